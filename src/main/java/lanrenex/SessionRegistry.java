/*
 * Keeps the chain of sessions in registration order and finds them by applet object or by
 * length-prefixed AID. It also answers life-cycle state queries for an AID in a command buffer.
 */
package lanrenex;

import javacard.framework.Applet;
import javacard.framework.ISOException;

import renverix6.AppIdentifier;
import renverix6.ObjectFactory;

/**
 * The security domain's view of the applets on the card, and the sessions the card registered
 * for them.
 */
public class SessionRegistry {

	/**
	 * Writes at offset the life-cycle state of the applet named by the 4F tag at buffer[5], and
	 * returns the number of bytes written; 6A88 when no applet has that AID.
	 */
	static short writeContentState(byte[] buffer, short offset) {
		// The AID length is at buffer[6] and its bytes start at buffer[7]; a null result means no
		// applet has that AID.
		AppIdentifier entry = (AppIdentifier) ObjectFactory.create((byte) 4, buffer, (short) 7, buffer[6]);
		if (entry == null) {
			ISOException.throwIt((short) 0x6A88);
		}
		// Reached only with an entry, since throwIt does not return; the state is cut to its low
		// byte.
		buffer[offset] = (byte) entry.getContentState();
		return 1;
	}

	/**
	 * The session registered first.
	 */
	private static SessionHandler head;

	static SessionHandler getHead() {
		return head;
	}

	static SessionHandler nextOf(SessionHandler pos) {
		return pos.getNext();
	}

	/**
	 * Chains the session after those registered before it.
	 */
	static SessionHandler register(SessionEntry session) {
		if (head == null) {
			head = session;
		} else {
			// Later sessions go to the tail, so head stays the first one registered and
			// getPriority counts from it.
			head.addEntry(session);
		}
		return session;
	}

	/**
	 * The entry of the applet whose session it is; null when the card registered none for it.
	 */
	static AppletAid findSession(Applet applet) {
		for (SessionHandler pos = head; pos != null; pos = pos.getNext()) {
			if (pos.getInfo().owner.applet == applet) {
				return pos.getInfo().owner;
			}
		}
		return null;
	}

	/**
	 * The same by the AID at aid[offset], its length first.
	 */
	static AppletAid findSessionByAid(byte[] aid, short offset) {
		for (SessionHandler pos = head; pos != null; pos = pos.getNext()) {
			// aid[offset] is the length, and the bytes start one after it.
			if (pos.getInfo().owner.equals(aid, (short) (offset + 1), aid[offset])) {
				return pos.getInfo().owner;
			}
		}
		return null;
	}
}
