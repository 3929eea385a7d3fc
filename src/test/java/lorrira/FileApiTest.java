/*
 * Checks the FileApi held in CardState. One test covers when the state bytes count as terminated
 * and which references the core applet then drops; the other covers which record getFileData picks
 * for a RecordFile.
 */
package lorrira;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import evmevex.RecordFile;

import renrano.BlockKey;

import renverix14.CardState;

class FileApiTest {

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
   }

   @Test
   void terminatedOnlyOnTheFullStatePatternAndThenTheReferencesAreDropped() {
      BaseApplet core = (BaseApplet) CardState.applet;
      FileApi api = CardState.apiRef;
      assertFalse(api.isTerminated());
      // Five 0xFF bytes followed by 0xE1 do not count; only 0xE0 in the sixth byte makes the state
      // terminated.
      System.arraycopy(new byte[] { -1, -1, -1, -1, -1, (byte) 0xE1 }, 0, CardState.stateBytes, 0, 6);
      assertFalse(api.isTerminated());
      CardState.stateBytes[5] = (byte) 0xE0;
      assertTrue(api.isTerminated());
      // In the terminated state, both the applet's fileApi and CardState.apiRef are cleared. After
      // a state byte changes, the same call points apiRef back at the core applet, which the other
      // test reads.
      core.setFileApiReferencesForTerminatedState();
      assertNull(core.fileApi);
      assertNull(CardState.apiRef);
      CardState.stateBytes[0] = 0;
      core.setFileApiReferencesForTerminatedState();
      assertSame(core, CardState.apiRef);
   }

   @Test
   void fileDataIsTheFirstRecordOnlyForFlagOneWithTheStatusBitSet() {
      RecordFile file = new RecordFile((short) 0x6F01, (byte) 5, (byte) 0, (byte) 0);
      file.firstRecord = new BlockKey((short) 64);
      file.secondRecord = new BlockKey((short) 64);
      FileApi api = CardState.apiRef;
      byte[] data = { 0, 0, 0, 0, 0, 1 };
      // With flag 1 and data[5] of 1, the first record is returned.
      assertSame(file.firstRecord, api.getFileData(file, (byte) 1, data));
      // Flag 0, or data[5] of 2, gives the second record.
      assertSame(file.secondRecord, api.getFileData(file, (byte) 0, data));
      data[5] = 2;
      assertSame(file.secondRecord, api.getFileData(file, (byte) 1, data));
   }
}
