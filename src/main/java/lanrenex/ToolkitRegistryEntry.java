/*
 * Holds one applet's toolkit registration. Event calls pass straight to the SessionHandler it was
 * built with, while menu entries, timer allocation and the poll interval are kept in this object.
 * A menu identifier is its position in the menu vector plus one, and entries are only ever added,
 * so menuIndex guards every call that takes an identifier. Timers are the bits of a single byte
 * and are allocated lowest first.
 */
package lanrenex;

import java.util.Vector;

import sim.toolkit.ToolkitException;
import sim.toolkit.ToolkitRegistry;

/**
 * The toolkit registry entry of one applet: its events are kept in the applet's registered
 * session, its menu entries, timers and poll interval here.
 */
public class ToolkitRegistryEntry extends ToolkitRegistry {

	/**
	 * Holds the event state; this entry keeps no event flags of its own.
	 */
	private final SessionHandler session;

	/**
	 * Whether each menu entry is enabled, at its identifier less 1.
	 */
	private final Vector menu = new Vector();

	/**
	 * One bit for each timer allocated: bit 0 for timer 1.
	 */
	private byte timers;

	private short pollInterval;

	ToolkitRegistryEntry(SessionHandler session) {
		this.session = session;
	}

	public void setEvent(byte eventType) {
		session.setEvent(eventType);
	}

	public void setEventList(byte[] eventList, short offset, short length) {
		// Sets each byte of eventList from offset to offset + length - 1 in turn. A length of 0
		// sets nothing, and no check for duplicates is made here.
		for (short i = 0; i < length; i++) {
			session.setEvent(eventList[(short) (offset + i)]);
		}
	}

	public void clearEvent(byte eventType) {
		session.clearEvent(eventType);
	}

	public boolean isEventSet(byte eventType) {
		return session.isEventSet(eventType);
	}

	/**
	 * The new entry is enabled; identifiers follow one another from 1.
	 */
	public byte initMenuEntry(byte[] itemText, short offset, short length, byte menuPosition, boolean helpAvailable,
			byte extraResponses, short pluginId) {
		menu.addElement(Boolean.TRUE);
		// The size after adding is the new identifier, so the third call returns 3.
		return (byte) menu.size();
	}

	public void changeMenuEntry(byte itemId, byte[] itemText, short offset, short length, byte menuPosition,
			boolean helpAvailable, byte extraResponses, short pluginId) {
		// Only checks that itemId exists, throwing MENU_ENTRY_NOT_FOUND otherwise; the new text
		// and options are not stored.
		menuIndex(itemId);
	}

	public void enableMenuEntry(byte itemId) {
		menu.setElementAt(Boolean.TRUE, menuIndex(itemId));
	}

	public void disableMenuEntry(byte itemId) {
		menu.setElementAt(Boolean.FALSE, menuIndex(itemId));
	}

	/**
	 * The place of the applet's menu entry itemId; MENU_ENTRY_NOT_FOUND when it has none.
	 */
	private short menuIndex(byte itemId) {
		// Identifiers run from 1 to size: with two entries, 0 and 3 throw and 2 maps to index 1.
		if ((itemId < 1) || (itemId > menu.size())) {
			ToolkitException.throwIt(ToolkitException.MENU_ENTRY_NOT_FOUND);
		}
		return (short) (itemId - 1);
	}

	/**
	 * The lowest free timer, 1 to 8; NO_TIMER_AVAILABLE when all eight are allocated.
	 */
	public byte allocateTimer() {
		byte id = 1;
		// Scans bits 0 to 7. With timers 0b00000101, ids 1 and 3 are taken, so 2 is returned.
		while ((id <= 8) && ((timers & (1 << (id - 1))) != 0)) {
			id++;
		}
		if (id > 8) {
			ToolkitException.throwIt(ToolkitException.NO_TIMER_AVAILABLE);
		}
		// Marks the timer's bit. For id 8 the shift gives 0x80, which the byte cast keeps as the
		// sign bit.
		timers |= (byte) (1 << (id - 1));
		return id;
	}

	/**
	 * A timer not allocated to the applet: INVALID_TIMER_ID.
	 */
	public void releaseTimer(byte timerId) {
		// The range test comes first, so the shift is only evaluated for ids 1 to 8.
		if ((timerId < 1) || (timerId > 8) || ((timers & (1 << (timerId - 1))) == 0)) {
			ToolkitException.throwIt(ToolkitException.INVALID_TIMER_ID);
		}
		// Clears only that bit: releasing timer 2 from 0b00000111 leaves 0b00000101.
		timers &= (byte) ~(1 << (timerId - 1));
	}

	public void requestPollInterval(short pollInterval) {
		// Stored as given, with no range check. It reads as 0 until the first request.
		this.pollInterval = pollInterval;
	}

	public short getPollInterval() {
		return pollInterval;
	}
}
