package com.velnetia.javacard.gse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
      assertEquals(9, assertThrows(uicc.toolkit.ToolkitException.class,
            () -> TerminalProfile.check((short) 0)).getReason());
      assertEquals(9, assertThrows(sim.toolkit.ToolkitException.class,
            () -> MEProfile.copy((short) 0, new byte[1], (short) 0, (short) 1)).getReason());
   }
}
