/*
 * Answers capability queries by looking value up in a fixed list chosen by kind. Only table 4 has
 * lists, and kinds without one, such as 2, always give 0.
 */
package dalvelia;

/**
 * The card's table of what it supports. supports(4, kind, value) gives 1 when the card supports
 * value of that kind, and 0 otherwise.
 */
public class CipherOps {
    private static final byte TABLE = (byte)4;

    // Kind 1: ciphers. RSA only without padding (12) and with PKCS#1 (10).
    private static final byte[] CIPHERS = {1, 2, 3, 4, 5, 6, 7, 8, 10, 12, 13, 14};
    // Kind 3: SHA-1, MD5, RIPEMD-160.
    private static final byte[] DIGESTS = {1, 2, 3};
    // Kind 4: pseudo and secure random.
    private static final byte[] RANDOMS = {1, 2};
    // Kind 5: DES key bytes, single, 2-key and 3-key.
    private static final byte[] DES_KEYS = {8, 16, 24};
    // Kind 6: AES key bytes.
    private static final byte[] AES_KEYS = {16, 24, 32};
    // Kinds 7 and 8: RSA keys and key pairs, bits / 32 (512 to 2048 bits).
    private static final byte[] RSA_KEYS = {16, 23, 24, 28, 32, 40, 48, 62, 64};
    // Kind 0x10: CRC-16 and CRC-32.
    private static final byte[] CHECKSUMS = {1, 2};

    /**
     * For example, supports(4, 5, 16) finds 16 among the DES key lengths and gives 1, supports(4,
     * 5, 12) gives 0, and supports(4, 7, 64) gives 1 for a 2048-bit key, since 64 * 32 = 2048.
     */
    public static byte supports(final byte table, final byte kind, final byte value) {
        byte[] values;
        if (table != TABLE) {
            return 0;
        }
        switch (kind) {
        case 1:
            values = CIPHERS;
            break;
        case 3:
            values = DIGESTS;
            break;
        case 4:
            values = RANDOMS;
            break;
        case 5:
            values = DES_KEYS;
            break;
        case 6:
            values = AES_KEYS;
            break;
        case 7:
        case 8:
            values = RSA_KEYS;
            break;
        case 0x10:
            values = CHECKSUMS;
            break;
        default:
            return 0;
        }
        // A plain linear scan over the chosen list, so duplicates in a list would change nothing.
        for (short i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return 1;
            }
        }
        return 0;
    }
}
