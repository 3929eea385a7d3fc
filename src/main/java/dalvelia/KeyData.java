/*
 * Packs the values of one RSA key type into a single buffer whose layout follows from the key size
 * and type alone. room says how much each value gets, offset adds up the rooms of the values
 * before it in bit order, and the mask short at offset 0 records which values are set. setValue
 * and getValue are the only writers and readers of a value, and setNumber and getNumber convert
 * BigIntegers for RsaCipherImpl.
 */
package dalvelia;

import java.math.BigInteger;

import javacard.security.CryptoException;

import solmevex.DataBuffer;

/**
 * The values of an RSA key, or of both keys of a key pair, in the buffer that DataBuffer.setNext
 * sized: a short at offset 0 with a bit for each value that is set, then each value that the type
 * holds, as a short length and its room.
 */
public class KeyData extends DataBuffer {
    public static final byte MODULUS = (byte)0x01;
    public static final byte PRIVATE_EXPONENT = (byte)0x02;
    public static final byte PUBLIC_EXPONENT = (byte)0x04;
    public static final byte P = (byte)0x08;
    public static final byte Q = (byte)0x10;
    public static final byte DP1 = (byte)0x20;
    public static final byte DQ1 = (byte)0x40;
    public static final byte PQ = (byte)0x80;

    // KeyBuilder's public, private and CRT private types, and KeyPair's RSA and RSA CRT pairs.
    private static final byte TYPE_PUBLIC = (byte)4;
    private static final byte TYPE_PRIVATE = (byte)5;
    private static final byte TYPE_CRT = (byte)6;
    private static final byte TYPE_PAIR = (byte)20;
    private static final byte TYPE_CRT_PAIR = (byte)21;

    private static final short EXPONENT_ROOM = (short)12;

    protected short size;
    protected byte keyType;

    public KeyData(final short size, final byte type) {
        this.size = size;
        this.keyType = type;
    }

    /**
     * The bytes this type keeps for value: the key length for the modulus and the private
     * exponent, 12 for the public exponent, and half the key length rounded up to a multiple of 4
     * for each CRT value; 0 for a value the type does not hold.
     */
    private short room(final byte value) {
        // For a 1024-bit key length is 128, so the modulus and private exponent get 128 bytes, the
        // public exponent 12, and each CRT value (64 + 3) & ~3 = 64; a 1000-bit key also gives (62
        // + 3) & ~3 = 64.
        final short length = (short)(this.size >> 3);
        switch (value) {
        case MODULUS:
            return this.keyType == TYPE_CRT ? 0 : length;
        case PRIVATE_EXPONENT:
            return (this.keyType == TYPE_PRIVATE || this.keyType == TYPE_PAIR) ? length : 0;
        case PUBLIC_EXPONENT:
            return (this.keyType == TYPE_PUBLIC || this.keyType == TYPE_PAIR || this.keyType == TYPE_CRT_PAIR) ? EXPONENT_ROOM : 0;
        default:
            return (this.keyType == TYPE_CRT || this.keyType == TYPE_CRT_PAIR) ? (short)((short)((length >> 1) + 3) & ~3) : 0;
        }
    }

    /**
     * The offset of the length of value; its bytes follow the length.
     */
    private short offset(final byte value) {
        short offset = 2;
        // value must be a single flag bit. bit is compared as a byte so that PQ, which is negative
        // as a byte, matches 0x80. For a 1024-bit public key the modulus length is at 2, its bytes
        // at 4 to 131, and the public exponent length at 132.
        for (short bit = 1; (byte)bit != value; bit = (short)(bit << 1)) {
            final short room = room((byte)bit);
            if (room != 0) {
                offset = (short)(offset + 2 + room);
            }
        }
        return offset;
    }

    /**
     * True when every value of the mask is set.
     */
    public boolean isSet(final byte mask) {
        // Masking with 0xFF keeps a negative byte such as PQ from sign-extending into the upper
        // bits of the short.
        return (getShortAt((short)0) & mask & 0xFF) == (mask & 0xFF);
    }

    /**
     * Zeroes the values of the mask and marks them as not set.
     */
    public void clear(final byte mask) {
        for (short bit = 1; bit <= 0x80; bit = (short)(bit << 1)) {
            // Values the type does not hold have no room and are skipped here, but their bits are
            // still cleared below.
            if ((mask & bit) != 0 && room((byte)bit) != 0) {
                fill(offset((byte)bit), (short)(2 + room((byte)bit)), (byte)0);
            }
        }
        putShort((short)0, (short)(getShortAt((short)0) & ~(mask & 0xFF)));
    }

    /**
     * Sets value from length bytes at offset; ILLEGAL_VALUE when they do not fit its room.
     */
    public void setValue(final byte value, final byte[] buffer, final short offset, final short length) {
        final short at = offset(value);
        // A value the type does not hold has room 0, so setting it always fails; the offset is
        // worked out before this check.
        if (length <= 0 || length > room(value)) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        putShort(at, length);
        copyFrom((short)(at + 2), buffer, offset, length);
        // The bit is set only after the bytes are in place.
        putShort((short)0, (short)(getShortAt((short)0) | (value & 0xFF)));
    }

    /**
     * Writes value at offset and returns its length; UNINITIALIZED_KEY when it is not set.
     */
    public short getValue(final byte value, final byte[] buffer, final short offset) {
        final short at = offset(value);
        if (!isSet(value)) {
            CryptoException.throwIt(CryptoException.UNINITIALIZED_KEY);
        }
        final short length = getShortAt(at);
        copyTo((short)(at + 2), buffer, offset, length);
        return length;
    }

    public void setNumber(final byte value, final BigInteger number) {
        final byte[] bytes = number.toByteArray();
        // A positive number may start with a zero sign byte.
        final short skip = (short)((bytes[0] == 0 && bytes.length > 1) ? 1 : 0);
        // For 128, toByteArray gives 00 80 and one byte is stored, while zero stays a single 0
        // byte.
        setValue(value, bytes, skip, (short)(bytes.length - skip));
    }

    public BigInteger getNumber(final byte value) {
        // The array is sized by room, the largest length a value can have. A value never set
        // throws UNINITIALIZED_KEY from getValue before any BigInteger is built, and signum 1
        // reads the bytes as unsigned.
        final byte[] bytes = new byte[room(value)];
        return new BigInteger(1, bytes, 0, getValue(value, bytes, (short)0));
    }

    public short getSize() {
        return this.size;
    }
}
