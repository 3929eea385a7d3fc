package javacard.framework;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import renverix6.AppIdentifier;
import renverix7.GlobalState;

class JCSystemTest {

   @Test
   void transactionsAreOneDeepAndRefuseNestingAndStrayEnds() {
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
   void transientArraysKeepTheirKindAndAreClearedWhenAnotherAppletIsSelected() {
      byte[] onDeselect = JCSystem.makeTransientByteArray((short) 4, JCSystem.CLEAR_ON_DESELECT);
      short[] onReset = JCSystem.makeTransientShortArray((short) 2, JCSystem.CLEAR_ON_RESET);
      assertEquals(JCSystem.MEMORY_TYPE_TRANSIENT_DESELECT, JCSystem.isTransient(onDeselect));
      assertEquals(JCSystem.MEMORY_TYPE_TRANSIENT_RESET, JCSystem.isTransient(onReset));
      assertEquals(JCSystem.NOT_A_TRANSIENT_OBJECT, JCSystem.isTransient(new byte[4]));

      byte[] aid = { 1, 2, 3, 4, 5, 6 };
      GlobalState.swapContext(new AppIdentifier(aid, (short) 0, (byte) 5), (short) 1);
      onDeselect[0] = 7;
      onReset[0] = 7;
      GlobalState.swapContext(new AppIdentifier(aid, (short) 1, (byte) 5), (short) 1);
      assertArrayEquals(new byte[4], onDeselect);
      assertEquals(7, onReset[0]);
   }

   @Test
   void transientArraysRefuseABadKindAndAnOverdraw() {
      assertEquals(SystemException.ILLEGAL_VALUE, assertThrows(SystemException.class,
            () -> JCSystem.makeTransientByteArray((short) 1, (byte) 3)).getReason());
      short left = JCSystem.getAvailableMemory(JCSystem.MEMORY_TYPE_TRANSIENT_RESET);
      assertEquals(SystemException.NO_TRANSIENT_SPACE, assertThrows(SystemException.class,
            () -> JCSystem.makeTransientByteArray((short) (left + 1), JCSystem.CLEAR_ON_RESET)).getReason());
      JCSystem.makeTransientShortArray((short) 3, JCSystem.CLEAR_ON_RESET);
      assertEquals(left - 6, JCSystem.getAvailableMemory(JCSystem.MEMORY_TYPE_TRANSIENT_RESET));
   }
}
