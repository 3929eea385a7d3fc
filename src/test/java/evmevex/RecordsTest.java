/*
 * Tests record navigation, header writes, record searches and key-record parsing. It uses files
 * from the table the card builds at start: file 2F00 under the MF and record file 6F01 under the
 * ADF. The dir field is shared, so what one test writes into it stays for the others.
 */
package evmevex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HexFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import solmevex.CardReasonException;
import solmevex.DataBuffer;

class RecordsTest {

   static FileInfo dir;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      // The file is fetched once and used as a FileInfo by three tests.
      dir = (FileInfo) ApduContext.fileTable.mf.findByFid((short) 0x2F00);
   }

   static byte[] hex(String s) {
      return HexFormat.of().parseHex(s);
   }

   static short reason(Runnable r) {
      return assertThrows(CardReasonException.class, r::run).getReason();
   }

   @Test
   void recordNavigationStopsAtTheFirstAndLastOfItsRecords() {
      assertEquals(2, dir.getNumberOfRecords());
      // The file holds two records, and the second argument is the current record, 0 meaning none.
      // Mode 2 from none gives 1, and from record 2 it fails with reason 9.
      assertEquals(1, dir.moveRecord((short) 0, (short) 0, (byte) 2));
      assertEquals(9, reason(() -> dir.moveRecord((short) 0, (short) 2, (byte) 2)));
      // Mode 3 from none gives the last record, 2, and from record 1 it fails with reason 9.
      assertEquals(2, dir.moveRecord((short) 0, (short) 0, (byte) 3));
      assertEquals(9, reason(() -> dir.moveRecord((short) 0, (short) 1, (byte) 3)));
      // Mode 4 returns the current record 2. It fails with no current record, and it fails with a
      // first argument of 3 when only two records exist.
      assertEquals(2, dir.moveRecord((short) 0, (short) 2, (byte) 4));
      assertEquals(9, reason(() -> dir.moveRecord((short) 0, (short) 0, (byte) 4)));
      assertEquals(9, reason(() -> dir.moveRecord((short) 3, (short) 1, (byte) 4)));
      // Mode 7 from record 1 gives 1 and from none fails with reason 9. Mode 5 fails with reason 2
      // instead.
      assertEquals(1, dir.moveRecord((short) 0, (short) 1, (byte) 7));
      assertEquals(9, reason(() -> dir.moveRecord((short) 0, (short) 0, (byte) 7)));
      assertEquals(2, reason(() -> dir.moveRecord((short) 0, (short) 1, (byte) 5)));
      // seekRecord in mode 2 from record 1 gives 2, while mode 7, accepted by moveRecord, fails
      // here with reason 2.
      assertEquals(2, dir.seekRecord((short) 0, (short) 1, (short) 2));
      assertEquals(2, reason(() -> dir.seekRecord((short) 0, (short) 1, (short) 7)));
   }

   @Test
   void processWriteDecodesSizesAndPositions() {
      assertTrue(dir.isStructured());
      assertEquals(0x0E, dir.getHeaderSize());
      // Bytes 00 04 05 with size argument 3 give a limit of 4 from the first two bytes and a
      // position of 5 from the third.
      assertTrue(dir.processWrite(hex("000405"), (short) 0, (short) 3, (byte) 1));
      assertEquals(4, dir.getLimit((byte) 1));
      assertEquals(5, dir.getPosition((byte) 1));
      // With six bytes, the limit is 0x0120 from bytes 0 and 1, and the position is 0x029A from
      // bytes 3 and 5, skipping AA and BB.
      assertTrue(dir.processWrite(hex("0120AA02BB9A"), (short) 0, (short) 6, (byte) 0));
      assertEquals(0x0120, dir.getLimit((byte) 0));
      assertEquals(0x029A, dir.getPosition((byte) 0));
      // Size argument 0xC returns false, yet afterwards index 1 reads limit 0x0120 and position 2.
      assertFalse(dir.processWrite(hex("00"), (short) 0, (short) 0xC, (byte) 1));
      assertEquals(0x0120, dir.getLimit((byte) 1));
      assertEquals(2, dir.getPosition((byte) 1));
      // Size argument 0 with index 2 returns true and leaves position 0 for index 0. Size 5 with
      // index 5 returns false.
      assertTrue(dir.processWrite(hex("00"), (short) 0, (short) 0, (byte) 2));
      assertEquals(0, dir.getPosition((byte) 0));
      assertFalse(dir.processWrite(hex("00"), (short) 0, (short) 5, (byte) 5));
      // The flag at index 1 is bit 0x20 of the LCSI, which reads 0x25 when the flag is set and 5
      // when it is cleared.
      dir.setFlagAt(true, (short) 1);
      assertTrue(dir.getFlagAt((short) 1));
      assertEquals(0x25, dir.getLcsi());
      dir.setFlagAt(false, (short) 1);
      assertEquals(5, dir.getLcsi());
   }

   @Test
   void readRecordsCollectsTheMatchingRecordsForwardOrBackward() {
      // The 13 bytes copied to offset 0 are the data the three searches below look in.
      dir.copyFrom((short) 0, hex("A000000087104FA00000000300"), (short) 0, (short) 13);
      short[] found = new short[4];
      // With direction 1, the matching records 1 and 2 are written as shorts from index 0, and the
      // rest of the array is untouched.
      assertEquals(2, dir.readRecords(hex("A000"), (short) 0, (short) 2, null, found, (short) 0, (short) 4, (short) 1, (short) 0, (short) 0));
      assertArrayEquals(new short[] { 1, 2, 0, 0 }, found);
      byte[] back = new byte[4];
      // With direction 2 and a byte array, the same matches come in reverse, 2 then 1, starting at
      // index 1.
      assertEquals(2, dir.readRecords(hex("A000"), (short) 0, (short) 2, back, null, (short) 1, (short) 4, (short) 2, (short) 0, (short) 0xFF));
      assertArrayEquals(new byte[] { 0, 2, 1, 0 }, back);
      // Pattern 0300 matches one record only. Changing the ninth argument from 0 to 1 leaves no
      // matches for A000.
      assertEquals(1, dir.readRecords(hex("0300"), (short) 0, (short) 2, null, found, (short) 0, (short) 4, (short) 1, (short) 0, (short) 0));
      assertEquals(0, dir.readRecords(hex("A000"), (short) 0, (short) 2, null, found, (short) 0, (short) 4, (short) 1, (short) 1, (short) 0));
   }

   @Test
   void aRecordFileParsesItsTwoKeyRecordsAndWritesTheFirstBack() {
      RecordFile keys = (RecordFile) ApduContext.fileTable.adf.findByFid((short) 0x6F01);
      assertEquals(15, keys.getMode());
      // After five zero bytes come two groups. Each group is a header byte, a status byte and two
      // values, each value with length 01.
      byte[] src = hex("0000000000" + "A1B101" + "05" + "01" + "06" + "A2B201" + "07" + "01" + "08");
      DataBuffer.setNext((short) 8, (byte) 0, (short) 4);
      // The first group parsed lands in secondRecord and the second in firstRecord. Each one-byte
      // value is widened to three bytes, so 01 05 becomes 00 00 05.
      assertEquals(0, keys.parseRecords((short) 0, src, (short) 0, (short) 12));
      assertEquals((byte) 0xA1, keys.secondRecord.getHeaderByte());
      assertEquals((byte) 0xB1, keys.secondRecord.getStatus());
      assertArrayEquals(hex("A1B1000005000006"), keys.secondRecord.buffer);
      assertArrayEquals(hex("A2B2000007000008"), keys.firstRecord.buffer);
      byte[] out = new byte[4];
      // writeRecords writes four bytes: C6 and length 02, then firstRecord's header and status.
      assertEquals(4, keys.writeRecords(out, (short) 0));
      assertArrayEquals(hex("C602A2B2"), out);
      // updateSecondRecord takes the header from byte 0 and the status from byte 2 of its input,
      // skipping the 00 between them.
      keys.updateSecondRecord(hex("C300D3"), (short) 0);
      assertEquals((byte) 0xC3, keys.secondRecord.getHeaderByte());
      assertEquals((byte) 0xD3, keys.secondRecord.getStatus());
   }
}
