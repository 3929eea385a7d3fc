package javacard.framework;

public class APDUException extends CardRuntimeException {
   public static final short ILLEGAL_USE = 1;
   public static final short BUFFER_BOUNDS = 2;
   public static final short IO_ERROR = 4;
   public static final short BAD_LENGTH = 3;

   public static final short T1_IFD_ABORT = 0xAB;
   public static final short NO_T0_GETRESPONSE = 0xAA;
   public static final short NO_T0_REISSUE = 0xAC;

   /**
    * Use shared instance
    */
   static APDUException sharedInstance = null;

   /**
    * Constructs an APDUException instance with the specified reason.
    * @param reason the reason for the exception
    */
   public APDUException(short reason) {
      super(reason);
   }

   /**
    * Throws a predefined shared instance of APDUException with the specified
    * reason.
    * @param reason the reason for the exception
    * @exception APDUException always
    */
   public static void throwIt(short reason) {
      // The instance is created once and reused. The constructor argument matters only on first
      // creation, and every throw returns the same object.
      if (sharedInstance == null) {
         sharedInstance = new APDUException(reason);
      }
      // A caught APDUException held across a later throwIt sees its reason overwritten.
      sharedInstance.setReason(reason);

      throw sharedInstance;
   }
}
