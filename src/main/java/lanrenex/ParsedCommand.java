/*
 * Parses a two-part TLV: tag 79 with length l1 and l1 AID bytes, then DATA_TAG with length l2 and
 * l2 payload bytes, so length must equal l1 + 4 + l2. The AID bytes give an AppletAid whose
 * handler, or the AppletAid itself, receives the payload through handleCommand. A ToolkitException
 * from the handler becomes status 0x6A80. For l1 = 5 and l2 = 3, the total is 12 and the payload
 * starts 9 bytes in.
 */
package lanrenex;

import javacard.framework.ISOException;

import sim.toolkit.ToolkitException;

import renverix6.BaseCommand;
import renverix6.ObjectFactory;

import alnerex.ByteArrayUtil;

public class ParsedCommand extends BaseCommand {

	/**
	 * 0xFD as an unsigned byte.
	 */
	public static final byte DATA_TAG = (byte) -3;
	public static final short SESSION_DATA_CODE = (short) -4;

	public ParsedCommand(short command) {
		super(command);
	}

	public void handleCommand(SessionHandler handler, byte[] buffer, short offset,
			short length) {
	}

	@Override
	public void putData(byte[] buffer, short offset, short length)
			throws ISOException, ClassCastException, SecurityException {
		AppletAid aid;
		SessionHandler handler;
		short l1 = ByteArrayUtil.toUnsignedShort(buffer[(short) (offset + 1)]);
		short l2 = ByteArrayUtil.toUnsignedShort(buffer[(short) (l1 + 3 + offset)]);
		// A frame that does not fit this layout is ignored without any error status.
		if ((buffer[offset] == 79) && (((short) (l1 + 4 + l2)) == length)) {
			if (buffer[(short) (l1 + 2 + offset)] == DATA_TAG) {
				aid = (AppletAid) ObjectFactory.create((byte) 4, buffer,
						(short) (offset + 2), l1);
				handler = aid.handler;
				if (handler == null) {
					// If the AppletAid is not a SessionHandler, this cast throws
					// ClassCastException.
					handler = (SessionHandler) aid;
				}
				if (handler == null) {
					ISOException.throwIt((short) 0x6985);
				}
				try {
					// The payload starts after the DATA_TAG length byte, at offset + 4 + l1.
					handleCommand(handler, buffer,
							ByteArrayUtil.toUnsignedShort((byte) (offset + 4 + l1)), l2);
				} catch (ToolkitException e) {
					ISOException.throwIt((short) 0x6A80);
				}
			}
		}
	}
	
	/**
	 * Writes nothing and returns offset unchanged.
	 */
	public short getData(byte[] buffer, short offset) {
		return offset;
	}
}
