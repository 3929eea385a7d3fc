package javacard.framework;

public class TransactionException extends CardRuntimeException {

   public static final short IN_PROGRESS = 0x01;
   public static final short NOT_IN_PROGRESS = 0x02;
   public static final short BUFFER_FULL = 0x03;
   public static final short INTERNAL_FAILURE = 0x04;

   /*********************************************
    * Shared instance reused by throwIt()
    *********************************************/
   private static TransactionException sharedInstance = null;

   /**
    * Constructs a TransactionException instance with the specified reason.
    * @param reason the reason for the exception
    */
   public TransactionException(short reason) {
      super(reason);
   }

   /**
    * Throw a TransactionException with the specified reason.
    * 
    * @param reason
    *           the reason for the exception
    * @exception TransactionException
    *               always
    */
   public static void throwIt(short reason) {
      // The constructor argument matters only on first creation; setReason applies to every throw.
      // A caught TransactionException kept across a later throwIt will see its reason change.
      if (sharedInstance == null) {
         sharedInstance = new TransactionException(reason);
      }

      sharedInstance.setReason(reason);

      throw sharedInstance;
   }

}
