/*
 * Keeps one shared cache buffer whose size depends on a block count. initialize must run first: it
 * computes 16 plus 8 bytes per block, passes that to setNext and then builds the single instance.
 * load accepts data only while the instance reports a length equal to that same formula. It then
 * records the tag and data range, copies the caller's bytes in, and derives a checksum from the
 * block count.
 */
package dalvelia;

import javacard.framework.Util;

import solmevex.DataBuffer;

public final class KeyCache extends DataBuffer {
    private static final byte HEADER_SIZE = 4;
    private static final byte BASE_SIZE = 16;

    protected short blockCount;
    protected short tag;
    protected short dataOffset;
    protected short dataLength;
    protected short checksum;

    public static KeyCache instance;

    public static boolean initialize(final short blockCount) {
        // 16 base bytes plus 8 bytes per block
        setNext((short)(BASE_SIZE + blockCount * 8), (byte)0, (short)1);

        KeyCache.instance = new KeyCache();
        KeyCache.instance.blockCount = blockCount;

        return true;
    }

    public static boolean load(final byte[] buffer, final short offset, final short length, final short dataLength, final short dataOffset, final short tag) {
        // Returns false when initialize has not run or when the buffer length differs from the
        // size initialize computed, e.g. 16 + 3 * 8 = 40 for three blocks.
        if (KeyCache.instance != null && (short)(BASE_SIZE + KeyCache.instance.blockCount * 8) == KeyCache.instance.getLength(BUFFER_LENGTH)) {
            KeyCache.instance.dataLength = dataLength;
            KeyCache.instance.dataOffset = dataOffset;
            KeyCache.instance.tag = tag;
            KeyCache.instance.copyFromNonAtomic((short)0, buffer, offset, length);

            final byte count = (byte)KeyCache.instance.blockCount;
            // Pairs the inverted low byte of blockCount with the byte itself, so three blocks give
            // the checksum 0xFC03.
            KeyCache.instance.checksum = Util.makeShort((byte)(~count), count);
            return true;
        }
        return false;
    }

    private KeyCache() {
    }
}
