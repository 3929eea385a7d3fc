/*
 * Gathers byte codes and native entry points that act on BlockKey buffers, or on several byte
 * arrays at once. The private constructor keeps it from being instantiated. The code values are
 * compared against results of a support check, as KeyFactory does with CODE_1. The natives return
 * either a short or a byte result to their callers.
 */
package renrano;

public final class CipherNative {
    public static final byte CODE_0 = (byte)0;
    public static final byte CODE_1 = (byte)1;
    public static final byte CODE_2 = (byte)2;
    public static final byte CODE_3 = (byte)3;
    public static final byte CODE_4 = (byte)4;
    public static final byte CODE_5 = (byte)5;
    public static final byte CODE_6 = (byte)6;
    public static final byte CODE_7 = (byte)7;
    public static final byte CODE_8 = (byte)8;
    public static final byte CODE_9 = (byte)9;
    public static final byte CODE_10 = (byte)10;

    private CipherNative() {
    }

    public static native short f揄㥜(final byte id, final byte[] first, final byte[] second, final byte[] third, final byte[] fourth, final boolean flag);

    public static native short f欛㥝(final byte id, final byte[] first, final byte[] second, final byte[] third, final byte[] fourth, final byte[] fifth);

    public static native byte f䥗㥛(final BlockKey key, final byte[] input, final short inOffset, final byte[] output, final short outOffset, final byte mode);

    public static native byte f爟㥚(final BlockKey key, final byte[] input, final short inOffset, final byte[] output, final short outOffset);
}
