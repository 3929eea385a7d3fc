package renverix6;

import javacard.framework.AID;
import javacard.framework.Shareable;

import zenrerel.CardRuntime;

/**
 * The card-state singleton.
 */
public class CardStateManager {

	public static CardStateManager instance = new CardStateManager();

	public static CardStateManager INSTANCE = instance;

	/**
	 * Asks the applet installed under serverAID for its shareable object; null when none is
	 * installed there.
	 */
	public Shareable getAppletShareable(AID clientAID, AID serverAID, byte parameter) {
		AppIdentifier server = CardRuntime.find(serverAID);
		if (server == null) {
			return null;
		}
		return server.applet.getShareableInterfaceObject(clientAID, parameter);
	}

	/**
	 * Objects that no applet reaches any more are reclaimed by the garbage collector.
	 */
	public void requestObjectDeletion() {
		System.gc();
	}
}
