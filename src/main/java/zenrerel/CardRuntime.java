/*
 * Keeps the card's global state in static fields and works on it through static methods: the
 * registry of installed applets; the current, previous and selected contexts; a one-level
 * transaction with an undo journal; and typed transient arrays tracked by clearing kind.
 * Installation goes through register, which adds the entry and makes it current. swapContext and
 * deselect decide when deselect-cleared arrays are zeroed. Writes made inside a transaction must
 * call journal before they overwrite anything, so that abortTransaction can restore the old bytes.
 * The remaining methods are stateless helpers for BER-TLV, padding, checksums, ciphers and RSA
 * keys, except findTag, which leaves a value offset for getValueOffset to collect.
 */
package zenrerel;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import javacard.framework.AID;
import javacard.framework.APDU;
import javacard.framework.APDUException;
import javacard.framework.Applet;
import javacard.framework.ISO7816;
import javacard.framework.ISOException;
import javacard.framework.JCSystem;
import javacard.framework.MultiSelectable;
import javacard.framework.SystemException;
import javacard.framework.TransactionException;
import javacard.framework.Util;

import javacard.security.CryptoException;
import javacard.security.KeyBuilder;

import dalvelia.KeyCache;
import dalvelia.KeyData;

import lanrenex.AppletAid;

import renverix6.AppIdentifier;

import renverix7.ProtocolHelper;

/**
 * The card's own layer under the API: the current context, the installed applets, transactions
 * and transient memory.
 */
public class CardRuntime {

   /**
    * Total bytes the journal may hold in one transaction; getUnusedCommitCapacity subtracts
    * journaled from this.
    */
   private static final short MAX_COMMIT_CAPACITY = 512;

   /**
    * Bytes of transient memory of each kind.
    */
   private static final int TRANSIENT_CAPACITY = 8192;

   /**
    * Entries of installed applets in install order; lookups scan it linearly, and register refuses
    * a second entry with the same AID bytes.
    */
   private static final Vector registry = new Vector();

   /**
    * current is the context that calls run in, and null there means the runtime's own context;
    * previous is the context that was left at the last switch; selected is the applet entered
    * since the last deselect, and null means none.
    */
   private static AppIdentifier current;
   private static AppIdentifier previous;
   private static AppIdentifier selected;

   /**
    * This is only ever 0 or 1, because beginTransaction refuses to nest.
    */
   private static byte transactionDepth;

   /**
    * What the transaction's copies overwrote: the array, the offset and the old bytes of each, in
    * the order they were written; journaled counts their bytes.
    */
   private static final Vector journal = new Vector();
   /**
    * Sum of the lengths of the journal's saved copies, kept at or below MAX_COMMIT_CAPACITY.
    */
   private static short journaled;

   /**
    * Maps each transient array to its kind; the weak keys let an array that nothing else
    * references drop out of the map, and so out of clearing.
    */
   private static final Map transients = new WeakHashMap();
   /**
    * Bytes allocated so far for each transient kind, indexed by the kind byte itself; allocate
    * only ever adds to it.
    */
   private static final int[] transientUsed = new int[3];

   /**
    * The value offset of the block that findTag found last, handed out by getValueOffset.
    */
   private static short foundOffset;

   /**
    * Starts as T=1 until setConfig replaces it.
    */
   private static byte protocol = APDU.PROTOCOL_T1;

   public static AID getAID() {
      return current;
   }

   public static AID getPreviousContextAID() {
      return previous;
   }

   public static byte getAssignedChannel() {
      // With no APDU in progress the channel is reported as 0 instead of being read from the class
      // byte.
      return ProtocolHelper.apdu == null ? 0 : APDU.getCLAChannel();
   }

   /**
    * Enters the applet into the registry and runs the rest of its installation in its context.
    */
   public static void register(Applet applet, byte[] buffer, short offset, byte length) {
      // An AID must be 5 to 16 bytes long and not already installed; both checks run before any
      // entry exists.
      if ((length < 5) || (length > 16) || (find(buffer, offset, length) != null)) {
         SystemException.throwIt(SystemException.ILLEGAL_AID);
      }
      AppIdentifier entry = new AppletAid(buffer, offset, length);
      entry.applet = applet;
      // The entry joins the registry only after install returns, so if install throws, the AID
      // stays free and current does not change.
      entry.install(buffer, (short) (offset + length));
      registry.addElement(entry);
      // The new applet becomes the current context, and the caller's context is kept as previous.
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
      // Vector.indexOf calls aid.equals on each entry, so a match depends on how the given AID
      // compares itself with an AppIdentifier.
      int i = registry.indexOf(aid);
      return i < 0 ? null : (AppIdentifier) registry.elementAt(i);
   }

   /**
    * Enters the context of app (null: the runtime's own). Entering an applet other than the one
    * last selected, with no deselect between, clears the CLEAR_ON_DESELECT arrays. The result,
    * masked, has bit 0 set when the applet is MultiSelectable.
    */
   public static short swapContext(AppIdentifier app, short mask) {
      // previous always records the context being left, even when app is already current.
      previous = current;
      current = app;
      // Entering null never changes selected, so a trip to the runtime's context and back to the
      // same applet clears nothing.
      if ((app != null) && (app != selected)) {
         // When no applet is selected there is nothing to clear; otherwise the former selection's
         // arrays are zeroed before the new one is recorded.
         if (selected != null) {
            clearTransients(JCSystem.CLEAR_ON_DESELECT);
         }
         selected = app;
      }
      // Example: a MultiSelectable applet gives 1 with mask 1 and 0 with mask 0; a null app always
      // gives 0.
      short info = (short) (((app != null) && (app.applet instanceof MultiSelectable)) ? 1 : 0);
      return (short) (info & mask);
   }

   /**
    * The selected applet has been deselected, by a re-selection too: its CLEAR_ON_DESELECT arrays
    * are cleared, and the next applet entered is selected anew.
    */
   public static void deselect() {
      clearTransients(JCSystem.CLEAR_ON_DESELECT);
      selected = null;
   }

   public static boolean isSelected(AID aid) {
      return (selected != null) && selected.equals(aid);
   }

   public static Object allocate(short length, byte kind, byte arrayType) {
      // Only the two clearing kinds are valid, and each indexes transientUsed directly.
      if (((kind != JCSystem.CLEAR_ON_RESET) && (kind != JCSystem.CLEAR_ON_DESELECT)) || (length < 0)) {
         SystemException.throwIt(SystemException.ILLEGAL_VALUE);
      }
      // Array types: 0 boolean, 1 byte, 2 short, 4 object.
      int size = (arrayType == 2) ? 2 * length : (arrayType == 4) ? 4 * length : length;
      // The budget is checked before the array type, so an unknown type with a large length fails
      // with NO_TRANSIENT_SPACE rather than ILLEGAL_VALUE.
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
      // The charge is made only after the array exists, so a failed allocation costs nothing.
      transientUsed[kind] += size;
      // Entering the array in the map is what lets isTransient report its kind and clearTransients
      // zero it later.
      transients.put(array, Byte.valueOf(kind));
      return array;
   }

   public static byte isTransient(Object obj) {
      Byte kind = (Byte) transients.get(obj);
      // Arrays that allocate did not make, or that have already been collected, report
      // NOT_A_TRANSIENT_OBJECT.
      return (kind == null) ? JCSystem.NOT_A_TRANSIENT_OBJECT : kind.byteValue();
   }

   /**
    * Zeroes every live array of this kind in place, so applets holding references to those arrays
    * see the cleared contents.
    */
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
            // allocate makes only these four types, so whatever is left here is an Object[].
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
         // Free heap is the maximum heap minus the memory in use, capped at the int range.
         return (int) Math.min(Integer.MAX_VALUE, rt.maxMemory() - (rt.totalMemory() - rt.freeMemory()));
      }
      // Example: after 100 shorts are allocated as CLEAR_ON_DESELECT, that kind reports 8192 - 200
      // = 7992.
      return TRANSIENT_CAPACITY - transientUsed[kind];
   }

   public static byte getTransactionDepth() {
      return transactionDepth;
   }

   public static short getUnusedCommitCapacity() {
      return (short) (MAX_COMMIT_CAPACITY - journaled);
   }

   /**
    * Inside a transaction, keeps the length bytes at offset that a copy is about to overwrite;
    * past the commit capacity: BUFFER_FULL.
    */
   public static void journal(byte[] buffer, short offset, short length) {
      // Outside a transaction, or for an empty range, nothing is saved, so writes made then cannot
      // be undone.
      if ((transactionDepth == 0) || (length <= 0)) {
         return;
      }
      // Example: with 500 bytes already journaled, 12 more still fit, but 13 throw BUFFER_FULL and
      // nothing is saved.
      if (length > getUnusedCommitCapacity()) {
         TransactionException.throwIt(TransactionException.BUFFER_FULL);
      }
      // The old bytes are copied out now, before the caller overwrites them; the entry keeps the
      // array itself so that a restore writes back into that same array.
      byte[] old = new byte[length];
      System.arraycopy(buffer, offset, old, 0, length);
      journal.addElement(new Object[] { buffer, Short.valueOf(offset), old });
      journaled += length;
   }

   public static short getMaxCommitCapacity() {
      return MAX_COMMIT_CAPACITY;
   }

   public static void beginTransaction() {
      // A second begin is refused rather than counted.
      if (transactionDepth != 0) {
         TransactionException.throwIt(TransactionException.IN_PROGRESS);
      }
      transactionDepth = 1;
   }

   public static void commitTransaction() {
      if (transactionDepth == 0) {
         TransactionException.throwIt(TransactionException.NOT_IN_PROGRESS);
      }
      // A commit only drops the saved copies, because the writes were already made in place.
      transactionDepth = 0;
      journal.removeAllElements();
      journaled = 0;
   }

   /**
    * Puts back what the transaction's copies overwrote, the latest first.
    */
   public static void abortTransaction() {
      if (transactionDepth == 0) {
         TransactionException.throwIt(TransactionException.NOT_IN_PROGRESS);
      }
      // Restoring the newest copy first matters when a range was journaled twice: the oldest copy,
      // which holds the value from before the transaction, is written last and wins.
      for (int i = journal.size() - 1; i >= 0; i--) {
         Object[] entry = (Object[]) journal.elementAt(i);
         byte[] old = (byte[]) entry[2];
         System.arraycopy(old, 0, entry[0], ((Short) entry[1]).shortValue(), old.length);
      }
      // then forgets them, as a commit does
      commitTransaction();
   }

   public static short getVersion() {
      return JCSystem.getVersion();
   }

   /**
    * The offset of the first copy of the len bytes at firstOffset within the len2 bytes at
    * secondOffset, or -1.
    */
   public static short indexOf(short firstOffset, byte[] buffer, short len, short secondOffset, short len2) {
      // Tries every start from secondOffset up to the last one that leaves room for len bytes; if
      // len exceeds len2 the loop never runs and the result is -1. Both ranges lie in the same
      // buffer.
      for (short i = secondOffset; i <= secondOffset + len2 - len; i++) {
         if (Util.arrayCompare(buffer, firstOffset, buffer, i, len) == 0) {
            return i;
         }
      }
      return -1;
   }

   /**
    * The ISO 3309 CRC-16 of the range.
    */
   public static short computeCrc(byte[] buffer, short offset, short len) {
      // Reflected form: the register starts at 0xFFFF, bits shift out to the right with polynomial
      // 0x8408, and the result is complemented, so an empty range gives ~0xFFFF, which is 0.
      int crc = 0xFFFF;
      for (short i = offset; i < offset + len; i++) {
         crc ^= buffer[i] & 0xFF;
         for (byte bit = 0; bit < 8; bit++) {
            crc = ((crc & 1) != 0) ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
         }
      }
      return (short) ~crc;
   }

   /**
    * Each key byte is mixed into value, which is then rotated left by 3 bits.
    */
   public static short scramble(short value, byte[] key) {
      // Works on the unsigned 16-bit value. Example: value 0x0001 with key {0x00} stays 0x0001
      // after the XOR and becomes 0x0008 after the rotation.
      int v = value & 0xFFFF;
      for (short i = 0; i < key.length; i++) {
         v ^= key[i] & 0xFF;
         // The mask keeps 16 bits after the left shift, so the rotation wraps bits 13 to 15 around
         // to the bottom.
         v = ((v << 3) | (v >>> 13)) & 0xFFFF;
      }
      return (short) v;
   }

   /**
    * Undoes scramble with the same key.
    */
   public static short unscramble(short value, byte[] key) {
      int v = value & 0xFFFF;
      // Reverses the steps: last key byte first, and a right rotation by 3 before each XOR.
      // Example: 0x0008 with key {0x00} rotates back to 0x0001.
      for (short i = (short) (key.length - 1); i >= 0; i--) {
         v = ((v >>> 3) | (v << 13)) & 0xFFFF;
         v ^= key[i] & 0xFF;
      }
      return (short) v;
   }

   /**
    * The BER length at offset: one byte up to 0x7F, or 0x81 or 0x82 and one or two bytes after it.
    * Any other form is refused with SW_WRONG_LENGTH.
    */
   public static short readLengthAt(byte[] buffer, short offset) {
      switch (buffer[offset]) {
      // With 0x81 the length is the next byte, taken as 0 to 255.
      case (byte) 0x81:
         return (short) (buffer[(short) (offset + 1)] & 0xFF);
      case (byte) 0x82:
         // With 0x82 the length is the next two bytes, big-endian, as Util.getShort reads them.
         return Util.getShort(buffer, (short) (offset + 1));
      default:
         // Any other first byte with the top bit set, such as 0x80 or 0x83, is refused; a first
         // byte from 0x00 to 0x7F is the length itself.
         if (buffer[offset] < 0) {
            ISOException.throwIt(ISO7816.SW_WRONG_LENGTH);
         }
         return buffer[offset];
      }
   }

   /**
    * Writes value big-endian in nLen bytes at offset (bytes above the short are 0) and returns the
    * offset past them.
    */
   public static short pack(short value, byte[] destination, short offset, short nLen) {
      for (short i = 0; i < nLen; i++) {
         // shift is 8 times the number of bytes still to follow, and a short has nothing above bit
         // 15, so any shift past 8 writes 0. Example: 0x1234 in 3 bytes writes 00 12 34 and
         // returns offset + 3.
         short shift = (short) (8 * (nLen - 1 - i));
         destination[(short) (offset + i)] = (shift > 8) ? 0 : (byte) (value >> shift);
      }
      return (short) (offset + nLen);
   }

   public static short readShortAt(byte[] buffer, short offset) {
      return Util.getShort(buffer, offset);
   }

   /**
    * The first two bytes of the SHA-1 digest of the range.
    */
   public static short digest(byte[] buffer, short offset, short len) {
      try {
         MessageDigest sha = MessageDigest.getInstance("SHA-1");
         sha.update(buffer, offset, len);
         // Only the first two digest bytes are kept, read big-endian as a short.
         return Util.getShort(sha.digest(), (short) 0);
      } catch (NoSuchAlgorithmException e) {
         CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
         return 0;
      }
   }

   /**
    * The value offset of the block that findTag found last; 0 once it has been handed out.
    */
   public static short getValueOffset() {
      // The offset can be read once: a second call with no new findTag between gives 0.
      short id = foundOffset;
      foundOffset = 0;
      return id;
   }

   /**
    * Encodes (mode 0) or decodes (any other mode) the length bytes at offset in place: rounds
    * times, each byte gets the high and the low byte of key added in turn (or taken away).
    */
   public static short encodeBlock(short rounds, byte[] buffer, short offset, short key, short mode, short length) {
      for (short r = 0; r < rounds; r++) {
         for (short i = 0; i < length; i++) {
            // Counting from offset, even positions take the key's high byte and odd positions its
            // low byte.
            byte k = ((i & 1) == 0) ? (byte) (key >> 8) : (byte) key;
            // Byte addition wraps mod 256, and decoding subtracts the same amounts over the same
            // number of rounds, which restores the input. Example: with key 0x0102 and two rounds,
            // 0x10 at an even position encodes to 0x12 and decodes back to 0x10.
            buffer[(short) (offset + i)] += (mode == 0) ? k : (byte) -k;
         }
      }
      return (short) (offset + length);
   }

   /**
    * The tag of the BER-TLV at offset, on one or two bytes.
    */
   public static short readTag(byte[] buffer, short offset) {
      // Low five bits all set mark a two-byte tag, returned as both bytes big-endian, so 9F 1A
      // gives (short) 0x9F1A; otherwise the single byte is returned unsigned, so 4F gives 0x004F.
      if ((buffer[offset] & 0x1F) == 0x1F) {
         return Util.getShort(buffer, offset);
      }
      return (short) (buffer[offset] & 0xFF);
   }

   /**
    * Removes ISO 9797-1 method 2 padding from a range of whole blocks: the length before the 0x80
    * that ends the data, or -1 when the range is not padded so.
    */
   public static short removePadding(short blockSize, byte[] buffer, short offset, short length) {
      // A non-positive size, or a range that is not made of whole blocks, is reported as unpadded
      // rather than thrown on.
      if ((blockSize <= 0) || (length <= 0) || (length % blockSize != 0)) {
         return -1;
      }
      short i = (short) (offset + length - 1);
      // Walks back over trailing zeros without going before offset; the byte it stops on must be
      // 0x80. Example: with block 8, the bytes 01 02 03 80 00 00 00 00 stop on the fourth byte and
      // give 3.
      while ((i > offset) && (buffer[i] == 0)) {
         i--;
      }
      return (buffer[i] == (byte) 0x80) ? (short) (i - offset) : -1;
   }

   /**
    * Pads the range ISO 9797-1 method 2 to whole blocks of blockSize (0x80, then zeros) and returns
    * the padded length.
    */
   public static short addPadding(short blockSize, byte[] data, short offset, short length) {
      // At least one byte is always added, and a whole extra block when length is already a
      // multiple: with block 8, length 5 gives 8 and length 8 gives 16.
      short padded = (short) ((length / blockSize + 1) * blockSize);
      // data must hold padded bytes from offset; otherwise this write or the fill throws
      // ArrayIndexOutOfBoundsException.
      data[(short) (offset + length)] = (byte) 0x80;
      Util.arrayFillNonAtomic(data, (short) (offset + length + 1), (short) (padded - length - 1), (byte) 0);
      return padded;
   }

   /**
    * Deciphers the data in place, ECB without padding, with the keyLength bytes of key at keyOffset:
    * DES for 8 bytes, AES for 16, 24 or 32.
    */
   public static short decryptBlock(short keyLength, byte[] key, short keyOffset, byte[] data, short dataOffset, short dataLength) {
      return cipherBlock(Cipher.DECRYPT_MODE, keyLength, key, keyOffset, data, dataOffset, dataLength);
   }

   public static short encryptBlock(short keyLength, byte[] key, short keyOffset, byte[] data, short dataOffset, short dataLength) {
      return cipherBlock(Cipher.ENCRYPT_MODE, keyLength, key, keyOffset, data, dataOffset, dataLength);
   }

   private static short cipherBlock(int mode, short keyLength, byte[] key, short keyOffset, byte[] data, short dataOffset, short dataLength) {
      // Every key length other than 8 is taken as AES, so the check that follows limits those
      // lengths to the three AES key sizes.
      String algorithm = (keyLength == 8) ? "DES" : "AES";
      if ((keyLength != 8) && (keyLength != 16) && (keyLength != 24) && (keyLength != 32)) {
         CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
      }
      try {
         Cipher cipher = Cipher.getInstance(algorithm + "/ECB/NoPadding");
         // The key is read from key at keyOffset, and the output overwrites the input, which works
         // because ECB without padding gives out as many bytes as it takes in.
         cipher.init(mode, new SecretKeySpec(key, keyOffset, keyLength, algorithm));
         return (short) cipher.doFinal(data, dataOffset, dataLength, data, dataOffset);
      } catch (IllegalBlockSizeException e) {
         CryptoException.throwIt(CryptoException.ILLEGAL_USE);
      } catch (GeneralSecurityException e) {
         CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
      }
      return 0;
   }

   /**
    * Looks for the BER-TLV with this tag among those that start at offset and lie within length
    * bytes (and the array). Gives the offset of its tag, and getValueOffset then gives the offset of its
    * value; -1 when there is none.
    */
   public static short findTag(short tag, byte[] array, short offset, short length) {
      // The scan never goes past the end of the array, even when length would.
      int end = Math.min(array.length, offset + length);
      // It is cleared first so that a failed search leaves getValueOffset at 0.
      foundOffset = 0;
      short i = offset;
      while (i < end) {
         // The tag size follows the rule of readTag: two bytes when the low five bits are all set.
         short tagLength = (short) (((array[i] & 0x1F) == 0x1F) ? 2 : 1);
         short lengthOffset = (short) (i + tagLength);
         // A tag with no room left for its length byte ends the scan without a match.
         if (lengthOffset >= end) {
            break;
         }
         // The size of the length field comes from its first byte: 2 bytes for 0x81, 3 for 0x82
         // and 1 for anything else; readLengthAt refuses any other long form when the block is
         // skipped.
         short lengthSize = (short) ((array[lengthOffset] == (byte) 0x81) ? 2 : (array[lengthOffset] == (byte) 0x82) ? 3 : 1);
         short valueOffset = (short) (lengthOffset + lengthSize);
         if (readTag(array, i) == tag) {
            foundOffset = valueOffset;
            return i;
         }
         // Skips past the value to the next tag. Example: in 4F 02 AA BB 50 01 CC, searching for
         // 0x50, the first block skips to 2 + 2 = 4; the match there sets the value offset to 6
         // and returns 4.
         i = (short) (valueOffset + readLengthAt(array, lengthOffset));
      }
      return -1;
   }

   /**
    * A byte given as a length must not be negative.
    */
   public static byte validateByte(byte value) {
      if (value < 0) {
         APDUException.throwIt(APDUException.BAD_LENGTH);
      }
      return value;
   }

   /**
    * Sets the protocol of the link (T=0 or T=1, with its media bits); the clock divisor must not be
    * 0.
    */
   public static void setConfig(byte port, byte div) {
      // Only the protocol-type bits are checked, so the media bits in port are stored along with
      // it; a type above T=1 or a zero divisor gives ILLEGAL_USE.
      if ((div == 0) || ((port & APDU.PROTOCOL_TYPE_MASK) > APDU.PROTOCOL_T1)) {
         APDUException.throwIt(APDUException.ILLEGAL_USE);
      }
      protocol = port;
   }

   public static byte getProtocol() {
      return protocol;
   }

   /**
    * Generates an RSA key of keyLength bytes with the public exponent 65537: the modulus and the
    * public exponent go to publicData, the modulus and the private exponent (or, for
    * TYPE_RSA_CRT_PRIVATE, the CRT values) to privateData. The cache is not used.
    */
   public static void generateElements(KeyData privateData, KeyData publicData, byte keyType, short keyLength, KeyCache cache) {
      try {
         KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
         // keyLength is in bytes but the generator takes bits, so 128 gives a 1024-bit key.
         generator.initialize(new RSAKeyGenParameterSpec(keyLength * 8, RSAKeyGenParameterSpec.F4));
         // The JCA RSA generator gives a CRT private key, which carries both the plain private
         // exponent and the CRT parts used below.
         RSAPrivateCrtKey key = (RSAPrivateCrtKey) generator.generateKeyPair().getPrivate();
         publicData.setNumber(KeyData.MODULUS, key.getModulus());
         publicData.setNumber(KeyData.PUBLIC_EXPONENT, key.getPublicExponent());
         // For the CRT type, privateData gets only the five CRT values and no modulus.
         if (keyType == KeyBuilder.TYPE_RSA_CRT_PRIVATE) {
            privateData.setNumber(KeyData.P, key.getPrimeP());
            privateData.setNumber(KeyData.Q, key.getPrimeQ());
            privateData.setNumber(KeyData.DP1, key.getPrimeExponentP());
            privateData.setNumber(KeyData.DQ1, key.getPrimeExponentQ());
            privateData.setNumber(KeyData.PQ, key.getCrtCoefficient());
         } else {
            privateData.setNumber(KeyData.MODULUS, key.getModulus());
            privateData.setNumber(KeyData.PRIVATE_EXPONENT, key.getPrivateExponent());
         }
      } catch (GeneralSecurityException e) {
         CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
      }
   }
}
