/*
 * Declares native entry points that transform data from an input array to an output array at given
 * offsets. Three of them use a KeyRecord and option bytes, and one works on explicit input and
 * output lengths without a key.
 */
package renrano;

public class CipherOps {
    public static native short f泿㥮(final byte[] input, final short inOffset, final byte[] output, final short outOffset, final byte mode, final KeyRecord key, final byte option, final byte subOption);

    public static native short f疒㥯(final byte[] input, final short inOffset, final byte[] output, final short outOffset, final byte mode, final KeyRecord key, final byte option, final byte subOption, final byte extraOption);

    public static native short f产㥭(final byte[] input, final short inOffset, final byte[] output, final short outOffset, final KeyRecord key, final byte mode);

    public static native short f佡㥬(final byte[] input, final short inOffset, final short inLength, final byte[] output, final short outOffset, final short outLength);
}
