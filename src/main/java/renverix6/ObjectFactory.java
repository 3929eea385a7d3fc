package renverix6;

import javacard.framework.AID;

import zenrerel.CardRuntime;

/**
 * Builds AIDs and looks installed ones up by their bytes.
 */
public class ObjectFactory {

	/**
	 * Type bit: an AID that no applet is installed under is built anew instead of giving null.
	 */
	private static final byte NEW_IF_ABSENT = (byte) 0x80;

	public static AID newAid(byte type, byte[] buffer, short offset, short length) {
		return create(type, buffer, offset, length);
	}

	/**
	 * The installed applet's entry with these bytes; otherwise null, or a new AppIdentifier when the
	 * type asks for one.
	 */
	public static AID create(byte type, byte[] buffer, short offset, short length) {
		AppIdentifier entry = CardRuntime.find(buffer, offset, (byte) length);
		if ((entry == null) && ((type & NEW_IF_ABSENT) != 0)) {
			entry = new AppIdentifier(buffer, offset, (byte) length);
		}
		return entry;
	}

	public static Object createObject(byte type, byte[] buffer, short offset, byte length) {
		return create(type, buffer, offset, length);
	}
}
