/*
 * Contract for a registered session that holds a range, state, event, flag and option bits, linked
 * entries and files, and can match files or keys. CommandDispatcher walks the sessions through
 * SessionRegistry and calls setState with broadcast false only on sessions whose isStateSet
 * reports the event.
 */
package lanrenex;

import evmevex.Context;

import renverix19.ChannelState;

import solmevex.ElementaryFile;

/**
 * Registered session entry; sessions are chained and visited when 
 * state changes are broadcast.
 */
public interface SessionHandler {

	public void setRange(short start, short length);

	public void reset();

	public SessionInfo getInfo();

	public SessionEntry getEntry();

	public byte getType();
	
	/**
	 * Sets or clears the given option.
	 * 
	 * @param option option to be changed
	 * @param set set or remove the option
	 */
	public void setOption(byte option, boolean set);

	public void setMode(byte mode);
	
	public short getOffset();
	
	/**
	 * The abstract modifier changes nothing here: every interface method is implicitly public and
	 * abstract, with or without it.
	 */
	public abstract short getLength();

	public abstract void setLength(short length);

	public abstract void addEntry(SessionEntry source);

	public abstract SessionHandler getNext();

	public abstract void addFile(ElementaryFile file);

	public abstract boolean isUnselectable();

	public boolean isEmpty();

	public abstract FileKeyMatcher matchFile(ElementaryFile file);

	public abstract FileKeyMatcher matchFileInContext(ElementaryFile file,
			Context context);

	public abstract byte channelIndex(ChannelState state);

	public abstract boolean isLocked(byte mask);

	public abstract boolean isFlagSet(byte flag);

	/**
	 * CommandDispatcher.broadcastEvent uses this as the filter that decides which sessions receive
	 * setState.
	 */
	public abstract boolean isStateSet(byte state);

	public boolean hasState(byte state);

	public abstract boolean isSelectable();

	public abstract boolean hasTAR(byte[] buffer, short offset);

	public abstract boolean isEventSet(short event);

	public abstract FileKeyMatcher match(byte[] key, short keyOffset,
			short length, byte[] mask, short maskOffset, short maskLength);

	public abstract byte getState();

	public byte getEventCode();

	public abstract void clearState(byte mask);

	/**
	 * broadcastEvent passes the event byte it just tested with isStateSet, with broadcast false.
	 */
	public abstract void setState(byte state, boolean broadcast);

	public abstract byte getPriority();

	public short getLimit(short mask);

	public abstract void clearEvent(short event);

	public abstract void setEvent(short value);

	public short[] getValues();

	public void setValues(short[] data);

	public abstract void setFlag(byte flag, boolean set);

	public abstract void incMatchCount();
	
}
