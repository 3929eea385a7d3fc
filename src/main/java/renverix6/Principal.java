package renverix6;

import javacard.framework.APDU;
import javacard.framework.Applet;
import javacard.framework.ISO7816;
import javacard.framework.ISOException;

/**
 * The card's security domain.
 */
public class Principal extends Applet {

	protected Principal() {
	}

	/**
	 * Registers under the AID of the install parameters at buffer[offset].
	 */
	public Principal(byte[] buffer, short offset) {
		register(buffer, (short) (offset + 1), buffer[offset]);
	}

	public void process(APDU apdu) throws ISOException {
		if (selectingApplet()) {
			return;
		}
		ISOException.throwIt(ISO7816.SW_INS_NOT_SUPPORTED);
	}
}
