/*
 * DES key subclass that adds a native call combining two DES keys, with MODE_SINGLE or MODE_BOTH
 * as its mode byte.
 */
package renrano;

import dalvelia.DesKey;

public class KeyLink extends DesKey {
    public static final byte MODE_BOTH = (byte)2;
    public static final byte MODE_SINGLE = (byte)1;

    public static native void f䝴㥨(final DesKey firstKey, final DesKey secondKey, final byte mode);

    public KeyLink(final short size, final byte type) {
        super(size, type);
    }
}
