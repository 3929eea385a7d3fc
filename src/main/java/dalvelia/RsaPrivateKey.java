/*
 * Implements the Java Card RSAPrivateKey view over a KeyData store: each accessor passes a value
 * selector and the caller's buffer to the store, which holds the bytes and reports lengths and set
 * state.
 */
package dalvelia;

import javacard.security.KeyBuilder;
import javacard.security.RSAPrivateKey;

/**
 * An RSA private key: the modulus and the private exponent in its KeyData.
 */
public class RsaPrivateKey implements RSAPrivateKey {
    /**
     * Mask of the two values this key needs; isInitialized and clearKey pass it whole to the
     * store.
     */
    private static final byte VALUES = (byte)(KeyData.MODULUS | KeyData.PRIVATE_EXPONENT);

    /**
     * Public and set by the constructor; RsaCrtPrivateKey reaches its own values through it too.
     */
    public KeyData store;

    public RsaPrivateKey(final KeyData store) {
        this.store = store;
    }

    public short getModulus(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.MODULUS, buffer, offset);
    }

    public void setModulus(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.MODULUS, buffer, offset, length);
    }

    public short getExponent(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.PRIVATE_EXPONENT, buffer, offset);
    }

    public void setExponent(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.PRIVATE_EXPONENT, buffer, offset, length);
    }

    public void clearKey() {
        this.store.clear(VALUES);
    }

    public boolean isInitialized() {
        return this.store.isSet(VALUES);
    }

    public byte getType() {
        return KeyBuilder.TYPE_RSA_PRIVATE;
    }

    public short getSize() {
        return this.store.getSize();
    }
}
