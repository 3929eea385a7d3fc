package javacard.framework;

import renverix7.GlobalState;

public class ISOException extends CardRuntimeException {
   
  /**
   * Use shared instance
   */
   private static ISOException sharedInstance = null;

   /**
    * Constructs an ISOException instance with the specified reason.
    * @param reason the reason for the exception
    */
   public ISOException(short reason) {
      super(reason);
   }

   /**
    * Throws a predefined shared instance of ISOException with the specified
    * reason.
    * @param reason the reason for the exception
    * @exception ISOException always
    */
   public static void throwIt(short reason) {

      // The registered exception may be a different object from sharedInstance. Both end up
      // holding the same reason, but only the shared instance is thrown.
      ISOException currentException = GlobalState.currentException;
      // Also record the reason on the globally registered exception
      if (currentException != null) {
         currentException.setReason(reason);
      }

      if (sharedInstance == null) {
         sharedInstance = new ISOException(reason);
      }
      sharedInstance.setReason(reason);

      throw sharedInstance;
   }
}
