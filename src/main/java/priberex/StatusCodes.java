/*
 * As signed shorts, 0xFFC2, 0xFFC1 and 0xFFC0 are -62, -63 and -64.
 */
package priberex;

public interface StatusCodes {

	short CODE_A = (short) 0xFFC2;
	byte CODE_B = 0x7D;
	short CODE_C = (short) 0xFFC1;
	short CODE_D = (short) 0xFFC0;
	byte CODE_E = 0x2F;
	byte CODE_F = 0x7E;
}
