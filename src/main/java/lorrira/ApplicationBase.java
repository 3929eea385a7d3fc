/*
 * Gives the card's applets a common install and command path. Construction registers the applet
 * under the AID taken from its install parameters, and process stores a TERMINAL PROFILE in
 * SessionManager, where the toolkit reads it.
 */
package lorrira;

import javacard.framework.APDU;
import javacard.framework.Applet;
import javacard.framework.ISO7816;
import javacard.framework.ISOException;

import renverix27.SessionManager;

/**
 * The base of the card's own applets: each registers under the AID of its install parameters.
 */
public class ApplicationBase extends Applet {

	/**
	 * Offset of the status byte within the command data.
	 */
	short statusOffset;

	/**
	 * Registers under the AID of the install parameters at buffer[bOffset]: its length, then its
	 * bytes.
	 */
	public ApplicationBase(byte[] buffer, short bOffset, byte bLength) {
		// Example: buffer[bOffset] = 5 registers the five bytes that start at bOffset + 1; bLength
		// is not used.
		register(buffer, (short) (bOffset + 1), buffer[bOffset]);
	}

	/**
	 * Answers the SELECT that selects the applet and stores the data of TERMINAL PROFILE (CLA 80,
	 * INS 10) as the terminal profile; no other instruction is supported.
	 */
	public void process(APDU apdu) throws ISOException {
		// A SELECT of this applet completes with no data and status 9000.
		if (selectingApplet()) {
			return;
		}
		byte[] buffer = apdu.getBuffer();
		if (buffer[ISO7816.OFFSET_CLA] == (byte) 0x80 && buffer[ISO7816.OFFSET_INS] == 0x10) {
			// setIncomingAndReceive gives the number of data bytes received, and storeProfile
			// keeps at most 40 of them.
			SessionManager.storeProfile(buffer, ISO7816.OFFSET_CDATA, apdu.setIncomingAndReceive());
			return;
		}
		ISOException.throwIt(ISO7816.SW_INS_NOT_SUPPORTED);
	}
}
