package javacard.framework;

public class CardRuntimeException extends RuntimeException {
    
    private short reason;

    // Shared instance reused by throwIt()
    private static CardRuntimeException sharedInstance = null;

    /**
    * @param reason 0 to 32767 positive, 32768 to 65535 negative
    */
   public CardRuntimeException(short reason) {
      this.reason = reason;
   }

   /**
    * @param reason 0 to 32767 positive, 32768 to 65535 negative
    */
   public static void throwIt(short reason) {
      // Each subclass keeps its own shared instance, so this one is only ever thrown as the base
      // type. Throws reuse it and overwrite its reason.
      if (sharedInstance == null) {
         sharedInstance = new CardRuntimeException(reason);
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
