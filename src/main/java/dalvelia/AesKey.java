/*
 * Adds nothing to DesKey; only the type passed in differs.
 */
package dalvelia;

/**
 * An AES key: a DesKey with an AES type.
 */
public class AesKey extends DesKey {
    public AesKey(final short size, final byte type) {
        super(size, type);
    }
}
