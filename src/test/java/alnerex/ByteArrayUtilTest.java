/*
 * Tests ByteArrayUtil's BER length reading, its bit and byte arithmetic, its array bounds checks
 * and its transaction helpers.
 */
package alnerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HexFormat;

import javacard.framework.ISOException;

import org.junit.jupiter.api.Test;

class ByteArrayUtilTest {

   /**
    * Parses the hex and asks for one field of the length at offset 0; the expectations show that 1
    * is the length value, 2 is the size of the length field, and 3 is the sum of the two.
    */
   private static short field(String hex, int part) {
      return ByteArrayUtil.readTlvField(HexFormat.of().parseHex(hex), (short) 0, (short) part);
   }

   @Test
   void readsTheThreeBerLengthForms() {
      assertEquals(5, field("05", 1));
      assertEquals(1, field("05", 2));
      assertEquals(6, field("05", 3));
      assertEquals(200, field("81C8", 1));
      assertEquals(2, field("81C8", 2));
      assertEquals(202, field("81C8", 3));
      assertEquals(0x1234, field("821234", 1));
      assertEquals(0x1237, field("821234", 3));
   }

   @Test
   void refusesLengthsThatAreNotMinimalOrTooLong() {
      // 0x80 and 0x83 fall outside the three accepted forms, and 81 7F spends two bytes on a
      // length that fits in one; all three give 0x6700.
      for (String refused : new String[] { "80", "83", "817F" }) {
         assertEquals(0x6700, assertThrows(ISOException.class, () -> field(refused, 1)).getReason(), refused);
      }
   }

   @Test
   void bitAndByteHelpers() {
      assertEquals(1, ByteArrayUtil.ceilDivideBy8((short) 8));
      assertEquals(2, ByteArrayUtil.ceilDivideBy8((short) 9));
      assertEquals(1, ByteArrayUtil.byteIndexOfBit((short) 9));
      assertEquals(7, ByteArrayUtil.bitOffsetOf((short) 16));
      assertEquals(0x12AB, ByteArrayUtil.setHighByte((short) 0x34AB, (byte) 0x12));
      assertEquals(0x34FF, ByteArrayUtil.setLowByte((short) 0x3412, (byte) 0xFF));
      // A length of 256 needs the three-byte form.
      assertEquals(3, ByteArrayUtil.getLengthFieldSize((short) 256));
      ByteArrayUtil.checkArrayBounds(new byte[4], (short) 1, (short) 3);
      assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteArrayUtil.checkArrayBounds(new byte[4], (short) 2, (short) 3));
      assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteArrayUtil.checkShortArrayBounds(new short[4], (short) -1, (short) 1));
      // The first call opens a transaction and returns true; while it is open the next call
      // returns false, and after commitIf(true) a transaction can be opened again.
      assertTrue(ByteArrayUtil.beginTransactionIfIdle());
      assertFalse(ByteArrayUtil.beginTransactionIfIdle());
      ByteArrayUtil.commitIf(true);
      assertTrue(ByteArrayUtil.beginTransactionIfIdle());
   }
}
