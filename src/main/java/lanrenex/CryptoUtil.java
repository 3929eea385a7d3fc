package lanrenex;

import javacard.framework.ISOException;

import renverix6.AppIdentifier;
import renverix6.ObjectFactory;

/**
 * The security domain's view of the applets on the card.
 */
public class CryptoUtil {

	/**
	 * Writes at offset the life-cycle state of the applet named by the 4F tag at buffer[5], and
	 * returns the number of bytes written; 6A88 when no applet has that AID.
	 */
	static short computeOffset(byte[] buffer, short offset) {
		AppIdentifier entry = (AppIdentifier) ObjectFactory.create((byte) 4, buffer, (short) 7, buffer[6]);
		if (entry == null) {
			ISOException.throwIt((short) 0x6A88);
		}
		buffer[offset] = (byte) entry.getContentState();
		return 1;
	}
}
