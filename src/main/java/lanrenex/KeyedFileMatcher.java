/*
 * Matches on private copies of a key and an optional mask taken at construction. Each is compared
 * byte for byte with a range of the caller's arrays.
 */
package lanrenex;

import javacard.framework.Util;

public class KeyedFileMatcher extends FileKeyMatcher {

	public byte[] keyBytes;
	
	public byte[] maskBytes;
	
	@Override
	public boolean matchesKey(byte[] key, short keyOffset, short length,
			byte[] mask, short maskOffset, short maskLength)
					throws IllegalThreadStateException {
		// Ranges past the end of the arrays return false instead of throwing.
		if ((key == null) || ((short) (keyOffset + length) > key.length)) {
			return false;
		}
		if (mask != null && (short) (maskOffset + maskLength) > mask.length) {
			return false;
		}
		// The lengths must be equal exactly, so a shorter key never matches as a prefix.
		if (keyBytes.length != length) {
			return false;
		}
		if (Util.arrayCompare(keyBytes, (short) 0, key, keyOffset, length) != 0) {
			return false;
		}
		// A match needs both masks present or both absent; only one being null fails.
		if ((maskBytes == null) && (mask == null)) {
			return true;
		}
		if ((maskBytes == null) || (mask == null)) {
			return false;
		}
		// The mask lengths must be equal too, and the masks are compared from index 0.
		if (maskBytes.length != maskLength) {
			return false;
		}
		if (Util.arrayCompare(maskBytes, (short) 0, mask, maskOffset, maskLength) == 0) {
			return true;
		}
		return false;
	}
	
	public KeyedFileMatcher(byte[] key, short keyOffset, short length, byte[] maskData, short maskOffset,
			short maskLength)
			throws SecurityException, IllegalThreadStateException, IllegalArgumentException {
		// Copying means later changes to the caller's arrays do not affect matching. A null
		// maskData leaves maskBytes null whatever maskLength is.
		keyBytes = new byte[length];
		Util.arrayCopyNonAtomic(key, keyOffset, keyBytes, (short) 0, length);
		if (maskData == null) {
			maskBytes = null;
		} else {
			maskBytes = new byte[maskLength];
			Util.arrayCopyNonAtomic(maskData, maskOffset, maskBytes, (short) 0, maskLength);
		}
	}
	
	/**
	 * keyBytes stays null, so it must be set before matchesKey reaches its length check.
	 */
	public KeyedFileMatcher() {
	}
}
