/*
 * Exercises page lookup, id validation and page selection through BasePageTable and
 * DefaultPageTable, working against the shared PageTable.pages array and the second APDU context.
 * It then runs a command handler's checked write and read of one page record. The tests change
 * static page flags and the context's current directory, and some of them put these back for the
 * tests that follow.
 */
package evmevex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HexFormat;

import javacard.framework.ISOException;
import javacard.framework.JCSystem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import daltanix.CommandHandler;

import jalsano.ErrorHelper;

import solmevex.CardReasonException;

class PageTableTest {

   /**
    * One table serves every test, and page ids reach it through PageTable.pack of a signed byte.
    */
   static BasePageTable table = new BasePageTable();
   static ApduContext context;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      // This class uses context 1; the core applet's state uses context 0.
      context = ApduContext.contexts[1];
   }

   static short reason(Runnable r) {
      return assertThrows(CardReasonException.class, r::run).getReason();
   }

   static Page page(int id) {
      return table.getPage(PageTable.pack((byte) id), context);
   }

   @Test
   void pagesAreFoundInTheTableOrInTheCurrentDirectoryAndItsParents() {
      // An id is not always its index: id 5 gives a page whose id is 5, but 17 gives pages[0] and
      // -116 gives pages[17].
      assertEquals(5, page(5).id);
      assertSame(PageTable.pages[0], page(17));
      assertSame(PageTable.pages[17], page(-116));
      // DefaultPageTable maps key 1 to index 20 and finds pages[21] for key 2.
      assertEquals(20, new DefaultPageTable().indexOf((short) 1));
      assertSame(PageTable.pages[21], new DefaultPageTable().getPage((short) 2, context));
      // From the root directory, id -127 finds nothing. With the ADF as the current directory it
      // finds that directory's first local page, while -126 still finds none.
      assertNull(page(-127));
      context.currentDir = ApduContext.fileTable.adf;
      assertSame(ApduContext.fileTable.adf.localPages[0], page(-127));
      assertNull(page(-126));
      // Putting the root back keeps lookups unchanged for the other tests.
      context.currentDir = context.rootDir;
   }

   @Test
   void onlyTheTablesPageIdsAreValid() {
      // Only ids the table holds pass. Ids 9, 15, 0, -128 and -119 are refused with 6B00.
      // DefaultPageTable accepts 2 but refuses the local id -127.
      table.validate((byte) -127);
      table.validate((byte) 17);
      for (byte id : new byte[] { 9, 15, 0, -128, -119 }) {
         assertEquals(0x6B00, assertThrows(ISOException.class, () -> table.validate(id)).getReason());
      }
      new DefaultPageTable().validate((byte) 2);
      assertEquals(0x6B00, assertThrows(ISOException.class, () -> new DefaultPageTable().validate((byte) -127)).getReason());
   }

   @Test
   void selectingTakesTheFirstPageThatSelectsAndRefusesWithReasonThree() {
      table.selectPage((byte) 3, context);
      assertEquals(3, context.selectedPage.id);
      // With setFlags(0x0C, 0x08) page 4 no longer selects, so selection falls back to pages[0].
      // setFlags(0x0C, 0) below undoes this for later tests.
      PageTable.pages[4].setFlags((byte) 0x0C, (byte) 0x08);
      table.selectPage((byte) 4, context);
      assertSame(PageTable.pages[0], context.selectedPage);
      PageTable.pages[4].setFlags((byte) 0x0C, (byte) 0);
      // Ids 9 and -126 cannot be selected and fail with CardReasonException reason 3.
      assertEquals(3, reason(() -> table.selectPage((byte) 9, context)));
      assertEquals(3, reason(() -> table.selectPage((byte) -126, context)));
      // two 8-byte entries after a 6-byte header that gives their length
      byte[] apdu = new byte[22];
      apdu[1] = 16;
      apdu[6] = 9;
      apdu[14] = 6;
      // The retry variant moves past the unselectable first entry 9 and selects the second entry,
      // 6.
      table.processApduRetry(apdu, (short) 0, context);
      assertEquals(6, context.selectedPage.id);
      // The plain variant refuses the same entries 9 then 6 with reason 3.
      assertEquals(3, reason(() -> table.processApdu(apdu, (short) 0, context)));
      apdu[14] = 9;
      // When both entries are 9, the retry variant has nothing left to select and refuses with
      // reason 3.
      assertEquals(3, reason(() -> table.processApduRetry(apdu, (short) 0, context)));
      apdu[6] = 2;
      apdu[14] = 6;
      // With a first entry of 2, the plain variant ends with page 6 selected.
      table.processApdu(apdu, (short) 0, context);
      assertEquals(6, context.selectedPage.id);
      // DefaultPageTable refuses the same entries, 2 then 6, with reason 3.
      assertEquals(3, reason(() -> new DefaultPageTable().processApdu(apdu, (short) 0, context)));
   }

   @Test
   void theCheckedWriteAlternatesWithTheReadAndFlushes() {
      CommandHandler handler = new CommandHandler();
      Page page = PageTable.pages[7];
      byte[] data = HexFormat.of().parseHex("3132333435363738");
      // Page 7 refuses the write with reason 4 until the 0xA0 bits and the 0x04 bit under mask
      // 0x0C are set.
      assertEquals(4, assertThrows(ErrorHelper.class, () -> handler.processOutgoing((byte) 7, data, (short) 0, context)).getReason());
      page.setFlags((byte) 0xA0, (byte) 0xA0);
      page.setFlags((byte) 0x0C, (byte) 0x04);
      JCSystem.beginTransaction();
      handler.processOutgoing((byte) 7, data, (short) 0, context);
      // A transaction opened before the write is no longer open after it, and the record holds the
      // written data.
      assertEquals(0, JCSystem.getTransactionDepth());
      assertArrayEquals(data, page.record);
      // A second write with no read in between is refused with reason 4. After the read, the flags
      // read 0xA4, which is exactly the 0xA0 and 0x04 bits set above.
      assertEquals(4, assertThrows(ErrorHelper.class, () -> handler.processOutgoing((byte) 7, data, (short) 0, context)).getReason());
      handler.processIncoming((byte) 7, (byte) 0, data, (short) 0, context);
      assertEquals((byte) 0xA4, page.flags);
      // Clearing bit 0x80 makes the write fail again even though a read came last.
      page.setFlags((byte) 0x80, (byte) 0);
      assertEquals(4, assertThrows(ErrorHelper.class, () -> handler.processOutgoing((byte) 7, data, (short) 0, context)).getReason());
      // a page the table does not hold
      assertEquals(4, assertThrows(ErrorHelper.class, () -> handler.processIncoming((byte) 9, (byte) 0, data, (short) 0, context)).getReason());
      // prepareCommand with id 0 leaves page 1 selected in the context.
      handler.prepareCommand((byte) 0, data, (short) 0, (byte) 0, context);
      assertEquals(1, context.selectedPage.id);
   }
}
