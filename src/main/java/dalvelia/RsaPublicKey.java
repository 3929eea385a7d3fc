/*
 * Implements the Java Card RSAPublicKey view over a KeyData store, passing a value selector and
 * the caller's buffer to the store for every read and write.
 */
package dalvelia;

import javacard.security.KeyBuilder;
import javacard.security.RSAPublicKey;

/**
 * An RSA public key: the modulus and the public exponent in its KeyData.
 */
public class RsaPublicKey implements RSAPublicKey {
    /**
     * Includes the MODULUS bit, so on a store shared with a private key, clearKey here also clears
     * the modulus that key reads.
     */
    private static final byte VALUES = (byte)(KeyData.MODULUS | KeyData.PUBLIC_EXPONENT);

    public KeyData store;

    public RsaPublicKey(final KeyData store) {
        this.store = store;
    }

    public short getModulus(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.MODULUS, buffer, offset);
    }

    public void setModulus(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.MODULUS, buffer, offset, length);
    }

    public short getExponent(final byte[] buffer, final short offset) {
        return this.store.getValue(KeyData.PUBLIC_EXPONENT, buffer, offset);
    }

    public void setExponent(final byte[] buffer, final short offset, final short length) {
        this.store.setValue(KeyData.PUBLIC_EXPONENT, buffer, offset, length);
    }

    public void clearKey() {
        this.store.clear(VALUES);
    }

    public boolean isInitialized() {
        return this.store.isSet(VALUES);
    }

    public byte getType() {
        return KeyBuilder.TYPE_RSA_PUBLIC;
    }

    public short getSize() {
        // The size is the store's, not derived here from the modulus.
        return this.store.getSize();
    }
}
