/*
 * Carries system-level error reasons as short codes, thrown through one shared instance.
 */
package javacard.framework;

public class SystemException extends CardRuntimeException {

   public static final short ILLEGAL_VALUE = 0x01;
   public static final short NO_TRANSIENT_SPACE = 0x02;
   public static final short ILLEGAL_TRANSIENT = 0x03;
   public static final short ILLEGAL_AID = 0x04;
   public static final short NO_RESOURCE = 0x05;
   public static final short ILLEGAL_USE = 0x06;
   /** ByteUtil's name for ILLEGAL_VALUE. */
   public static final short ILLEGAL_PARAM = ILLEGAL_VALUE;

   private static SystemException sharedInstance = null;

   public SystemException(short reason) {
      super(reason);
   }

   /**
    * throwIt creates the instance once and then overwrites its reason on each call, so a
    * SystemException kept after catching shows a new reason if throwIt runs again.
    */
   public static void throwIt(short reason) {
      if (sharedInstance == null) {
         sharedInstance = new SystemException(reason);
      }
      sharedInstance.setReason(reason);
      throw sharedInstance;
   }
}
