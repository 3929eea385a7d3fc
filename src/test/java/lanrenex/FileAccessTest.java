/*
 * Checks how FileOpenHelper opens file views depending on which applet context GlobalState holds,
 * and how the file matchers compare targets, keys and masks. The card is started once, and the
 * file table's adf and two applet entries are kept in static fields. Each test swaps the context
 * before opening files. Tests that swap it set it back to null at the end, so the shared
 * GlobalState does not carry into the next test.
 */
package lanrenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javacard.framework.SystemException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import evmevex.ApduContext;
import evmevex.RootFile;

import renverix7.GlobalState;

import sim.access.SIMSystem;

import torsavia.ElementaryFile;

import zenrerel.CardRuntime;

class FileAccessTest {

   static RootFile adf;
   static AppletAid usim;
   static AppletAid card;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      // adf comes from the started card's file table, so every view opened below can be checked by
      // identity against this one object.
      adf = ApduContext.fileTable.adf;
      usim = entry(CardMain.USIM_APPLET_CORE_AID);
      card = entry(CardMain.CARD_APPLET_AID);
   }

   static AppletAid entry(byte[] aid) {
      // find takes the AID with an offset and a byte length. The result is cast because the tests
      // need the AppletAid's root node and its identity.
      return (AppletAid) CardRuntime.find(aid, (short) 0, (byte) aid.length);
   }

   static short reason(Runnable r) {
      // assertThrows hands back the thrown SystemException, so a call that returns normally fails
      // the test instead of yielding a reason.
      return assertThrows(SystemException.class, r::run).getReason();
   }

   @Test
   void appletsOpenTheUsimFilesAsSelectedViewsInTheirOwnNode() {
      // With the card applet as context, the usim's root file opens as a view on the shared adf
      // but hangs off the card's own root node, whose file and dir are then both adf.
      GlobalState.swapContext(card, (short) 0);
      ElementaryFile view = (ElementaryFile) FileOpenHelper.openRootFile(usim, (byte) 0, (short) 0);
      assertSame(adf, view.root);
      assertSame(card.getRootNode(), view.node);
      assertSame(adf, card.getRootNode().file);
      assertSame(adf, card.getRootNode().dir);
      byte[] aid = CardMain.USIM_APPLET_CORE_AID;
      // Opening by the usim core AID as a path, with mode 1, reaches the same adf.
      assertSame(adf, ((ElementaryFile) FileOpenHelper.openFileByPath(aid, (short) 0, (byte) aid.length, (byte) 1, (short) 0)).root);
      // The card applet has no current file here. An unknown identifier, an unknown five-byte AID
      // or a null file also give null rather than an exception.
      assertNull(FileOpenHelper.openCurrentFile((byte) 0, (short) 0));
      assertNull(FileOpenHelper.openRootFile(GlobalState.DEFAULT_IDENTIFIER, (byte) 0, (short) 0));
      assertNull(FileOpenHelper.openFileByPath(new byte[] { 1, 2, 3, 4, 5 }, (short) 0, (byte) 5, (byte) 0, (short) 0));
      assertNull(FileOpenHelper.openFile(null, (byte) 0, (short) 0));
      // Only under the usim's own context does openCurrentFile return a view on adf.
      GlobalState.swapContext(usim, (short) 0);
      assertSame(adf, ((ElementaryFile) FileOpenHelper.openCurrentFile((byte) 0, (short) 0)).root);
      // With no context at all, even the known adf does not open.
      GlobalState.swapContext(null, (short) 0);
      assertNull(FileOpenHelper.openFile(adf, (byte) 0, (short) 0));
   }

   @Test
   void modeTwoIsTheDefaultAppletsAndOtherModesAreRefused() {
      GlobalState.swapContext(usim, (short) 0);
      // For a normal applet, mode 2 is refused with reason 3, while mode 3, and a zeroed four-byte
      // path with mode 0, raise ILLEGAL_VALUE.
      assertEquals(3, reason(() -> FileOpenHelper.openFile(adf, (byte) 2, (short) 0)));
      assertEquals(3, reason(() -> FileOpenHelper.openCurrentFile((byte) 2, (short) 0)));
      assertEquals(SystemException.ILLEGAL_VALUE, reason(() -> FileOpenHelper.openFile(adf, (byte) 3, (short) 0)));
      assertEquals(SystemException.ILLEGAL_VALUE, reason(() -> FileOpenHelper.openFileByPath(new byte[4], (short) 0, (byte) 4, (byte) 0, (short) 0)));
      // Under the default identifier, the same mode 2 call succeeds.
      GlobalState.swapContext(GlobalState.DEFAULT_IDENTIFIER, (short) 0);
      assertSame(adf, ((ElementaryFile) FileOpenHelper.openFile(adf, (byte) 2, (short) 0)).root);
      GlobalState.swapContext(null, (short) 0);
   }

   @Test
   void theSimViewSeesTheMf() {
      // The SIM view is rooted at the file table's mf, not at adf.
      assertSame(ApduContext.fileTable.mf, ((ElementaryFile) SIMSystem.getTheSIMView()).root);
   }

   @Test
   void matchersMatchTheirTargetAndTheirOwnCopyOfKeyAndMask() {
      FileKeyMatcher matcher = new FileKeyMatcher(adf.firstChild);
      // matchesTarget also looks at its second argument: a matcher built on adf matches when adf
      // comes second and the first is null, and a matcher with no target matches nothing.
      assertTrue(matcher.matchesTarget(adf.firstChild, null));
      assertFalse(matcher.matchesTarget(adf, null));
      assertFalse(new FileKeyMatcher().matchesTarget(null, null));
      assertTrue(new FileKeyMatcher(adf).matchesTarget(null, adf));
      byte[] key = { 1, 2, 3 };
      byte[] mask = { 7, 8 };
      KeyedFileMatcher keyed = new KeyedFileMatcher(key, (short) 0, (short) 3, mask, (short) 0, (short) 2);
      // Changing key after construction does not change the match, so the matcher keeps its own
      // copy of the key bytes.
      key[0] = 9;
      assertTrue(keyed.matchesKey(new byte[] { 1, 2, 3 }, (short) 0, (short) 3, mask, (short) 0, (short) 2));
      // A match needs the same key length and a non-null mask of the same length and content. The
      // key array must also be long enough for the length asked, and {1, 2} with length 3 gives
      // false rather than an exception.
      assertFalse(keyed.matchesKey(new byte[] { 1, 2, 3 }, (short) 0, (short) 2, mask, (short) 0, (short) 2));
      assertFalse(keyed.matchesKey(new byte[] { 1, 2, 3 }, (short) 0, (short) 3, null, (short) 0, (short) 0));
      assertFalse(keyed.matchesKey(new byte[] { 1, 2, 3 }, (short) 0, (short) 3, mask, (short) 0, (short) 1));
      assertFalse(keyed.matchesKey(new byte[] { 1, 2, 3 }, (short) 0, (short) 3, new byte[] { 7, 8, 9 }, (short) 0, (short) 3));
      assertFalse(keyed.matchesKey(new byte[] { 1, 2 }, (short) 0, (short) 3, mask, (short) 0, (short) 2));
      // A null mask of zero length matches a matcher built with a null, zero-length mask. key
      // already holds 9 in its first byte on both sides.
      assertTrue(new KeyedFileMatcher(key, (short) 0, (short) 3, null, (short) 0, (short) 0).matchesKey(key, (short) 0, (short) 3, null, (short) 0, (short) 0));
   }
}
