/*
 * Three kind codes whose values 1, 2 and 4 are distinct powers of two.
 */
package lanrenex;

public interface FileKindConstants {
	short KIND_1 = 1;
	short KIND_2 = 2;
	short KIND_4 = 4;
}
