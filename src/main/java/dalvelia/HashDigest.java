/*
 * Wraps one java.security.MessageDigest chosen at construction; update, reset and doFinal go
 * straight to it.
 */
package dalvelia;

import java.security.NoSuchAlgorithmException;

import org.bouncycastle.jcajce.provider.digest.RIPEMD160;

import javacard.framework.Util;
import javacard.security.CryptoException;
import javacard.security.MessageDigest;

/**
 * SHA-1 and MD5 through the JDK, RIPEMD-160 through Bouncy Castle.
 */
public class HashDigest extends MessageDigest {
    private final byte algorithm;
    private java.security.MessageDigest engine;

    public HashDigest(final byte algorithm, final boolean externalAccess) {
        this.algorithm = algorithm;
        try {
            if (algorithm == ALG_RIPEMD160) {
                this.engine = new RIPEMD160.Digest();
            }
            else {
                // Every algorithm code other than ALG_RIPEMD160 and ALG_MD5 gets SHA-1.
                this.engine = java.security.MessageDigest.getInstance(algorithm == ALG_MD5 ? "MD5" : "SHA-1");
            }
        }
        catch (NoSuchAlgorithmException e) {
            // A missing algorithm surfaces from the constructor itself as NO_SUCH_ALGORITHM.
            CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
        }
    }

    public void update(final byte[] inBuff, final short inOffset, final short inLength) {
        this.engine.update(inBuff, inOffset, inLength);
    }

    public void reset() {
        this.engine.reset();
    }

    /**
     * Writes the digest of everything given since the last reset at outOffset and starts again.
     */
    public short doFinal(final byte[] inBuff, final short inOffset, final short inLength, final byte[] outBuff, final short outOffset) {
        this.engine.update(inBuff, inOffset, inLength);
        // digest() also resets the engine, which is what makes doFinal start again.
        final byte[] digest = this.engine.digest();
        // arrayCopyNonAtomic returns the offset after the copy, so subtracting outOffset gives the
        // length: 20 bytes of SHA-1 at offset 4 return 24 - 4 = 20.
        return (short)(Util.arrayCopyNonAtomic(digest, (short)0, outBuff, outOffset, (short)digest.length) - outOffset);
    }

    public byte getAlgorithm() {
        return this.algorithm;
    }

    public byte getLength() {
        // 20 for SHA-1 and RIPEMD-160, 16 for MD5.
        return (byte)this.engine.getDigestLength();
    }
}
