package zenrerel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import javacard.framework.AID;
import javacard.framework.APDU;
import javacard.framework.Applet;
import javacard.framework.JCSystem;
import javacard.framework.MultiSelectable;
import javacard.framework.SystemException;
import javacard.framework.TransactionException;

import renverix6.AppIdentifier;

import renverix7.ProtocolHelper;

/**
 * The card's own layer under the API: the current context, the installed applets, transactions
 * and transient memory.
 */
public class CardRuntime {

   private static final short MAX_COMMIT_CAPACITY = 512;

   /**
    * Bytes of transient memory of each kind.
    */
   private static final int TRANSIENT_CAPACITY = 8192;

   private static final Vector registry = new Vector();

   private static AppIdentifier current;
   private static AppIdentifier previous;
   private static AppIdentifier selected;

   private static byte transactionDepth;

   private static final Map transients = new WeakHashMap();
   private static final int[] transientUsed = new int[3];

   public static AID getAID() {
      return current;
   }

   public static AID getPreviousContextAID() {
      return previous;
   }

   public static byte getAssignedChannel() {
      return ProtocolHelper.apdu == null ? 0 : APDU.getCLAChannel();
   }

   /**
    * Enters the applet into the registry and runs the rest of its installation in its context.
    */
   public static void register(Applet applet, byte[] buffer, short offset, byte length) {
      if ((length < 5) || (length > 16) || (find(buffer, offset, length) != null)) {
         SystemException.throwIt(SystemException.ILLEGAL_AID);
      }
      AppIdentifier entry = new AppIdentifier(buffer, offset, length);
      entry.applet = applet;
      registry.addElement(entry);
      previous = current;
      current = entry;
   }

   /**
    * The entry of the applet installed under these bytes, or null.
    */
   public static AppIdentifier find(byte[] buffer, short offset, byte length) {
      for (int i = 0; i < registry.size(); i++) {
         AppIdentifier entry = (AppIdentifier) registry.elementAt(i);
         if (entry.equals(buffer, offset, length)) {
            return entry;
         }
      }
      return null;
   }

   public static AppIdentifier find(AID aid) {
      int i = registry.indexOf(aid);
      return i < 0 ? null : (AppIdentifier) registry.elementAt(i);
   }

   /**
    * Enters the context of app (null: the runtime's own). Entering an applet other than the one
    * last selected clears the CLEAR_ON_DESELECT arrays. The result, masked, has bit 0 set when the
    * applet is MultiSelectable.
    */
   public static short swapContext(AppIdentifier app, short mask) {
      previous = current;
      current = app;
      if ((app != null) && (app != selected)) {
         if (selected != null) {
            clearTransients(JCSystem.CLEAR_ON_DESELECT);
         }
         selected = app;
      }
      short info = (short) (((app != null) && (app.applet instanceof MultiSelectable)) ? 1 : 0);
      return (short) (info & mask);
   }

   public static boolean isSelected(AID aid) {
      return (selected != null) && selected.equals(aid);
   }

   public static Object allocate(short length, byte kind, byte arrayType) {
      if (((kind != JCSystem.CLEAR_ON_RESET) && (kind != JCSystem.CLEAR_ON_DESELECT)) || (length < 0)) {
         SystemException.throwIt(SystemException.ILLEGAL_VALUE);
      }
      // Array types: 0 boolean, 1 byte, 2 short, 4 object.
      int size = (arrayType == 2) ? 2 * length : (arrayType == 4) ? 4 * length : length;
      if (transientUsed[kind] + size > TRANSIENT_CAPACITY) {
         SystemException.throwIt(SystemException.NO_TRANSIENT_SPACE);
      }
      Object array = null;
      switch (arrayType) {
      case 0:
         array = new boolean[length];
         break;
      case 1:
         array = new byte[length];
         break;
      case 2:
         array = new short[length];
         break;
      case 4:
         array = new Object[length];
         break;
      default:
         SystemException.throwIt(SystemException.ILLEGAL_VALUE);
      }
      transientUsed[kind] += size;
      transients.put(array, Byte.valueOf(kind));
      return array;
   }

   public static byte isTransient(Object obj) {
      Byte kind = (Byte) transients.get(obj);
      return (kind == null) ? JCSystem.NOT_A_TRANSIENT_OBJECT : kind.byteValue();
   }

   private static void clearTransients(byte kind) {
      for (Iterator it = transients.entrySet().iterator(); it.hasNext();) {
         Map.Entry e = (Map.Entry) it.next();
         if (((Byte) e.getValue()).byteValue() != kind) {
            continue;
         }
         Object array = e.getKey();
         if (array instanceof byte[]) {
            Arrays.fill((byte[]) array, (byte) 0);
         } else if (array instanceof short[]) {
            Arrays.fill((short[]) array, (short) 0);
         } else if (array instanceof boolean[]) {
            Arrays.fill((boolean[]) array, false);
         } else {
            Arrays.fill((Object[]) array, null);
         }
      }
   }

   /**
    * Transient kinds: what is left of their capacity; persistent: the free heap.
    */
   public static int getAvailableMemory(byte kind) {
      if (kind == JCSystem.MEMORY_TYPE_PERSISTENT) {
         Runtime rt = Runtime.getRuntime();
         return (int) Math.min(Integer.MAX_VALUE, rt.maxMemory() - (rt.totalMemory() - rt.freeMemory()));
      }
      return TRANSIENT_CAPACITY - transientUsed[kind];
   }

   public static byte getTransactionDepth() {
      return transactionDepth;
   }

   /**
    * Nothing is journaled, so the whole capacity stays unused.
    */
   public static short getUnusedCommitCapacity() {
      return MAX_COMMIT_CAPACITY;
   }

   public static short getMaxCommitCapacity() {
      return MAX_COMMIT_CAPACITY;
   }

   public static void beginTransaction() {
      if (transactionDepth != 0) {
         TransactionException.throwIt(TransactionException.IN_PROGRESS);
      }
      transactionDepth = 1;
   }

   public static void commitTransaction() {
      if (transactionDepth == 0) {
         TransactionException.throwIt(TransactionException.NOT_IN_PROGRESS);
      }
      transactionDepth = 0;
   }

   public static void abortTransaction() {
      if (transactionDepth == 0) {
         TransactionException.throwIt(TransactionException.NOT_IN_PROGRESS);
      }
      transactionDepth = 0;
   }
}
