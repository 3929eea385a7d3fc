/*
 * Key of type 17 whose buffer size depends on the requested mode. create checks support for the
 * type and subtype, computes a size from the key bytes, and passes it with a kind to setNext. It
 * then constructs the record and stores the key byte count at byte 1. writeData stores the key
 * bytes and sets that count again.
 */
package renrano;

import javacard.security.CryptoException;

import solmevex.DataBuffer;

import dalvelia.SecureKey;

public class KeyRecord extends SecureKey {
    public static final byte OPT_ZERO_ALT = (byte)0;
    public static final byte OPT_ONE_ALT = (byte)1;
    public static final byte OPT_TWO_ALT = (byte)2;
    public static final byte OPT_THREE_ALT = (byte)3;
    public static final short OPT_ZERO = (short)0;
    public static final byte OPT_ONE = (byte)1;
    public static final byte OPT_TWO = (byte)2;
    public static final byte OPT_THREE = (byte)3;
    public static final byte OPT_FOUR = (byte)4;
    public static final byte OPT_ONE_B = OPT_ONE;
    public static final byte OPT_TWO_B = OPT_TWO;
    public static final byte OPT_THREE_B = OPT_THREE;
    public static final byte LENGTH_SEVENTEEN = (byte)17;

    public static KeyRecord create(final short size, final byte mode, final byte type, final byte subType) {
        if (dalvelia.CipherOps.supports((byte)4, type, subType) != (byte)1) {
            CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
            return null;
        }
        final short keyBytes = (short)(size >> 3);
        // Key bytes plus four fixed bytes; modes 0 and 4 add two more. For example, 128 bits give
        // 22 bytes in those modes and 20 in modes 2 and 3.
        short allocSize = (short)(keyBytes + 1 + 1 + 2);
        short kind;
        if (mode != SecureKey.KIND_ZERO) {
            if (mode == SecureKey.KIND_FOUR) {
                kind = SecureKey.KIND_FOUR;
                allocSize += 2;
            }
            else if (mode == OPT_TWO) {
                kind = OPT_TWO;
            }
            else {
                // Any mode other than 0, 2, 3 or 4 is refused with NO_SUCH_ALGORITHM.
                if (mode != OPT_THREE) {
                    CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
                    return null;
                }
                kind = OPT_THREE;
            }
        }
        else {
            kind = SecureKey.KIND_ZERO;
            allocSize += 2;
        }
        DataBuffer.setNext(allocSize, (byte)0, kind);
        final KeyRecord keyRecord = new KeyRecord(size);
        // Byte 1 holds the key length in bytes, the same value the header's high byte carries.
        keyRecord.setByte((short)1, (byte)keyBytes);
        return keyRecord;
    }

    public void writeData(final byte[] buffer, final short offset) {
        final byte length = (byte)(this.header >> 8);
        // Writing with KIND_FOUR also sets byte 0 to 85; byte 1 is then set to the key length so
        // it matches the stored data.
        this.writeRecord(SecureKey.KIND_FOUR, buffer, offset, length);
        this.setByte((short)1, length);
    }

    public KeyRecord(final short size) {
        super(size, LENGTH_SEVENTEEN);
    }
}
