/*
 * Keeps one installed applet's session: bit sets for state, flags and options, a 256-bit event
 * set, a byte range, and a list of file matchers. Sessions form a singly linked chain through
 * next, appended at the tail by SessionRegistry, and a session's priority is its place in that
 * chain. reset clears the state and what the session watches but keeps the chain link, mode,
 * options, range and values.
 */
package lanrenex;

import javacard.framework.JCSystem;
import javacard.framework.Util;

import evmevex.Context;

import org.globalplatform.GPSystem;

import renverix19.ChannelState;

import renverix7.ProtocolHelper;

import solmevex.ElementaryFile;

/**
 * The session that the card registers for an installed applet. Its state, flags, options and
 * events are bits; the sessions are chained in the order the card registered them.
 */
public class SessionEntry extends SessionInfo implements SessionHandler {

	/**
	 * The AID of the applet, for its TAR: the last three bytes.
	 */
	private static final byte[] aidBytes = new byte[16];

	private SessionHandler next;
	private short offset;
	private short length;
	private byte mode;
	private byte options;
	private byte state;
	private byte flags;

	/**
	 * One bit for each event code, 0 to 255 (a byte code taken unsigned).
	 */
	private final byte[] events = new byte[32];
	private short[] values;
	/**
	 * Counts incMatchCount calls since the last reset; it is a short, so it wraps after 32767.
	 */
	private short matchCount;

	/**
	 * The files this session watches, one matcher each.
	 */
	private FileKeyMatcher files;

	SessionEntry(AppletAid owner) {
		super(owner);
	}

	public void setRange(short start, short length) {
		offset = start;
		this.length = length;
	}

	/**
	 * Clears the state, the flags and the events and forgets the files watched.
	 */
	public void reset() {
		state = 0;
		flags = 0;
		Util.arrayFillNonAtomic(events, (short) 0, (short) events.length, (byte) 0);
		matchCount = 0;
		files = null;
	}

	public SessionInfo getInfo() {
		return this;
	}

	public SessionEntry getEntry() {
		return this;
	}

	/**
	 * The mode set last.
	 */
	public byte getType() {
		return mode;
	}

	public void setOption(byte option, boolean set) {
		// Example: options 0x05 with option 0x04 cleared gives 0x01, and setting 0x04 again gives
		// 0x05.
		options = (byte) (set ? (options | option) : (options & ~option));
	}

	public void setMode(byte mode) {
		this.mode = mode;
	}

	public short getOffset() {
		return offset;
	}

	public short getLength() {
		return length;
	}

	public void setLength(short length) {
		this.length = length;
	}

	/**
	 * Chains source after the last session.
	 */
	public void addEntry(SessionEntry source) {
		// Recursive walk to the tail, one call for each session already chained.
		if (next == null) {
			next = source;
		} else {
			next.addEntry(source);
		}
	}

	public SessionHandler getNext() {
		return next;
	}

	public void addFile(ElementaryFile file) {
		// New matchers go to the front, so the file added last is matched first; adding a file
		// twice makes two matchers.
		FileKeyMatcher matcher = new FileKeyMatcher(file);
		matcher.next = files;
		files = matcher;
	}

	public boolean isUnselectable() {
		return !isSelectable();
	}

	/**
	 * True while the session watches no file and no event.
	 */
	public boolean isEmpty() {
		short i = 0;
		// Stops at the first nonzero byte; i reaches 32 only when no event is set.
		while ((i < events.length) && (events[i] == 0)) {
			i++;
		}
		return (files == null) && (i == events.length);
	}

	public FileKeyMatcher matchFile(ElementaryFile file) {
		FileKeyMatcher matcher = files;
		while ((matcher != null) && !matcher.isTargetOf(file)) {
			matcher = matcher.next;
		}
		return matcher;
	}

	public FileKeyMatcher matchFileInContext(ElementaryFile file, Context context) {
		FileKeyMatcher matcher = files;
		while ((matcher != null) && !matcher.matchesTarget(file, context)) {
			matcher = matcher.next;
		}
		return matcher;
	}

	/**
	 * The logical channel the applet is selected on, or -1 when it is not selected.
	 */
	public byte channelIndex(ChannelState state) {
		// The channel comes from JCSystem only when ProtocolHelper.checkOwner accepts the owner.
		return ProtocolHelper.checkOwner(owner) ? JCSystem.getAssignedChannel() : (byte) -1;
	}

	/**
	 * True when one of the options is set.
	 */
	public boolean isLocked(byte mask) {
		return (options & mask) != 0;
	}

	public boolean isFlagSet(byte flag) {
		return (flags & flag) != 0;
	}

	public boolean isStateSet(byte state) {
		return (this.state & state) != 0;
	}

	/**
	 * Unlike isStateSet, every bit asked for must be set: with state 0x05, asking for 0x06 is true
	 * there and false here.
	 */
	public boolean hasState(byte state) {
		return (this.state & state) == state;
	}

	/**
	 * True while the applet's life-cycle state is selectable and not locked.
	 */
	public boolean isSelectable() {
		// Only the bits under 0x87 are compared, so other state bits don't change the answer.
		return (owner.getContentState() & 0x87) == GPSystem.APPLICATION_SELECTABLE;
	}

	/**
	 * True when the three bytes at offset are the applet's TAR, the last three of its AID.
	 */
	public boolean hasTAR(byte[] buffer, short offset) {
		short end = owner.getBytes(aidBytes, (short) 0);
		// getBytes returns the AID length, so end - 3 starts the last three bytes, which are bytes
		// 13 to 15 for a 16-byte AID. aidBytes is shared by all sessions.
		return Util.arrayCompare(aidBytes, (short) (end - 3), buffer, offset, (short) 3) == 0;
	}

	public boolean isEventSet(short event) {
		// Only the low 8 bits count: event 27 is byte 3, bit 3, and so is 283; event -1 is byte
		// 31, bit 7.
		return (events[(short) ((event & 0xFF) >> 3)] & (1 << (event & 7))) != 0;
	}

	/**
	 * The first matcher whose key matches.
	 */
	public FileKeyMatcher match(byte[] key, short keyOffset, short length, byte[] mask, short maskOffset, short maskLength) {
		FileKeyMatcher matcher = files;
		while ((matcher != null) && !matcher.matchesKey(key, keyOffset, length, mask, maskOffset, maskLength)) {
			matcher = matcher.next;
		}
		return matcher;
	}

	public byte getState() {
		return state;
	}

	/**
	 * The bits of events 0 to 7.
	 */
	public byte getEventCode() {
		return events[0];
	}

	public void clearState(byte mask) {
		state &= (byte) ~mask;
	}

	/**
	 * With broadcast, the session takes the state bits from every other session that has them;
	 * without, it gives them up.
	 */
	public void setState(byte state, boolean broadcast) {
		if (broadcast) {
			CommandDispatcher.broadcastEvent(state);
			// Set after the broadcast, so this session ends with the bits whatever the broadcast
			// did.
			this.state |= state;
		} else {
			clearState(state);
		}
	}

	/**
	 * The place of the session in the chain: 0 for the one registered first.
	 */
	public byte getPriority() {
		byte place = 0;
		// The session must be in the chain, or the walk reaches null. Example: the third session
		// registered gets 2.
		for (SessionHandler pos = SessionRegistry.getHead(); pos != this; pos = SessionRegistry.nextOf(pos)) {
			place++;
		}
		return place;
	}

	/**
	 * The end of the range, masked.
	 */
	public short getLimit(short mask) {
		// The sum is taken before the mask: offset 0x00F0, length 0x0020 and mask 0x00FF give
		// 0x0010.
		return (short) ((offset + length) & mask);
	}

	public void clearEvent(short event) {
		events[(short) ((event & 0xFF) >> 3)] &= (byte) ~(1 << (event & 7));
	}

	public void setEvent(short value) {
		// Uses the same byte and bit as isEventSet.
		events[(short) ((value & 0xFF) >> 3)] |= (byte) (1 << (value & 7));
	}

	public short[] getValues() {
		return values;
	}

	public void setValues(short[] data) {
		values = data;
	}

	public void setFlag(byte flag, boolean set) {
		flags = (byte) (set ? (flags | flag) : (flags & ~flag));
	}

	public void incMatchCount() {
		matchCount++;
	}
}
