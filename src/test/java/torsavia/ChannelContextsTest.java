/*
 * Tests the per-channel node state: ListNode flag bits with page access checks, the three verifier
 * caches, the actions that point a node at a directory or at CardState.EMPTY, and NodeList
 * membership. The card is started once, and the MF and ADF are taken from ApduContext.fileTable. A
 * node's flags decide which pages checkAccess allows. Changing any node's flag resets
 * StatusVerifierCache.
 */
package torsavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import evmevex.ApduContext;
import evmevex.KeyVerifierCache;
import evmevex.PageTable;
import evmevex.RootFile;
import evmevex.StatusVerifierCache;
import evmevex.VerifierCache;

import renverix14.CardState;

import solmevex.CardReasonException;
import solmevex.ElementaryFile;

class ChannelContextsTest {

   static RootFile mf;
   static RootFile adf;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      mf = ApduContext.fileTable.mf;
      adf = ApduContext.fileTable.adf;
   }

   static short reason(Runnable r) {
      return assertThrows(CardReasonException.class, r::run).getReason();
   }

   @Test
   void flagsMapToTwoRangesAndGrantThePagesWithTheirIds() {
      ListNode node = new ListNode();
      node.setFlag((byte) 3);
      node.setFlag((byte) -128);
      node.setFlag((byte) -113);
      node.setFlag((byte) 16);
      // Flag 3 sets bit 3 of lowFlags. Flags -128 and -113 set bits 0 and 15 of highFlags, which
      // means bit number flag + 128.
      assertEquals(8, node.lowFlags);
      assertEquals((short) 0x8001, node.highFlags);
      assertTrue(node.isFlagSet((byte) 3) && node.isFlagSet((byte) -113));
      // 16 falls in neither range and leaves both fields unchanged.
      assertFalse(node.isFlagSet((byte) 16));
      node.clearFlag((byte) -113);
      assertEquals(1, node.highFlags);
      node.checkAccess(PageTable.pages[3]);
      // pages[3] is allowed because flag 3 is set. The ADF's local page is refused with reason 3
      // until enable is called.
      assertEquals(3, reason(() -> node.checkAccess(adf.localPages[0])));
      node.enable(null);
      assertTrue(node.isEnabled(null));
      node.checkAccess(adf.localPages[0]);
      node.disable(null);
      // After disable, flag -127 is clear, so the ADF's local page is no longer granted by that
      // flag.
      assertFalse(node.isFlagSet((byte) -127));
      // requireFlag fails with reason 3 until flag 0 is set.
      assertEquals(3, reason(node::requireFlag));
      node.setFlag((byte) 0);
      node.requireFlag();
   }

   @Test
   void verifierCachesKeepTheirResultUntilTheKeyChangesAndFlagChangesResetTheStatusCache() {
      ElementaryFile file = adf.firstChild;
      byte[] nonce = { 1, 2, 3, 4 };
      VerifierCache cache = VerifierCache.instance;
      // 92 means nothing is cached for this file and nonce yet. setResult stores the result for
      // the check just made.
      assertEquals(92, cache.verify(file, nonce, (short) 0));
      cache.setResult((byte) 1);
      assertEquals(1, cache.verify(file, nonce, (short) 0));
      nonce[3] = 5;
      // Changing one byte of the nonce makes it a different key, so the cached 1 no longer
      // applies.
      assertEquals(92, cache.verify(file, nonce, (short) 0));
      KeyVerifierCache keys = KeyVerifierCache.instance2;
      assertEquals(92, keys.checkCachedKey(file, (byte) 1));
      keys.setResult((byte) 7);
      assertEquals(7, keys.checkCachedKey(file, (byte) 1));
      StatusVerifierCache status = StatusVerifierCache.instance3;
      assertEquals(92, status.checkStatus(file, (byte) 1));
      status.setResult((byte) 7);
      assertEquals(7, status.checkStatus(file, (byte) 1));
      // Setting a flag on any ListNode, even a new one, resets the status cache back to 92.
      new ListNode().setFlag((byte) 2);
      assertEquals(92, status.checkStatus(file, (byte) 1));
   }

   @Test
   void actionsPointANodeAtAnAdfOrAtNoFile() {
      ListNode node = new ListNode();
      new AdfAttachAction(new LinkedNode(adf, null), node, adf).apply();
      // The attach action points both the node's file and dir at the given ADF.
      assertSame(adf, node.file);
      assertSame(adf, node.dir);
      new ClearPointers(new NodeConfig(), node).apply();
      assertSame(CardState.EMPTY, node.file);
      assertSame(CardState.EMPTY, node.dir);
      new AdfAttachGuardedAction(new LinkedNode(mf, null), node, mf).apply();
      // The guarded variant sets dir for the MF as well.
      assertSame(mf, node.dir);
      new ResetPointers(new NodeConfig(), node).apply();
      assertSame(CardState.EMPTY, node.file);
      assertFalse(node.hasPending());
      node.owner = new ElementaryFile((short) 1, (byte) 1);
      node.owner.reset();
      // hasPending follows the owner. It is false after ResetPointers and true once the owner has
      // been reset.
      assertTrue(node.hasPending());
   }

   @Test
   void theListKeepsMarkedNodesAndDropsInactiveAndClosedOnes() {
      NodeList list = new NodeList();
      ListNode a = new ListNode(), b = new ListNode(), c = new ListNode(), d = new ListNode();
      for (ListNode n : new ListNode[] { a, b, c, d }) {
         n.file = mf;
         n.prepare();
         // With false, each node is appended at the tail, which gives the order a, b, c, d.
         list.updateMembership(n, false);
      }
      assertSame(d, list.head.next.next.next);
      list.updateMembership(a, true);
      assertSame(a, list.head);
      assertTrue(list.contains(mf, a));
      assertFalse(list.contains(adf, null));
      a.file = b.file = c.file = d.file = adf;
      assertFalse(list.contains(mf, null));
      b.owner = mf;
      // contains(f, x) is true when a node other than x has file or owner equal to f. b's owner is
      // the MF, so excluding a still finds b, while excluding b finds nothing.
      assertTrue(list.contains(mf, a));
      assertFalse(list.contains(mf, b));
      b.file = CardState.EMPTY;
      c.file = null;
      b.prepare();
      list.updateMembership(b, true);
      // With its file set to CardState.EMPTY, b is taken out of the list, so a links directly to
      // c.
      assertSame(c, list.head.next);
      list.removeInactive();
      assertSame(a, list.head);
      // removeInactive drops c, whose file is null, and leaves a followed by d.
      assertSame(d, a.next);
      assertNull(d.next);
      a.closed = true;
      d.closed = true;
      list.clear();
      assertNull(list.head);
   }
}
