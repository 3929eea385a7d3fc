/*
 * Single-byte tag constants, held in an interface with no methods.
 */
package alnerex;

public interface ByteConstants {
    public final static byte TAG_A = 0x12;
    public final static byte TAG_B = 0x10;
    public final static byte TAG_C = 0x14;
    public final static byte TAG_D = (byte) 0xC2;
    public final static byte TAG_E = 0x01;
}
