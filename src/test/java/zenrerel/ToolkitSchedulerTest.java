/*
 * Tests that ToolkitScheduler.dispatch delivers an event as the low byte to sim.toolkit handlers
 * and as the full short to uicc.toolkit handlers. It also tests that dispatch returns normally
 * when a handler throws or when the target is not a handler. Each test has a 5-second timeout,
 * which fails it if dispatch blocks.
 */
package zenrerel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class ToolkitSchedulerTest {

   /**
    * volatile makes the handler's write visible to the test thread even if dispatch calls the
    * handler on another thread.
    */
   private static volatile int received;

   @Test
   @Timeout(5)
   void handsTheEventToSimHandlersAsAByteAndToUiccHandlersAsAShort() {
      ToolkitScheduler scheduler = new ToolkitScheduler();
      scheduler.dispatch((sim.toolkit.ToolkitInterface) event -> received = event, null, (short) 0x1234);
      // The sim handler receives only the low byte of 0x1234, which is 0x34.
      assertEquals(0x34, received);
      scheduler.dispatch((uicc.toolkit.ToolkitInterface) event -> received = event, null, (short) 0x1234);
      assertEquals(0x1234, received);
   }

   @Test
   @Timeout(5)
   void returnsWhenTheHandlerThrowsOrTheTargetIsNoHandler() {
      ToolkitScheduler scheduler = new ToolkitScheduler();
      scheduler.dispatch((uicc.toolkit.ToolkitInterface) event -> {
         throw new IllegalStateException();
      }, null, (short) 1);
      // A plain Object matches neither handler interface, and the test passes if dispatch returns
      // without an exception.
      scheduler.dispatch(new Object(), null, (short) 1);
   }
}
