/*
 * Gathers every byte given to update and doFinal into one growing array and computes the checksum
 * over it only at doFinal, which then empties the array. init empties it too, so bytes given
 * before init never count.
 */
package dalvelia;

import java.util.zip.CRC32;

import javacard.framework.Util;
import javacard.security.Checksum;
import javacard.security.CryptoException;

import zenrerel.CardRuntime;

/**
 * The ISO 3309 CRC-32 or, for any other algorithm, the ISO 3309 CRC-16 of the bytes given since
 * the last init or doFinal, written big-endian.
 */
public class BlockChecksum extends Checksum {
    private final byte algorithm;
    private byte[] data = new byte[0];

    public BlockChecksum(final byte algorithm, final boolean externalAccess) {
        this.algorithm = algorithm;
    }

    public byte getAlgorithm() {
        return this.algorithm;
    }

    /**
     * Starts again. The CRC always starts from the ISO 3309 value, so an initial value in bArray
     * is refused with ILLEGAL_VALUE.
     */
    public void init(final byte[] bArray, final short bOff, final short bLen) {
        if (bLen != 0) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        this.data = new byte[0];
    }

    public void update(final byte[] inBuff, final short inOffset, final short inLength) {
        // Each update copies all earlier bytes into a new array one input longer, so the cost
        // grows with the total length.
        final byte[] more = new byte[this.data.length + inLength];
        Util.arrayCopyNonAtomic(this.data, (short)0, more, (short)0, (short)this.data.length);
        Util.arrayCopyNonAtomic(inBuff, inOffset, more, (short)this.data.length, inLength);
        this.data = more;
    }

    public short doFinal(final byte[] inBuff, final short inOffset, final short inLength, final byte[] outBuff, final short outOffset) {
        update(inBuff, inOffset, inLength);
        final byte[] all = this.data;
        // The array is emptied before the result is written, so the next use starts fresh.
        this.data = new byte[0];
        if (this.algorithm == ALG_ISO3309_CRC32) {
            final CRC32 crc = new CRC32();
            crc.update(all);
            final int value = (int)crc.getValue();
            // The 32-bit value goes out high half first: 0x1234ABCD is written as 12 34 AB CD, and
            // 4 is returned.
            Util.setShort(outBuff, outOffset, (short)(value >> 16));
            Util.setShort(outBuff, (short)(outOffset + 2), (short)value);
            return 4;
        }
        // Any other algorithm code takes this path and gets a 2-byte result.
        Util.setShort(outBuff, outOffset, CardRuntime.computeCrc(all, (short)0, (short)all.length));
        return 2;
    }
}
