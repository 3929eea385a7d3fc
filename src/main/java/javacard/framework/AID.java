/*
 * Keeps a private copy of an applet identifier's bytes and compares, hashes and exports them.
 */
package javacard.framework;

/**
 * An application identifier: the 5 to 16 bytes that name an applet on the card.
 */
public class AID {

   byte[] aid;

   public AID(byte[] bArray, short offset, byte length) throws SystemException {
      // Example: a length of 4 or 17 is refused with ILLEGAL_VALUE before any copy is made.
      if ((length < 5) || (length > 16)) {
         SystemException.throwIt(SystemException.ILLEGAL_VALUE);
      }
      aid = new byte[length];
      Util.arrayCopyNonAtomic(bArray, offset, aid, (short) 0, length);
   }

   /**
    * True when the length and every byte of bArray at offset match this AID.
    */
   public boolean equals(byte[] bArray, short offset, byte length) {
      // Null, a length mismatch or a range past the array end returns false, so arrayCompare never
      // sees bad bounds; offset + length is summed as an int.
      if ((bArray == null) || (length != aid.length) || (offset < 0) || (offset + length > bArray.length)) {
         return false;
      }
      return Util.arrayCompare(aid, (short) 0, bArray, offset, length) == 0;
   }

   /**
    * True for an AID with the same bytes.
    */
   public boolean equals(Object anObject) {
      return (anObject instanceof AID) && equals(((AID) anObject).aid, (short) 0, (byte) ((AID) anObject).aid.length);
   }

   public int hashCode() {
      // Built from the same bytes that equals compares, so equal AIDs hash alike.
      return java.util.Arrays.hashCode(aid);
   }

   /**
    * Copies the AID bytes into dest at offset and returns their number.
    */
   public final byte getBytes(byte[] dest, short offset) {
      Util.arrayCopyNonAtomic(aid, (short) 0, dest, offset, (short) aid.length);
      return (byte) aid.length;
   }
}
