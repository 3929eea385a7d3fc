/*
 * Stores the key through SecureKey and uses byte 0 of its storage as the set flag: 85 means set,
 * and clearKey writes 0 after zeroing.
 */
package dalvelia;

import javacard.security.Key;

/**
 * A DES key in SecureKey's layout: byte 0 is 85 once the key is set, and the key bytes start at
 * offset 4.
 */
public class DesKey extends SecureKey implements Key {
    private static final byte SET = (byte)85;

    /**
     * Sets the key from the key length bytes at kOff.
     */
    public void setKey(final byte[] keyData, final short kOff) {
        writeRecord(KIND_FOUR, keyData, kOff, (byte)(this.header >> 8));
    }

    public boolean isInitialized() {
        return getByte((short)0) == SET;
    }

    /**
     * Zeroes the key and marks it as not set.
     */
    public void clearKey() {
        super.clearKey();
        // Written after super.clearKey so that isInitialized turns false.
        setByte((short)0, (byte)0);
    }

    public DesKey(final short size, final byte type) {
        super(size, type);
    }
}
