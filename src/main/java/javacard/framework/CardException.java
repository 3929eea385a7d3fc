package javacard.framework;

/**
* CardException represents an exception in the smartcard.
* This class is used to return application specific error codes.
*/

public class CardException extends Exception {
    
    private short reason;

    // Shared instance reused by throwIt()
    private static CardException sharedInstance = null;

    /**
    * @param reason 0 to 32767 positive, 32768 to 65535 negative
    */
    public CardException(short reason) {
	this.reason = reason;
    }

    /**
    * @param reason 0 to 32767 positive, 32768 to 65535 negative
    */
    public static void throwIt(short reason) throws CardException {
	// One shared instance serves every throw, so a reference kept from an earlier catch has its
	// reason replaced. This is a checked exception, so callers must declare it.
	if (sharedInstance == null) {
	    sharedInstance = new CardException(reason);
	}
	sharedInstance.setReason(reason);
	throw sharedInstance;
    }


    /**
    * @return reason which was set using the constructor or setReason()
    */
    public short getReason() {
	return reason;
    }

    /**
    * @param reason 0 to 32767 positive, 32768 to 65535 negative
    */
    public void setReason(short reason) {
      this.reason = reason;
    }

}
