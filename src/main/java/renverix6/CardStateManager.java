/*
 * Keeps the card-wide state in statics: the life-cycle byte, which starts at CARD_SECURED, and the
 * global PIN. The instance methods serve shareable lookups and object deletion. setCardState
 * carries termination into the USIM's CardState, which must already have been built so that
 * stateBytes exists.
 */
package renverix6;

import javacard.framework.AID;
import javacard.framework.Shareable;
import javacard.framework.Util;

import lorrira.TerminationListener;

import org.globalplatform.CVM;
import org.globalplatform.GPSystem;

import renverix14.CardState;

import zenrerel.CardRuntime;

/**
 * The card-state singleton.
 */
public class CardStateManager {

	public static CardStateManager instance = new CardStateManager();

	/**
	 * A second name for the same object as instance.
	 */
	public static CardStateManager INSTANCE = instance;

	/**
	 * The card's global PIN.
	 */
	public static CVM cvm = new GlobalPin();

	/**
	 * The card life-cycle state: the card is issued secured.
	 */
	private static byte cardState = GPSystem.CARD_SECURED;

	/**
	 * Asks the applet installed under serverAID for its shareable object; null when none is
	 * installed there.
	 */
	public Shareable getAppletShareable(AID clientAID, AID serverAID, byte parameter) {
		AppIdentifier server = CardRuntime.find(serverAID);
		if (server == null) {
			return null;
		}
		// The applet's own getShareableInterfaceObject decides the answer and may itself return
		// null.
		return server.applet.getShareableInterfaceObject(clientAID, parameter);
	}

	/**
	 * Objects that no applet reaches any more are reclaimed by the garbage collector.
	 */
	public void requestObjectDeletion() {
		System.gc();
	}

	public static byte readCardState() {
		return cardState;
	}

	/**
	 * Moves the card to the given state; a terminated card stays terminated. Termination reaches
	 * the USIM: its state bytes read terminated and its TerminationListener is told.
	 */
	public static boolean setCardState(byte state) {
		// Termination is final: once the card is CARD_TERMINATED, every later call returns false
		// and changes nothing, including a repeated termination.
		if (cardState == GPSystem.CARD_TERMINATED) {
			return false;
		}
		// Any other byte is accepted as the new state; no order of transitions is checked.
		cardState = state;
		if (state == GPSystem.CARD_TERMINATED) {
			// Bytes 0 to 4 become 0xFF and byte 5 becomes 0xE0.
			Util.arrayFillNonAtomic(CardState.stateBytes, (short) 0, (short) 5, (byte) 0xFF);
			CardState.stateBytes[5] = (byte) 0xE0;
			// An applet that does not implement TerminationListener keeps its file API references.
			if (CardState.applet instanceof TerminationListener) {
				((TerminationListener) CardState.applet).setFileApiReferencesForTerminatedState();
			}
		}
		return true;
	}

	/**
	 * The card state, as GET DATA answers it.
	 */
	public byte getStatusByte() {
		return cardState;
	}
}
