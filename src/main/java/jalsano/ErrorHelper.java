/*
 * Throws card runtime errors without allocating each time: the first throw creates the single
 * instance, and later throws reset its reason and throw it again.
 */
package jalsano;

import javacard.framework.CardRuntimeException;

/**
 * Card runtime exception carrying a reason code; one instance is reused and thrown with the reason
 * set.
 */
public class ErrorHelper extends CardRuntimeException {

	private static ErrorHelper instance;

	public ErrorHelper(short reason) {
		super(reason);
	}

	public static void throwIt(short reason) {
		if (instance == null) {
			instance = new ErrorHelper(reason);
		} else {
			instance.setReason(reason);
		}
		// A caller that keeps a caught instance sees its reason change at the next throw.
		throw instance;
	}
}
