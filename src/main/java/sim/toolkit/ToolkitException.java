/*
 * Defines the toolkit exception, its reason codes and a throwIt helper that reuses one shared
 * instance, which the constructor takes from the first object built.
 */
package sim.toolkit;

import javacard.framework.CardRuntimeException;

public class ToolkitException extends CardRuntimeException
{
	/**
	 * Reason codes 1 to 16, each used once, passed to throwIt and read back with getReason.
	 */
	public static final short ALLOWED_LENGTH_EXCEEDED = 10;
	public static final short BAD_INPUT_PARAMETER = 14;
	public static final short COMMAND_NOT_ALLOWED = 15;
	public static final short EVENT_ALREADY_REGISTERED = 7;
	public static final short EVENT_NOT_ALLOWED = 13;
	public static final short EVENT_NOT_SUPPORTED = 6;
	public static final short HANDLER_NOT_AVAILABLE = 2;
	public static final short HANDLER_OVERFLOW = 1;
	public static final short INVALID_TIMER_ID = 12;
	public static final short ME_PROFILE_NOT_AVAILABLE = 9;
	public static final short MENU_ENTRY_NOT_FOUND = 4;
	public static final short NO_TIMER_AVAILABLE = 11;
	public static final short OUT_OF_TLV_BOUNDARIES = 8;
	public static final short REGISTRY_ERROR = 5;
	public static final short TAR_NOT_DEFINED = 16;
	public static final short UNAVAILABLE_ELEMENT = 3;
	// The first instance created is reused by throwIt
	private static ToolkitException sharedException;

	public ToolkitException(short reason)
	{
		super(reason);
		if (ToolkitException.sharedException == null)
			ToolkitException.sharedException = this;
	}

	public static void throwIt(short reason)
		throws ToolkitException
	{
		// Requires that some ToolkitException was constructed earlier. Because the same object is
		// reused, an instance caught earlier also changes its reason, for example to 14 after
		// throwIt(BAD_INPUT_PARAMETER).
		ToolkitException.sharedException.setReason(reason);
		throw ToolkitException.sharedException;
	}

}
