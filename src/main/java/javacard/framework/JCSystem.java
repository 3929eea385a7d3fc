/*
 * Exposes card-runtime services as static calls. Identity and channel queries, transient array
 * allocation, transactions and object deletion are forwarded to CardRuntime, CardStateManager,
 * ObjectFactory and ProtocolHelper. getVersion has a side effect: its first call builds the shared
 * APDU and registers it, with a virtual handler, in ProtocolHelper and ApduContext. Code that
 * reads ProtocolHelper.apdu therefore depends on getVersion having run.
 */
package javacard.framework;

import pridetor.ApduContext;

import renverix6.AppIdentifier;
import renverix6.CardStateManager;
import renverix6.ObjectFactory;

import renverix7.ProtocolHelper;

import zenrerel.CardRuntime;

public final class JCSystem {
   
    // PRIVATE
    private static final short VERSION = 0x0202;
    
    /**
     * NOT_A_TRANSIENT_OBJECT and MEMORY_TYPE_PERSISTENT share 0, and CLEAR_ON_RESET and
     * CLEAR_ON_DESELECT equal the two transient memory types, so each of these pairs compares
     * equal.
     */
    public static final byte NOT_A_TRANSIENT_OBJECT = (byte) 0;
    public static final byte MEMORY_TYPE_TRANSIENT_RESET = (byte) 0x01;
    public static final byte MEMORY_TYPE_TRANSIENT_DESELECT = (byte) 0x02;
    public static final byte MEMORY_TYPE_PERSISTENT = (byte) 0;
    public static final byte CLEAR_ON_DESELECT = (byte) 0x02;
    public static final byte CLEAR_ON_RESET = (byte) 0x01;

   public static boolean isObjectDeletionSupported() {
      return true;
   }

   JCSystem() {
   }

   public static AID getAID() {
      return CardRuntime.getAID();
   }

   public static AID getPreviousContextAID() {
      return CardRuntime.getPreviousContextAID();
   }

   public static byte getAssignedChannel() {
      return CardRuntime.getAssignedChannel();
   }

   /**
    * Each make method passes its own element-type code to allocateArray: 4 for Object, 0 for
    * boolean, 1 for byte and 2 for short.
    */
   public static Object[] makeTransientObjectArray(short length, byte memIndicator) {
      return (Object[]) allocateArray(length, memIndicator,
            (byte) 4);     
  }

   public static boolean[] makeTransientBooleanArray(short length, byte memIndicator) {
      return (boolean[]) allocateArray(length, memIndicator,
            (byte) 0);
   }

   public static byte[] makeTransientByteArray(short length, byte memIndicator) {
      return (byte[]) allocateArray(length, memIndicator, (byte) 1);
   }

   public static short[] makeTransientShortArray(short length, byte memIndicator) {
      return (short[]) allocateArray(length, memIndicator,
            (byte) 2);
   }

   public static short getAvailableMemory(byte memIndicator) {

      // Masking to 0..255 lets only 0, 1 and 2 through; any larger value, including a negative
      // byte such as -1 (255), throws ILLEGAL_VALUE.
      if ( ((short) (memIndicator & 0xff) > CLEAR_ON_DESELECT)) {
         SystemException.throwIt(SystemException.ILLEGAL_VALUE);
      }
      
      int availableMemory = ProtocolHelper.getAvailableMemory(null, (short)0, (short)2, memIndicator);
      // The result is clamped to fit a short, so 40000 available bytes are reported as 32767.
      if (availableMemory > 0x7FFF)
          return (short) 0x7FFF;
      return (short) availableMemory;
   }

   public static short getVersion() {
    // lazily create the APDU object and its context on first call
    if (ProtocolHelper.apdu == null) {
        APDU apdu = new APDU();
        ProtocolHelper.apdu = apdu;
        ApduContext.currentHandler = VirtualAPDU.buildVirtualAPDU();
        ApduContext.setCurrentAPDU(apdu);        
    }      
    
    return VERSION;
   }

   private static void releaseDeletedObjects() {
   }

   private static Object allocateArray(short length, byte memIndicator,
         byte arrayType) {
      return CardRuntime.allocate(length, memIndicator, arrayType);
   }

   public static byte getTransactionDepth() {
      return CardRuntime.getTransactionDepth();
   }

   public static short getUnusedCommitCapacity() {
      return CardRuntime.getUnusedCommitCapacity();
   }

   public static short getMaxCommitCapacity() {
      return CardRuntime.getMaxCommitCapacity();
   }

   public static void beginTransaction() {
      CardRuntime.beginTransaction();
   }

   public static void commitTransaction() {
      CardRuntime.commitTransaction();
   }

   public static void abortTransaction() {
      CardRuntime.abortTransaction();
   }

   public static byte isTransient(Object obj) {
      return CardRuntime.isTransient(obj);
   }

   public static boolean isAppletActive(AID objAID) {
      // Any other AID is looked up by its whole byte array; one that nobody installed is not active.
      AppIdentifier refAid = objAID instanceof AppIdentifier ? (AppIdentifier)objAID : 
         (AppIdentifier) ObjectFactory.newAid((byte) -108, objAID.aid, (short)0, (short)objAID.aid.length);
      
      // The answer comes from ProtocolHelper.checkOwner; a null objAID has already failed with
      // NullPointerException when its aid field was read above.
      return ProtocolHelper.checkOwner(refAid);
   }

   public static Shareable getAppletShareableInterfaceObject(AID serverAID,
         byte parameter) {
            
      // A NullPointerException from the lookup, for example when CardStateManager.instance is
      // null, becomes a null result, while other exceptions propagate.
      try {
      
         return CardStateManager.instance.getAppletShareable(
               getAID(), serverAID, parameter);
      } catch (NullPointerException e) {
         return null;
      }

   }

   public static void requestObjectDeletion() {
       // Any Exception from the request is swallowed, so releaseDeletedObjects runs either way,
       // and its body is empty.
       try {
           CardStateManager.instance.requestObjectDeletion();
       } catch (Exception iae) {}        
        
        releaseDeletedObjects();
   }

   /**
    * The AID is built from the given slice with the same tag byte that isAppletActive uses when
    * wrapping a foreign AID.
    */
   public static AID lookupAID(byte[] buffer, short offset, byte length) {
      return ObjectFactory.newAid((byte) -108, buffer, offset, length);
   }

}
