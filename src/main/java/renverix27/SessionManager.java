/*
 * Keeps the last TERMINAL PROFILE in a static 40-byte array and a flag on the state instance.
 * storeProfile writes both, and isAvailable reads the flag.
 */
package renverix27;

import javacard.framework.Util;

/**
 * The toolkit session: the terminal profile that the terminal sent with TERMINAL PROFILE, which
 * uicc.toolkit.TerminalProfile reads, and whether one has arrived.
 */
public class SessionManager {

	/**
	 * The 40 bytes of the terminal profile. Bytes the terminal did not send read as 0.
	 */
	public static byte[] terminalProfile = new byte[40];

	public static SessionManager state = new SessionManager();

	private boolean available;

	/**
	 * True once a terminal profile has arrived.
	 */
	public boolean isAvailable() {
		return available;
	}

	/**
	 * Stores the length bytes at buffer[offset] as the terminal profile. Bytes past the 40th are
	 * not kept.
	 */
	public static void storeProfile(byte[] buffer, short offset, short length) {
		// Cleared first, so a shorter profile does not leave behind bytes of an earlier, longer
		// one.
		Util.arrayFillNonAtomic(terminalProfile, (short) 0, (short) 40, (byte) 0);
		// Example: 25 bytes are copied and bytes 25 to 39 stay 0; with 50 bytes, only the first 40
		// are copied.
		Util.arrayCopyNonAtomic(buffer, offset, terminalProfile, (short) 0, (length > 40) ? (short) 40 : length);
		// Set even for a length of 0, and never cleared.
		state.available = true;
	}
}
