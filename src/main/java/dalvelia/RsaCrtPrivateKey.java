/*
 * Exposes the five CRT components of an RSA private key as Java Card getters and setters over a
 * KeyData store shared with RsaPrivateKey. Each accessor hands the store a component selector and
 * the caller's buffer. The store does the copying, and the getters return what it returns.
 * Modulus, private exponent and size are inherited and read the same store.
 */
package dalvelia;

import javacard.security.KeyBuilder;
import javacard.security.RSAPrivateCrtKey;

/**
 * An RSA private key in CRT form: P, Q, DP1, DQ1 and PQ in its KeyData.
 */
public class RsaCrtPrivateKey extends RsaPrivateKey implements RSAPrivateCrtKey {
    /**
     * Bits of the five CRT components in one byte mask, so clearKey and isInitialized handle them
     * as one group in a single store call.
     */
    private static final byte VALUES = (byte)(KeyData.P | KeyData.Q | KeyData.DP1 | KeyData.DQ1 | KeyData.PQ);

    public RsaCrtPrivateKey(final KeyData store) {
        super(store);
    }

    public short getP(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.P, buffer, offset);
    }

    public void setP(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.P, buffer, offset, length);
    }

    public short getQ(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.Q, buffer, offset);
    }

    public void setQ(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.Q, buffer, offset, length);
    }

    public short getDP1(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.DP1, buffer, offset);
    }

    public void setDP1(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.DP1, buffer, offset, length);
    }

    public short getDQ1(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.DQ1, buffer, offset);
    }

    public void setDQ1(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.DQ1, buffer, offset, length);
    }

    public short getPQ(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.PQ, buffer, offset);
    }

    public void setPQ(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.PQ, buffer, offset, length);
    }

    /**
     * Overrides the parent without calling it, so only the CRT components are cleared; the modulus
     * and private exponent stay in the store.
     */
    public void clearKey() {
        this.store.clear(VALUES);
    }

    public boolean isInitialized() {
        return this.store.isSet(VALUES);
    }

    public byte getType() {
        return KeyBuilder.TYPE_RSA_CRT_PRIVATE;
    }
}
