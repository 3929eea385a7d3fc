/*
 * Both random kinds share one SecureRandom per object; generateData fills a fresh array and copies
 * it out.
 */
package dalvelia;

import java.security.SecureRandom;

import javacard.framework.Util;
import javacard.security.CryptoException;
import javacard.security.RandomData;

/**
 * Random data from the JDK's SecureRandom, for pseudo and secure random alike.
 */
public class RandomSource extends RandomData {
    private final SecureRandom engine = new SecureRandom();

    /**
     * Adds the seed bytes to the generator's seed.
     */
    public void setSeed(final byte[] inBuff, final short inOffset, final short inLength) {
        final byte[] seed = new byte[inLength];
        Util.arrayCopyNonAtomic(inBuff, inOffset, seed, (short)0, inLength);
        // SecureRandom.setSeed supplements the existing seed rather than replacing it.
        this.engine.setSeed(seed);
    }

    public void generateData(final byte[] outBuffer, final short outOffset, final short outLength) {
        // Zero and negative lengths are refused with ILLEGAL_VALUE rather than writing nothing.
        if (outLength <= 0) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        final byte[] data = new byte[outLength];
        this.engine.nextBytes(data);
        Util.arrayCopyNonAtomic(data, (short)0, outBuffer, outOffset, outLength);
    }
}
