/*
 * A crypto failure carrying one of five reason codes, raised through throwIt.
 */
package javacard.security;

import javacard.framework.CardRuntimeException;

public class CryptoException extends CardRuntimeException {

	public final static short ILLEGAL_VALUE = 1;
	public final static short UNINITIALIZED_KEY = 2; 
	public final static short NO_SUCH_ALGORITHM = 3; 
	public final static short INVALID_INIT = 4; 
	public final static short ILLEGAL_USE = 5; 
	
	/**
	 * throwIt reuses this one instance and only resets its reason, so an exception a caller has
	 * kept takes on a new reason at the next throwIt.
	 */
	private static CryptoException sharedInstance = null;
 
	public CryptoException(short reason) {
		super(reason);
	}
	
    public static void throwIt(short reason) throws RuntimeException, IndexOutOfBoundsException {
    	if (sharedInstance == null) {
    		sharedInstance = new CryptoException(reason);
    	} else {
    		sharedInstance.setReason(reason);
    	}
    	throw sharedInstance;
    }
	
}
