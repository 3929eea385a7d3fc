package lanrenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import renverix6.AppIdentifier;
import renverix7.GlobalState;
import sim.toolkit.ToolkitException;
import sim.toolkit.ToolkitRegistry;

class ToolkitRegistryProviderTest {

   private static final byte[] AID = { 1, 2, 3, 4, 5, 6 };

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
   }

   @Test
   void givesTheAppletThatAsksItsOwnEntry() {
      GlobalState.swapContext(new AppIdentifier(AID, (short) 0, (byte) 5), (short) 0);
      ToolkitRegistry entry = ToolkitRegistry.getEntry();
      assertSame(entry, ToolkitRegistry.getEntry());
      GlobalState.swapContext(new AppIdentifier(AID, (short) 1, (byte) 5), (short) 0);
      assertNotSame(entry, ToolkitRegistry.getEntry());
   }

   @Test
   void refusesOutsideAnyApplet() {
      GlobalState.swapContext(null, (short) 0);
      assertEquals(ToolkitException.REGISTRY_ERROR,
            assertThrows(ToolkitException.class, ToolkitRegistry::getEntry).getReason());
   }
}
