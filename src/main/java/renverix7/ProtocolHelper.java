/*
 * Gives runtime helpers as static methods. Most calls go to CardRuntime for selection, memory and
 * applet lookup. The ATR historical bytes buffer is kept here and only changes through
 * clearBuffer.
 */
package renverix7;

import javacard.framework.AID;
import javacard.framework.APDU;
import javacard.framework.Util;

import renverix6.AppIdentifier;

import zenrerel.CardRuntime;

public class ProtocolHelper {

	/**
	 * The APDU object, created once by JCSystem.getVersion.
	 */
	public static APDU apdu;

	/**
	 * The ATR historical bytes: their length, then the bytes.
	 */
	private static byte[] atrBuffer;

	/**
	 * Does nothing with the given byte.
	 */
	public static void noopByte(byte value) {
	}

	/**
	 * True when the applet is the one selected.
	 */
	public static boolean checkOwner(AppIdentifier app) {
		return CardRuntime.isSelected(app);
	}

	/**
	 * The memory still available of the kind given last (JCSystem.MEMORY_TYPE_*).
	 */
	public static int getAvailableMemory(byte[] buffer, short offset, short length, short kind) {
		// Only kind is used, narrowed to a byte; buffer, offset and length play no part.
		return CardRuntime.getAvailableMemory((byte) kind);
	}

	/**
	 * The entry of the applet whose context is current.
	 */
	public static AppIdentifier getCurrentApplet() {
		// The cast expects the runtime's current AID to be an AppIdentifier.
		return (AppIdentifier) CardRuntime.getAID();
	}

	/**
	 * The ATR historical bytes buffer, or null before any were set.
	 */
	public static byte[] getBuffer() {
		return atrBuffer;
	}

	/**
	 * Clears the buffer and makes it the ATR historical bytes buffer.
	 */
	public static void clearBuffer(byte[] buffer) {
		// The whole array is zeroed before it is kept. The caller's array itself becomes the ATR
		// buffer, so later writes to it change the historical bytes.
		Util.arrayFillNonAtomic(buffer, (short) 0, (short) buffer.length, (byte) 0);
		atrBuffer = buffer;
	}

	/**
	 * The default applet: GlobalState.DEFAULT_IDENTIFIER.
	 */
	public static AppIdentifier getDefaultApplet() {
		return GlobalState.DEFAULT_IDENTIFIER;
	}

	/**
	 * The entry of the applet installed under aid, or null.
	 */
	public static AppIdentifier getApplication(AID aid) {
		return CardRuntime.find(aid);
	}
}
