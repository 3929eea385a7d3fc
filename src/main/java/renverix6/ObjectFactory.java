/*
 * Turns AID bytes into the card's registry entries. All three methods go through create, which
 * looks the bytes up in CardRuntime, so none of them builds a new AID object.
 */
package renverix6;

import javacard.framework.AID;

import zenrerel.CardRuntime;

/**
 * Looks installed AIDs up by their bytes.
 */
public class ObjectFactory {

	public static AID newAid(byte type, byte[] buffer, short offset, short length) {
		return create(type, buffer, offset, length);
	}

	/**
	 * The installed applet's entry with these bytes, or null: an AID that no applet is installed
	 * under is not one of the card's.
	 */
	public static AID create(byte type, byte[] buffer, short offset, short length) {
		// The length is narrowed to a byte, and type plays no part in the lookup.
		return CardRuntime.find(buffer, offset, (byte) length);
	}

	public static Object createObject(byte type, byte[] buffer, short offset, byte length) {
		return create(type, buffer, offset, length);
	}
}
