/*
 * Checks that each applet gets its own ToolkitRegistry entry, with events, menu entries, timers
 * and poll interval kept apart per applet, and that ids the applet does not own are refused. Three
 * Probe applets are installed with different AIDs and then selected, so each fetches its entry in
 * its own context while processing a command. The tests then work on those stored entries and swap
 * the GlobalState context where a call depends on it.
 */
package lanrenex;

import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javacard.framework.APDU;
import javacard.framework.Applet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.velnetia.javacard.gse.CardMain;
import com.velnetia.javacard.gse.Frames;

import renverix7.GlobalState;
import sim.toolkit.ToolkitException;
import sim.toolkit.ToolkitRegistry;
import zenrerel.CardRuntime;

class ToolkitRegistryProviderTest {

   /** An applet that takes its registry entry, in its own context, when it processes a command. */
   public static class Probe extends Applet {
      /**
       * Set only by process, so it stays null until the Probe has been selected.
       */
      ToolkitRegistry entry;

      public static void install(byte[] buffer, short offset, byte length) {
         // The install parameters start with a length byte followed by the AID, which register
         // reads from offset + 1.
         new Probe().register(buffer, (short) (offset + 1), buffer[offset]);
      }

      public void process(APDU apdu) {
         // getEntry depends on the current context, which is this applet's while it processes a
         // command.
         entry = ToolkitRegistry.getEntry();
      }
   }

   static AppletAid one;
   static AppletAid two;
   static AppletAid three;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      one = install((byte) 0x20);
      two = install((byte) 0x21);
      three = install((byte) 0x22);
      // Each SELECT carries one Probe's six-byte AID, so process runs once per Probe and stores
      // that Probe's own entry.
      Frames.serve(command("00A4040006A00000007720"), command("00A4040006A00000007721"),
            command("00A4040006A00000007722"));
   }

   /** Installs a Probe as the start installs the card's applets, with Java Card install parameters. */
   static AppletAid install(byte last) {
      // A length byte of 6, an AID ending in last, then two trailing zero bytes.
      byte[] params = { 6, (byte) 0xA0, 0, 0, 0, 0x77, last, 0, 0 };
      Probe.install(params, (short) 0, (byte) params.length);
      // Clears the context after install, so the next install and the lookup start with no applet
      // context.
      GlobalState.swapContext(null, (short) 0);
      return (AppletAid) CardRuntime.find(params, (short) 1, (byte) 6);
   }

   static ToolkitRegistry entry(AppletAid aid) {
      return ((Probe) aid.applet).entry;
   }

   static void refused(short reason, Executable call) {
      // The thrown ToolkitException's reason must match, and a call that returns normally fails
      // the test.
      assertEquals(reason, assertThrows(ToolkitException.class, call).getReason());
   }

   @Test
   void keepsWhatAnAppletRegistersInItsOwnEntry() {
      ToolkitRegistry entry = entry(one);
      GlobalState.swapContext(one, (short) 0);
      assertSame(entry, ToolkitRegistry.getEntry());
      entry.setEvent((byte) 2);
      entry.setEventList(new byte[] { 3, 19 }, (short) 0, (short) 2);
      entry.clearEvent((byte) 3);
      assertFalse(entry.isEventSet((byte) 3));
      assertTrue(entry.isEventSet((byte) 2) && entry.isEventSet((byte) 19));
      // An event set through the registry entry is also visible on the applet's session handler.
      assertTrue(one.handler.isEventSet((short) 19));
      // Menu entry ids are handed out from 1 upward in order, and timer ids the same way.
      assertEquals(1, entry.initMenuEntry(new byte[1], (short) 0, (short) 1, (byte) 0, false, (byte) 0, (short) 0));
      assertEquals(2, entry.initMenuEntry(new byte[1], (short) 0, (short) 1, (byte) 0, false, (byte) 0, (short) 0));
      entry.changeMenuEntry((byte) 2, new byte[1], (short) 0, (short) 1, (byte) 0, false, (byte) 0, (short) 0);
      entry.disableMenuEntry((byte) 1);
      assertEquals(1, entry.allocateTimer());
      assertEquals(2, entry.allocateTimer());
      entry.releaseTimer((byte) 1);
      entry.requestPollInterval((short) 30);
      assertEquals(30, entry.getPollInterval());

      ToolkitRegistry other = entry(two);
      // Entry two shares none of this: it has no events, a poll interval of 0, and knows neither
      // menu entry 1 nor timer 2.
      assertFalse(other.isEventSet((byte) 2));
      assertEquals(0, other.getPollInterval());
      refused(ToolkitException.MENU_ENTRY_NOT_FOUND, () -> other.enableMenuEntry((byte) 1));
      refused(ToolkitException.INVALID_TIMER_ID, () -> other.releaseTimer((byte) 2));
   }

   @Test
   void refusesMenuEntriesAndTimersTheAppletDoesNotOwnAndAnEntryOutsideAnyApplet() {
      ToolkitRegistry entry = entry(three);
      // This Probe holds only menu entry 1, so id 2 is unknown and id 0 is refused.
      entry.initMenuEntry(new byte[1], (short) 0, (short) 1, (byte) 0, false, (byte) 0, (short) 0);
      refused(ToolkitException.MENU_ENTRY_NOT_FOUND,
            () -> entry.changeMenuEntry((byte) 2, new byte[1], (short) 0, (short) 1, (byte) 0, false, (byte) 0, (short) 0));
      refused(ToolkitException.MENU_ENTRY_NOT_FOUND, () -> entry.disableMenuEntry((byte) 0));
      // Eight timers take ids 1 to 8, and a ninth allocation is refused.
      for (int i = 0; i < 8; i++) {
         entry.allocateTimer();
      }
      refused(ToolkitException.NO_TIMER_AVAILABLE, entry::allocateTimer);
      // Id 0 is refused, and id 8 can be released only once.
      refused(ToolkitException.INVALID_TIMER_ID, () -> entry.releaseTimer((byte) 0));
      entry.releaseTimer((byte) 8);
      refused(ToolkitException.INVALID_TIMER_ID, () -> entry.releaseTimer((byte) 8));
      // With no applet context there is no entry to return.
      GlobalState.swapContext(null, (short) 0);
      refused(ToolkitException.REGISTRY_ERROR, ToolkitRegistry::getEntry);
   }
}
