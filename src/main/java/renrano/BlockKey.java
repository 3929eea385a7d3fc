/*
 * Block key kept in a data buffer with a header byte at 0, a status byte at 1, key bytes handled
 * by the inherited methods, and an extra region starting at key bytes plus 6. create must size the
 * buffer before the constructor runs, adding any extra bits to the key size.
 */
package renrano;

import javacard.framework.Util;

import dalvelia.SecureKey;

public class BlockKey extends SecureKey {
    public static final byte BLOCK_LEN = (byte)16;
    public static final short FLAG_A = (short)1;
    public static final short FLAG_B = (short)1;
    public static final short FLAG_C = (short)1;
    public static final short FLAG_NONE = (short)0;

    public void processBlock(final byte[] buffer, final short offset) {
        // Uses kind 2, so unlike a KIND_FOUR write it leaves the header byte at 0 untouched; the
        // copied length is the key's byte count.
        writeRecord((short)2, buffer, offset, (byte)(this.header >> 8));
    }

    public void processWithOffset(final byte[] buffer, final short offset, final short length) {
        // For a 128-bit key the extra region starts at 16 + 6 = 22, just past the key-sized part
        // of the buffer that create computed.
        this.copyFrom((short)(Util.makeShort((byte)0, (byte)(this.header >> 8)) + 6), buffer, offset, length);
    }

    public native void f䂐㥦();

    public void writeHeaderBytes(final byte[] buffer, final short offset, final short length) {
        this.copyTo((short)(Util.makeShort((byte)0, (byte)(this.header >> 8)) + 6), buffer, offset, length);
    }

    public byte getHeaderByte() {
        return this.getByte((short)0);
    }

    public static BlockKey create(final short size, final short extraBits) {
        // Sized before construction. 128 key bits plus 128 extra bits give 32 + 6 = 38 bytes.
        solmevex.DataBuffer.setNext((short)((short)((short)(size + extraBits) >> 3) + 6), (byte)0, (short)4);
        final BlockKey blockKey = new BlockKey(size);
        return blockKey;
    }

    public void setHeaderByte(final byte value) {
        this.setByte((short)0, value);
    }

    public byte getStatus() {
        return this.getByte((short)1);
    }

    public void setStatus(final byte value) {
        this.setByte((short)1, value);
    }

    public BlockKey(final short size) {
        super(size, BLOCK_LEN);
    }
}
