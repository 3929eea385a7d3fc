/*
 * Implements the CVM interface over a value of at most 8 bytes with its format, a try limit that
 * defaults to 3, and submitted and verified flags. update, setTryLimit and a successful verify
 * give back all the tries. Failed verifies use them up until the PIN is blocked.
 */
package renverix6;

import javacard.framework.Util;

import org.globalplatform.CVM;

/**
 * The card's global PIN: the value with its format, the tries left of the limit and the result of
 * the last verification.
 */
public class GlobalPin implements CVM {

	private static final byte MAX_LENGTH = 8;

	private static final byte DEFAULT_TRY_LIMIT = 3;

	private byte[] value = new byte[MAX_LENGTH];
	private byte length;
	private byte format;
	private byte tryLimit = DEFAULT_TRY_LIMIT;
	private byte triesRemaining = DEFAULT_TRY_LIMIT;
	private boolean submitted;
	private boolean verified;

	public boolean isActive() {
		// format is 0 until update succeeds, and update only accepts formats 1 to 3.
		return format != 0;
	}

	public boolean isSubmitted() {
		return submitted;
	}

	public boolean isVerified() {
		return verified;
	}

	public boolean isBlocked() {
		return triesRemaining == 0;
	}

	public byte getTriesRemaining() {
		return triesRemaining;
	}

	public boolean update(byte[] baBuffer, short sOffset, byte bLength, byte bFormat) {
		if ((bLength < 0) || (bLength > MAX_LENGTH) || (bFormat < FORMAT_ASCII) || (bFormat > FORMAT_HEX)) {
			return false;
		}
		// If the copy throws, length and format keep their previous values.
		Util.arrayCopy(baBuffer, sOffset, value, (short) 0, bLength);
		length = bLength;
		format = bFormat;
		// Returns true, having given back all the tries and cleared the verification result.
		return resetAndUnblockState();
	}

	public boolean resetState() {
		submitted = false;
		verified = false;
		return true;
	}

	public boolean blockState() {
		// Blocking also forgets the last result, so isVerified becomes false.
		triesRemaining = 0;
		return resetState();
	}

	public boolean resetAndUnblockState() {
		triesRemaining = tryLimit;
		return resetState();
	}

	public boolean setTryLimit(byte bTryLimit) {
		// A limit of 0 or less is refused and nothing changes.
		if (bTryLimit <= 0) {
			return false;
		}
		tryLimit = bTryLimit;
		return resetAndUnblockState();
	}

	/**
	 * Succeeds when the value and its format are those of the PIN set last.
	 */
	public short verify(byte[] baBuffer, short sOffset, byte bLength, byte bFormat) {
		// Fails without touching submitted or the try count when no PIN is set or no tries are
		// left.
		if (!isActive() || isBlocked()) {
			return CVM_FAILURE;
		}
		submitted = true;
		// Format, length and bytes must all match. The compare only runs once the lengths agree,
		// so it reads exactly length bytes of the guess.
		verified = (bFormat == format) && (bLength == length)
				&& (Util.arrayCompare(baBuffer, sOffset, value, (short) 0, length) == 0);
		if (!verified) {
			// With the default limit, three wrong values in a row take the tries from 3 to 0 and
			// block the PIN.
			triesRemaining--;
			return CVM_FAILURE;
		}
		// A match gives back the full limit, not only the try that was used.
		triesRemaining = tryLimit;
		return CVM_SUCCESS;
	}
}
