/*
 * Builds a BlockChecksum subclass only after the support check for arguments 4 and 16 returns
 * CODE_1. Otherwise throwIt raises NO_SUCH_ALGORITHM and the null return is never reached.
 */
package renrano;

import javacard.security.CryptoException;

import dalvelia.BlockChecksum;

public class KeyFactory extends BlockChecksum {
    public static final byte INVALID_MODE = (byte)(-1);

    public static final KeyFactory create(final boolean flag) {
        if (dalvelia.CipherOps.supports((byte)4, (byte)16, CipherNative.CODE_1) != CipherNative.CODE_1) {
            CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
            return null;
        }
        return new KeyFactory(flag);
    }

    public KeyFactory(final boolean flag) {
        // Passes INVALID_MODE, that is -1, to the parent as its mode.
        super(INVALID_MODE, flag);
    }
}
