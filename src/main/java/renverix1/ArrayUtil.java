/*
 * Searches a byte range for a pattern.
 */
package renverix1;

import javacard.framework.Util;

public class ArrayUtil {

	/**
	 * True when the length bytes at the start of pattern lie somewhere in buffer between start and
	 * end, both included.
	 */
	public static boolean matchRange(byte[] buffer, short start, short end, byte[] pattern, short length) {
		// The last start tried is end - length + 1, so a match must finish by end. With start 0,
		// end 9 and length 4, offsets 0 to 6 are tried. The test is computed as an int.
		for (short i = start; i + length - 1 <= end; i++) {
			if (Util.arrayCompare(buffer, i, pattern, (short) 0, length) == 0) {
				return true;
			}
		}
		return false;
	}
}
