/*
 * Builds a JDK RSA key from the KeyData values of the Java Card key at init and wraps one
 * javax.crypto.Cipher around it; update and doFinal pass straight through. The key is read only at
 * init, so later changes to the key object count only after the next init. ALG_RSA_PKCS1 selects
 * PKCS#1 padding, and every other code selects none.
 */
package dalvelia;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javacard.security.CryptoException;
import javacard.security.Key;

import javacardx.crypto.Cipher;

/**
 * RSA without padding or with PKCS#1 padding, through the JDK, with a public, private or CRT
 * private key.
 */
public class RsaCipherImpl extends Cipher {
    private final byte algorithm;
    private javax.crypto.Cipher engine;

    public RsaCipherImpl(final byte algorithm) {
        this.algorithm = algorithm;
    }

    public byte getAlgorithm() {
        return this.algorithm;
    }

    /**
     * RSA takes no parameters: the bytes are ignored.
     */
    public void init(final Key theKey, final byte theMode, final byte[] bArray, final short bOff, final short bLen) {
        init(theKey, theMode);
    }

    public void init(final Key theKey, final byte theMode) {
        if (theMode != MODE_ENCRYPT && theMode != MODE_DECRYPT) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        if (!(theKey instanceof RsaPublicKey) && !(theKey instanceof RsaPrivateKey)) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        if (!theKey.isInitialized()) {
            CryptoException.throwIt(CryptoException.UNINITIALIZED_KEY);
        }
        // Cleared first, so a failed init leaves the cipher answering INVALID_INIT.
        this.engine = null;
        try {
            final KeyFactory factory = KeyFactory.getInstance("RSA");
            java.security.Key key;
            if (theKey instanceof RsaPublicKey) {
                final KeyData store = ((RsaPublicKey)theKey).store;
                key = factory.generatePublic(new RSAPublicKeySpec(store.getNumber(KeyData.MODULUS), store.getNumber(KeyData.PUBLIC_EXPONENT)));
            }
            else if (theKey instanceof RsaCrtPrivateKey) {
                // Tested before the last branch, which would read a modulus and private exponent
                // instead of the CRT values.
                final KeyData store = ((RsaCrtPrivateKey)theKey).store;
                final BigInteger p = store.getNumber(KeyData.P);
                final BigInteger q = store.getNumber(KeyData.Q);
                final BigInteger dp = store.getNumber(KeyData.DP1);
                final BigInteger p1 = p.subtract(BigInteger.ONE);
                final BigInteger q1 = q.subtract(BigInteger.ONE);
                // The JDK wants the exponents too: the public one is the inverse of DP1 modulo
                // P - 1, the private one its inverse modulo lcm(P - 1, Q - 1).
                final BigInteger e = dp.modInverse(p1);
                // lcm(P - 1, Q - 1) is computed as their product divided by their gcd.
                final BigInteger d = e.modInverse(p1.multiply(q1).divide(p1.gcd(q1)));
                key = factory.generatePrivate(new RSAPrivateCrtKeySpec(p.multiply(q), e, d, p, q, dp, store.getNumber(KeyData.DQ1), store.getNumber(KeyData.PQ)));
            }
            else {
                final KeyData store = ((RsaPrivateKey)theKey).store;
                key = factory.generatePrivate(new RSAPrivateKeySpec(store.getNumber(KeyData.MODULUS), store.getNumber(KeyData.PRIVATE_EXPONENT)));
            }
            final javax.crypto.Cipher engine = javax.crypto.Cipher.getInstance(this.algorithm == ALG_RSA_PKCS1 ? "RSA/ECB/PKCS1Padding" : "RSA/ECB/NoPadding");
            engine.init(theMode == MODE_ENCRYPT ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE, key);
            this.engine = engine;
        }
        catch (GeneralSecurityException | ArithmeticException e) {
            // modInverse throws ArithmeticException when no inverse exists, and that, like a key
            // spec the JDK rejects, becomes ILLEGAL_VALUE.
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
    }

    public short update(final byte[] inBuff, final short inOffset, final short inLength, final byte[] outBuff, final short outOffset) {
        if (this.engine == null) {
            CryptoException.throwIt(CryptoException.INVALID_INIT);
        }
        try {
            // The JDK's RSA cipher buffers the input given to update, so the result comes from
            // doFinal.
            return (short)this.engine.update(inBuff, inOffset, inLength, outBuff, outOffset);
        }
        catch (GeneralSecurityException e) {
            CryptoException.throwIt(CryptoException.ILLEGAL_USE);
            return 0;
        }
    }

    /**
     * ILLEGAL_USE when the input is longer than the modulus allows or its padding is wrong.
     */
    public short doFinal(final byte[] inBuff, final short inOffset, final short inLength, final byte[] outBuff, final short outOffset) {
        if (this.engine == null) {
            CryptoException.throwIt(CryptoException.INVALID_INIT);
        }
        try {
            // After doFinal the engine returns to its initialized state, so the same key can
            // process another block without a new init; an output buffer that is too small also
            // ends in ILLEGAL_USE.
            return (short)this.engine.doFinal(inBuff, inOffset, inLength, outBuff, outOffset);
        }
        catch (GeneralSecurityException e) {
            CryptoException.throwIt(CryptoException.ILLEGAL_USE);
            return 0;
        }
    }
}
