/*
 * Base for keys held in a data buffer, packing the key length in bytes and a key type into one
 * short header. Subclasses read and write the key bytes at position KIND_FOUR. clearKey zeroes
 * from that same position, adding a two-byte trailer for types other than the four transient DES
 * and AES types.
 */
package dalvelia;

import javacard.framework.Util;
import javacard.security.KeyBuilder;

import solmevex.DataBuffer;

public abstract class SecureKey extends DataBuffer {
    public static final short KIND_ZERO = 0x0000;
    public static final short KIND_TWO = 0x0002;
    public static final short KIND_FOUR = 0x0004;

    public static final short FLAG_SET = (short)1;
    public static final short FLAG_ONE = (short)1;
    public static final short MODE_TWO = (short)2;
    public static final short TRAILER_LENGTH = (short)2;

    // High byte: key length in bytes, low byte: key type
    protected short header;

    public void clearKey() {
        // Masked to 0..255 so a length byte of 0x80 or more is not read as negative.
        short length = (short)((this.header >> 8) & 0xFF);
        if ((byte)this.header != KeyBuilder.TYPE_DES_TRANSIENT_RESET) {
            byte keyType = (byte)this.header;
            if (keyType != KeyBuilder.TYPE_DES_TRANSIENT_RESET) {
                if (keyType != KeyBuilder.TYPE_DES_TRANSIENT_DESELECT) {
                    if (keyType != KeyBuilder.TYPE_AES_TRANSIENT_RESET) {
                        // Example: a 16-byte key of a persistent type clears 18 bytes, while a
                        // transient DES or AES key clears 16.
                        if (keyType != KeyBuilder.TYPE_AES_TRANSIENT_DESELECT) {
                            // These key types keep two extra bytes after the key data
                            length = (short)(length + TRAILER_LENGTH);
                        }
                    }
                }
            }
        }
        
        this.fill(KIND_FOUR, length, (byte)0);
    }

    public void readKey(final byte[] buffer, final short offset, final byte length) {
        // The length byte is masked so values up to 255 copy as unsigned counts.
        copyTo(KIND_FOUR, buffer, offset, (short)(length & 0xFF));
    }

    public void writeRecord(final short kind, final byte[] buffer, final short offset, final byte length) {
        if (kind == KIND_FOUR) {
            // Only a KIND_FOUR write marks byte 0 with 85 before copying; other kinds leave byte 0
            // as it is.
            setByte((short)0, (byte)85);
        }
        copyFrom(KIND_FOUR, buffer, offset, (short)(length & 0xFF));
    }

    public SecureKey(final short size, final byte type) {
        // The bit size is divided by 8 and must fit one byte, so at most 2040 bits; 128 bits with
        // type 16 give header 0x1010.
        this.header = Util.makeShort((byte)(size >> 3), type);
    }

    public byte getType() {
        return (byte)this.header;
    }

    public short getSize() {
        final byte length = (byte)(this.header >> 8);
        // Rebuilds the bit size from the stored byte count: 0x10 gives 16 << 3 = 128.
        return (short)(Util.makeShort((byte)0, length) << 3);
    }

    public byte getKey(final byte[] buffer, final short offset) {
        final byte length = (byte)(this.header >> 8);
        // Returns the byte count so the caller knows how many bytes were written into buffer.
        this.readKey(buffer, offset, length);
        return length;
    }
}
