/*
 * A BaseCommand that can be read but not written: putData always fails with status 0x6A88. getData
 * first requires the given buffer's command-data byte to be 79 (0x4F), then appends content state
 * from SessionRegistry.
 */
package lanrenex;

import javacard.framework.APDU;
import javacard.framework.ISO7816;
import javacard.framework.ISOException;

import renverix6.BaseCommand;

public class BaseApduCommand extends BaseCommand {

	public static final short APPLET_STATE_CODE = (short) -225;

	public BaseApduCommand(short command) {
		super(command);
	}

	@Override
	public void putData(byte[] buffer, short offset, short length) { 
		ISOException.throwIt((short) 0x6A88);
	}

	@Override
	public synchronized short getData(byte[] buffer, short offset)
			throws ClassCastException, ArithmeticException {
		APDU apdu;
		apdu = APDU.getCurrentAPDU();
		byte state = apdu.getCurrentState();
		// The incoming data is received first if it has not fully arrived.
		if (state < APDU.STATE_FULL_INCOMING) {
			apdu.setIncomingAndReceive();
		}
		if (buffer[ISO7816.OFFSET_CDATA] != 79) {
			ISOException.throwIt((short) 0x6A88);
		}
		// The result is the offset moved on by the byte count that writeContentState reports.
		return (short) (offset + SessionRegistry.writeContentState(buffer, offset));
	}
}
