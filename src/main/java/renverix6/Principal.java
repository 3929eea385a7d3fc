/*
 * The card's security domain applet, with a secure channel that passes data through. process
 * accepts only GET DATA and PUT DATA, picks one of the fixed commands by P1 P2 and hands it the
 * APDU buffer. The secure channel methods return lengths unchanged and leave the data as it is;
 * SecureMessaging overrides them.
 */
package renverix6;

import javacard.framework.APDU;
import javacard.framework.Applet;
import javacard.framework.ISO7816;
import javacard.framework.ISOException;
import javacard.framework.Util;

import lanrenex.BaseApduCommand;
import lanrenex.HandlerCommand;
import lanrenex.MemoryInfoCommand;
import lanrenex.ParsedCommand;

import org.globalplatform.SecureChannel;

/**
 * The card's security domain. Its secure channel applies no security level.
 */
public class Principal extends Applet implements SecureChannel {

	private static final byte INS_GET_DATA = (byte) 0xCA;

	private static final byte INS_PUT_DATA = (byte) 0xDA;

	/**
	 * The commands that GET DATA and PUT DATA run, by the P1 P2 of each.
	 */
	private BaseCommand[] commands = { new MemoryInfoCommand(MemoryInfoCommand.MEMORY_INFO_CODE),
			new BaseApduCommand(BaseApduCommand.APPLET_STATE_CODE), new ParsedCommand(ParsedCommand.SESSION_DATA_CODE),
			new HandlerCommand(HandlerCommand.HANDLER_COMMAND_CODE) };

	/**
	 * Leaves registration to the caller.
	 */
	protected Principal() {
	}

	/**
	 * Registers under the AID of the install parameters at buffer[offset].
	 */
	public Principal(byte[] buffer, short offset) {
		// As in ApplicationBase, buffer[offset] is the AID length and the AID bytes follow it.
		register(buffer, (short) (offset + 1), buffer[offset]);
	}

	public void process(APDU apdu) throws ISOException {
		// A SELECT is answered with no data.
		if (selectingApplet()) {
			return;
		}
		byte[] buffer = apdu.getBuffer();
		byte ins = buffer[ISO7816.OFFSET_INS];
		// Any other instruction gives 6D00, checked before P1 P2 is read.
		if ((ins != INS_GET_DATA) && (ins != INS_PUT_DATA)) {
			ISOException.throwIt(ISO7816.SW_INS_NOT_SUPPORTED);
		}
		// P1 and P2 are read as one short: P1 9F with P2 7F gives code 0x9F7F.
		BaseCommand command = findCommand(Util.getShort(buffer, ISO7816.OFFSET_P1));
		if (ins == INS_GET_DATA) {
			// getData writes from offset 0, over the command header, and the end offset it returns
			// is the response length.
			apdu.setOutgoingAndSend((short) 0, command.getData(buffer, (short) 0));
		} else {
			// putData gets the byte count that setIncomingAndReceive returns.
			command.putData(buffer, ISO7816.OFFSET_CDATA, apdu.setIncomingAndReceive());
		}
	}

	/**
	 * The command with this code; 6A88 when there is none.
	 */
	private BaseCommand findCommand(short code) {
		// A linear search in array order; when codes repeat, the first one wins.
		for (short i = 0; i < commands.length; i++) {
			if (commands[i].code == code) {
				return commands[i];
			}
		}
		// 6A88 ends the command, so the return below is never reached.
		ISOException.throwIt((short) 0x6A88);
		return null;
	}

	public void resetSecurity() {
	}

	public byte getSecurityLevel() {
		return NO_SECURITY_LEVEL;
	}

	public short unwrap(byte[] buffer, short arrayoffset, short length) throws ISOException {
		// Returns length as received; no MAC is removed.
		return length;
	}

	public short processSecurity(APDU apdu) throws ISOException {
		// Returns 0, as no security data is processed.
		return 0;
	}

	public short wrap(byte[] buff, short buffOffset, short len) throws ArrayIndexOutOfBoundsException, ISOException {
		return len;
	}

	public short decryptData(byte[] buff, short buffOffset, short len) throws ISOException {
		return len;
	}

	public short encryptData(byte[] buff, short buffOffset, short len) throws ArrayIndexOutOfBoundsException {
		return len;
	}
}
