/*
 * Tests how TerminalProfile reads the stored terminal profile. start stores 41 bytes of FF, but
 * only 40 bytes (bits 0 to 319) count, and every bit or byte past them reads as zero. Negative
 * indices and groups wider than 16 bits are refused with ToolkitException reason 14.
 */
package uicc.toolkit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.velnetia.javacard.gse.CardMain;

import renverix27.SessionManager;

class TerminalProfileTest {

   private static final byte[] ALL_SET = new byte[41];

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      Arrays.fill(ALL_SET, (byte) 0xFF);
      // The 41st FF byte lies past the 40-byte profile, and the tests below show it is read as
      // zero.
      SessionManager.storeProfile(ALL_SET, (short) 0, (short) 41);
   }

   private static void assertBadInput(Executable call) {
      assertEquals(14, assertThrows(ToolkitException.class, call).getReason());
   }

   @Test
   void refusesNegativeIndicesAndGroupsOfMoreThan16Bits() {
      assertBadInput(() -> TerminalProfile.check((byte) -1));
      assertBadInput(() -> TerminalProfile.check((short) -1));
      assertBadInput(() -> TerminalProfile.copy((short) -1, new byte[1], (short) 0, (short) 1));
      // getValue(15, 0) returns 0xFFFF. A first argument of 16 is refused, and so is (0, 1).
      assertEquals((short) 0xFFFF, TerminalProfile.getValue((short) 15, (short) 0));
      assertBadInput(() -> TerminalProfile.getValue((short) 16, (short) 0));
      assertBadInput(() -> TerminalProfile.getValue((short) 0, (short) 1));
   }

   @Test
   void readsEverythingPastThe40ByteProfileAsZero() {
      // 40 bytes × 8 = 320 bits, so 319 is the last bit set and bit 320 reads as clear.
      assertTrue(TerminalProfile.check((short) 319));
      assertFalse(TerminalProfile.check((short) 320));
      byte[] dst = new byte[5];
      // Profile bytes 38 and 39 are FF, and bytes 40 and 41 read as zero. The returned 5 is the
      // destination offset 1 + 4.
      assertEquals(5, TerminalProfile.copy((short) 38, dst, (short) 1, (short) 4));
      assertArrayEquals(new byte[] { 0, -1, -1, 0, 0 }, dst);
      assertEquals(4, TerminalProfile.copy((short) 40, dst, (short) 0, (short) 4));
      assertArrayEquals(new byte[5], dst);
      // All 41 requested bytes are FF, but the 41st profile byte is zero, so the check fails.
      assertFalse(TerminalProfile.check(ALL_SET, (short) 0, (short) 41));
      byte[] data = Arrays.copyOf(ALL_SET, 42);
      // Copying ALL_SET into 42 bytes leaves data[41] as 0. The 41 bytes read from offset 1
      // therefore end in a zero byte that asks for nothing beyond the profile.
      assertTrue(TerminalProfile.check(data, (short) 1, (short) 41));
   }
}
