package renverix7;

import javacard.framework.AID;
import javacard.framework.APDU;

import renverix6.AppIdentifier;

import zenrerel.CardRuntime;

public class ProtocolHelper {

	/**
	 * The APDU object, created once by JCSystem.getVersion.
	 */
	public static APDU apdu;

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
	public static int hashBuffer(byte[] buffer, short offset, short length, short kind) {
		return CardRuntime.getAvailableMemory((byte) kind);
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
