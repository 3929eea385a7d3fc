/*
 * Checks that profile bytes the terminal sends after an applet is selected become readable through
 * both toolkit profile APIs. Before any profile has arrived, both APIs throw instead of answering.
 */
package com.velnetia.javacard.gse;

import static com.velnetia.javacard.gse.Frames.answer;
import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sim.toolkit.MEProfile;
import uicc.toolkit.TerminalProfile;

class TerminalProfileCommandTest {

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
   }

   @Test
   void anAppletReadsTheProfileThatTheTerminalSent() throws Exception {
      // Before a profile is sent, the uicc and sim toolkit checks both throw with reason 9 rather
      // than returning false.
      assertEquals(9, assertThrows(uicc.toolkit.ToolkitException.class,
            () -> TerminalProfile.check((short) 0)).getReason());
      assertEquals(9, assertThrows(sim.toolkit.ToolkitException.class,
            () -> MEProfile.copy((short) 0, new byte[1], (short) 0, (short) 1)).getReason());

      // The second command carries a length byte 03 and then the three profile bytes 03 01 A0.
      // Both frames answer 9000.
      assertEquals(List.of(answer("9000"), answer("9000")),
            Frames.serve(command("00A4040008A000000087100101"), command("80100000030301A0")));
      // Bits count from the low bit of the first byte. Bit 8 is the low bit of 01, so it is set.
      // Bit 2 of 03 is clear. Bit 21 is 0x20 of A0, so it is set.
      assertTrue(TerminalProfile.check((byte) 8));
      assertFalse(TerminalProfile.check((short) 2));
      assertTrue(MEProfile.check((byte) 21));
      byte[] copied = new byte[4];
      // Asking for four bytes when three were sent gives a trailing zero, so the profile reads as
      // zero beyond what the terminal sent.
      assertEquals(4, TerminalProfile.copy((short) 0, copied, (short) 0, (short) 4));
      assertArrayEquals(new byte[] { 3, 1, (byte) 0xA0, 0 }, copied);
      // The value comes back as 0xA0 compared as an int, so getValue does not return it as a
      // negative byte.
      assertEquals(0xA0, TerminalProfile.getValue((short) 23, (short) 16));
   }
}
