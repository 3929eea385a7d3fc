/*
 * Provides the toolkit registry API: the static getEntry gets the instance from
 * lanrenex.ToolkitRegistryProvider, and the instance methods return fixed values or have empty
 * bodies. Callers get 0 from allocateTimer, getPollInterval and initMenuEntry, false from
 * isEventSet, and no recorded change or exception from the void methods.
 */
package sim.toolkit;

import javacard.framework.TransactionException;

import lanrenex.ToolkitRegistryProvider;

public class ToolkitRegistry
{

	public byte allocateTimer()
		throws ToolkitException,
			TransactionException
	{
		return 0;
	}

	public void changeMenuEntry(byte itemId, byte[] itemText, short offset, short length, byte menuPosition, boolean helpAvailable, byte extraResponses, short pluginId)
		throws NullPointerException,
			ArrayIndexOutOfBoundsException,
			ToolkitException,
			TransactionException
	{
	}

	public void clearEvent(byte eventType)
		throws ToolkitException,
			TransactionException
	{
	}

	public void disableMenuEntry(byte itemId)
		throws ToolkitException,
			TransactionException
	{
	}

	public void enableMenuEntry(byte itemId)
		throws ToolkitException,
			TransactionException
	{
	}

	/**
	 * The registry returned is whatever ToolkitRegistryProvider.getEntry supplies; this class does
	 * not create one itself.
	 */
	public static ToolkitRegistry getEntry()
		throws ToolkitException
	{
		return ToolkitRegistryProvider.getEntry();
	}

	public short getPollInterval()
	{
		return 0;
	}

	public byte initMenuEntry(byte[] itemText, short offset, short length, byte menuPosition, boolean helpAvailable, byte extraResponses, short pluginId)
		throws NullPointerException,
			ArrayIndexOutOfBoundsException,
			ToolkitException,
			TransactionException
	{
		return 0;
	}

	/**
	 * Always false, whatever event was passed to setEvent, since setEvent stores nothing.
	 */
	public boolean isEventSet(byte eventType)
	{
		return false;
	}

	public void releaseTimer(byte timerId)
		throws ToolkitException,
			TransactionException
	{
	}

	public void requestPollInterval(short pollInterval)
		throws ToolkitException,
			TransactionException
	{
	}

	public void setEvent(byte eventType)
		throws ToolkitException,
			TransactionException
	{
	}

	public void setEventList(byte[] eventList, short offset, short length)
		throws NullPointerException,
			ArrayIndexOutOfBoundsException,
			ToolkitException,
			TransactionException
	{
	}

}
