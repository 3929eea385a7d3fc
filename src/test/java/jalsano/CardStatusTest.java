/*
 * Checks how loadStatus takes the status byte from a C1 element in the given data, and when it
 * keeps or clears the earlier value.
 */
package jalsano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class CardStatusTest {

   private static void load(String hex, int readInt, int pin) {
      CardStatus.loadStatus(HexFormat.of().parseHex(hex), (short) readInt, (byte) pin);
   }

   @Test
   void loadsTheStatusFromTagC1AndClearsItWhenAbsent() {
      // The C1 element follows a four-byte element, and its value C5 sets both bits the two checks
      // report. The value 41 clears the high bit.
      load("A0020000C101C5", 0, 1);
      assertEquals((byte) 0xC5, CardStatus.status);
      assertTrue(CardStatus.isHighBitSet());
      assertTrue(CardStatus.isBit6Set());
      load("C10141", 0, 1);
      assertEquals(0x41, CardStatus.status);
      assertFalse(CardStatus.isHighBitSet());
      // A negative second argument, or a third argument of 0, keeps the earlier 41. Only the call
      // with 0 and 1 and no C1 element clears the status to 0.
      load("A0020000", -1, 1);
      load("A0020000", 0, 0);
      assertEquals(0x41, CardStatus.status);
      load("A0020000", 0, 1);
      assertEquals(0, CardStatus.status);
   }
}
