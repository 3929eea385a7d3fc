/*
 * Tests transactions, the commit buffer that backs them, and transient arrays. It also covers how
 * applet selection clears deselect arrays, both through GlobalState.swapContext and through the
 * SELECT command. Transactions are one level deep, and copies made with Util.arrayCopy inside one
 * are undone on abort.
 */
package javacard.framework;

import static com.velnetia.javacard.gse.Frames.answer;
import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;
import com.velnetia.javacard.gse.Frames;

import renverix6.AppIdentifier;
import renverix7.GlobalState;

class JCSystemTest {

   @Test
   void transactionsAreOneDeepAndRefuseNestingAndStrayEnds() {
      // A second begin throws IN_PROGRESS. A commit or abort with none open throws
      // NOT_IN_PROGRESS.
      assertEquals(0, JCSystem.getTransactionDepth());
      JCSystem.beginTransaction();
      assertEquals(1, JCSystem.getTransactionDepth());
      assertEquals(TransactionException.IN_PROGRESS,
            assertThrows(TransactionException.class, JCSystem::beginTransaction).getReason());
      JCSystem.commitTransaction();
      assertEquals(0, JCSystem.getTransactionDepth());
      assertEquals(TransactionException.NOT_IN_PROGRESS,
            assertThrows(TransactionException.class, JCSystem::commitTransaction).getReason());
      assertEquals(TransactionException.NOT_IN_PROGRESS,
            assertThrows(TransactionException.class, JCSystem::abortTransaction).getReason());
   }

   @Test
   void abortPutsBackWhatTheTransactionsCopiesOverwroteCommitKeepsItAndTheCapacityBounds() {
      byte[] data = { 1, 2, 3, 4 };
      byte[] nines = { 9, 9 };
      JCSystem.beginTransaction();
      Util.arrayCopy(nines, (short) 0, data, (short) 1, (short) 2);
      // Copying two bytes inside the transaction uses exactly two bytes of commit capacity.
      assertEquals(JCSystem.getMaxCommitCapacity() - 2, JCSystem.getUnusedCommitCapacity());
      JCSystem.abortTransaction();
      // The abort puts bytes 1 and 2 back to 2 and 3. The commit keeps 9 9 and returns the full
      // capacity.
      assertArrayEquals(new byte[] { 1, 2, 3, 4 }, data);
      JCSystem.beginTransaction();
      Util.arrayCopy(nines, (short) 0, data, (short) 1, (short) 2);
      JCSystem.commitTransaction();
      assertArrayEquals(new byte[] { 1, 9, 9, 4 }, data);
      assertEquals(JCSystem.getMaxCommitCapacity(), JCSystem.getUnusedCommitCapacity());
      byte[] big = new byte[JCSystem.getMaxCommitCapacity() + 1];
      // Util.arrayCopy uses the commit buffer even with no transaction open. One byte over its
      // capacity throws BUFFER_FULL, and the depth is still 0 afterwards.
      assertEquals(TransactionException.BUFFER_FULL, assertThrows(TransactionException.class,
            () -> Util.arrayCopy(big, (short) 0, big, (short) 0, (short) big.length)).getReason());
      assertEquals(0, JCSystem.getTransactionDepth());
   }

   @Test
   void transientArraysKeepTheirKindAndAreClearedWhenAnotherAppletIsSelected() {
      byte[] onDeselect = JCSystem.makeTransientByteArray((short) 4, JCSystem.CLEAR_ON_DESELECT);
      short[] onReset = JCSystem.makeTransientShortArray((short) 2, JCSystem.CLEAR_ON_RESET);
      // Each array reports the memory type that matches its clear event, and a plain array reports
      // NOT_A_TRANSIENT_OBJECT.
      assertEquals(JCSystem.MEMORY_TYPE_TRANSIENT_DESELECT, JCSystem.isTransient(onDeselect));
      assertEquals(JCSystem.MEMORY_TYPE_TRANSIENT_RESET, JCSystem.isTransient(onReset));
      assertEquals(JCSystem.NOT_A_TRANSIENT_OBJECT, JCSystem.isTransient(new byte[4]));

      byte[] aid = { 1, 2, 3, 4, 5, 6 };
      // The two identifiers read the same bytes from offsets 0 and 1, so they name different
      // applets. The second swap is then a new selection: it clears the deselect array but leaves
      // the reset array alone.
      GlobalState.swapContext(new AppIdentifier(aid, (short) 0, (byte) 5), (short) 1);
      onDeselect[0] = 7;
      onReset[0] = 7;
      GlobalState.swapContext(new AppIdentifier(aid, (short) 1, (byte) 5), (short) 1);
      assertArrayEquals(new byte[4], onDeselect);
      assertEquals(7, onReset[0]);
   }

   @Test
   void reSelectingTheSelectedAppletClearsItsDeselectArraysAndOtherCommandsDoNot() throws Exception {
      // No BeforeAll starts the card in this class, so this test starts it before it sends any
      // frames.
      CardMain.start();
      byte[] onDeselect = JCSystem.makeTransientByteArray((short) 1, JCSystem.CLEAR_ON_DESELECT);
      Frames.serve(command("00A4040000"));
      onDeselect[0] = 7;
      // Within one serve call, a SELECT followed by a GET DATA leaves the 7 in place.
      Frames.serve(command("00A4040000"), command("80CAFF2000"));
      assertEquals(7, onDeselect[0]);
      // Two SELECTs of the default applet in a row both answer 9000 and clear the array to 0.
      assertEquals(List.of(answer("9000"), answer("9000")), Frames.serve(command("00A4040000"), command("00A4040000")));
      assertEquals(0, onDeselect[0]);
   }

   @Test
   void transientArraysRefuseABadKindAndAnOverdraw() {
      // Clear event 3 is not a valid kind and fails with ILLEGAL_VALUE.
      assertEquals(SystemException.ILLEGAL_VALUE, assertThrows(SystemException.class,
            () -> JCSystem.makeTransientByteArray((short) 1, (byte) 3)).getReason());
      short left = JCSystem.getAvailableMemory(JCSystem.MEMORY_TYPE_TRANSIENT_RESET);
      // Asking for one byte more than is left throws NO_TRANSIENT_SPACE. Three shorts then take
      // six bytes from the reset pool.
      assertEquals(SystemException.NO_TRANSIENT_SPACE, assertThrows(SystemException.class,
            () -> JCSystem.makeTransientByteArray((short) (left + 1), JCSystem.CLEAR_ON_RESET)).getReason());
      JCSystem.makeTransientShortArray((short) 3, JCSystem.CLEAR_ON_RESET);
      assertEquals(left - 6, JCSystem.getAvailableMemory(JCSystem.MEMORY_TYPE_TRANSIENT_RESET));
   }
}
