package renverix6;

/**
 * Walks the length-value fields of install parameters.
 */
public class ApduUtil {

	/**
	 * The offset of the value of the index-th length-value field (from 1) that starts at offset.
	 */
	public static short findSequence(byte[] buffer, short offset, short index) {
		// Each pass skips one field: its length byte plus that many value bytes. With the bytes 02
		// AA BB 01 CC, index 2 gives offset + 4, which is the CC byte. An index of 1 or less
		// returns offset + 1.
		for (short i = 1; i < index; i++) {
			offset = (short) (offset + 1 + (buffer[offset] & 0xFF));
		}
		return (short) (offset + 1);
	}
}
