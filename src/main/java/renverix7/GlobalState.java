/*
 * Holds global runtime statics and passes context switches on to CardRuntime.
 */
package renverix7;

import javacard.framework.ISOException;

import renverix6.AppIdentifier;

import zenrerel.CardRuntime;

public class GlobalState {

	/**
	 * An exception registered to be told the reason of every ISOException thrown.
	 */
	public static ISOException currentException;

	/**
	 * The default applet, selected by SELECT with Lc 0.
	 */
	public static AppIdentifier DEFAULT_IDENTIFIER;

	/**
	 * Enters the context of app (null: the runtime's own) and returns its context information,
	 * masked: bit 0 is set when the applet is MultiSelectable.
	 */
	public static short swapContext(AppIdentifier app, short mask) {
		// Delegates entirely to CardRuntime; callers read bit 0 of the result to learn whether the
		// applet is MultiSelectable.
		return CardRuntime.swapContext(app, mask);
	}
}
