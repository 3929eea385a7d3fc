/*
 * Tests the card's cyclic record file 0x6F39 in the ADF, which holds five 3-byte records where a
 * write enters as record 1 and pushes the older records down. Before each test, fill writes all
 * five records again, so earlier tests leave nothing behind in the shared card state. The tests
 * cover reads within a record, writing all records from one array, increasing record 1 with carry,
 * and searches whose flags choose direction, start offset or single-record matching.
 */
package solmevex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.HexFormat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import evmevex.ApduContext;

class CyclicRecordFileTest {

   CyclicRecordFile file;

   static byte[] hex(String s) {
      return HexFormat.of().parseHex(s);
   }

   /** The card's cyclic file of five 3-byte records, with logical record n holding n1 n2 n3. */
   @BeforeEach
   void fill() throws Exception {
      if (ApduContext.fileTable == null) {
         CardMain.start();
      }
      file = (CyclicRecordFile) ApduContext.fileTable.adf.findByFid((short) 0x6F39);
      // Records are written from 5 down to 1 because each write becomes record 1. At the end,
      // logical record n holds n1 n2 n3, for example record 5 holds 51 52 53.
      for (int n = 5; n >= 1; n--) {
         file.rotateWrite((short) 1, (short) 0, new byte[] { (byte) (n * 16 + 1), (byte) (n * 16 + 2), (byte) (n * 16 + 3) }, (short) 0, (short) 3);
      }
   }

   byte[] record(int n) {
      byte[] out = new byte[3];
      file.readRecordData((short) n, (short) 0, out, (short) 0, (short) 3);
      return out;
   }

   short search(int from, int key, String pattern, int flags) {
      return file.searchRecord((short) from, (short) key, hex(pattern), (short) 0, (short) (pattern.length() / 2), (short) flags);
   }

   static short reason(Runnable r) {
      return assertThrows(CardReasonException.class, r::run).getReason();
   }

   @Test
   void theNewestRecordIsRecordOneAndReadsWrapPastTheLast() {
      assertEquals(5, file.getRecordCount());
      file.rotateWrite((short) 3, (short) 1, hex("AABBCC"), (short) 0, (short) 3);
      assertArrayEquals(hex("AABBCC"), record(1));
      assertArrayEquals(hex("111213"), record(2));
      // The new record pushed old record 4 to position 5 and dropped the old 515253.
      assertArrayEquals(hex("414243"), record(5));
      byte[] out = new byte[2];
      file.readRecordData((short) 5, (short) 1, out, (short) 0, (short) 2);
      assertArrayEquals(hex("4243"), out);
      // Offset 2 plus 2 bytes goes past the 3-byte record, which gives reason 42.
      assertEquals(42, reason(() -> file.readRecordData((short) 1, (short) 2, out, (short) 0, (short) 2)));
      // A 4-byte write into 3-byte records gives reason 12 before any rotation takes place.
      assertEquals(12, reason(() -> file.rotateWrite((short) 1, (short) 0, hex("01020304"), (short) 0, (short) 4)));
      // the refused write leaves the five records as they were
      assertArrayEquals(hex("AABBCC"), record(1));
      assertArrayEquals(hex("414243"), record(5));
   }

   @Test
   void writeAllWritesEachRecordFromItsOwnPartOfTheData() {
      file.writeAll(hex("AABBCCDDEEFF"), (short) 0, (short) 0, (short) 6);
      // Records sit at a stride of 4 bytes in the buffer, so the second record starts at index 4
      // and not 3.
      assertArrayEquals(hex("AABBCC"), Arrays.copyOfRange(file.buffer, 0, 3));
      assertArrayEquals(hex("DDEEFF"), Arrays.copyOfRange(file.buffer, 4, 7));
   }

   @Test
   void increaseAddsToRecordOneWithCarryAndKeepsTheOldValueAsRecordTwo() {
      // 00FF is added to the last two bytes of the record: 1213 + 00FF = 1312, so 111213 becomes
      // 111312.
      file.increase(hex("00FF"), (short) 0, (byte) 2);
      assertArrayEquals(hex("111312"), record(1));
      assertArrayEquals(hex("111213"), record(2));
      file.increase(hex("EEECEE"), (short) 0, (byte) 3);
      // 111312 + EEECEE = 1000000. The carry out of the top byte is dropped, which leaves 000000.
      assertArrayEquals(hex("000000"), record(1));
   }

   @Test
   void searchGoesForwardOrBackwardAroundTheFileOrTriesOnlyTheStartRecord() {
      assertEquals(4, search(2, 0, "4243", 1));
      // Records 4 and 5 do not contain 12, so the forward search wraps around to record 1.
      assertEquals(1, search(4, 0, "12", 1));
      assertEquals(5, search(2, 0, "52", 0xFF));
      // With flag 2 from record 3, the result is 0 even though record 4 holds 42.
      assertEquals(0, search(3, 0, "42", 2));
      assertEquals(0, search(1, 0, "99", 1));
      // flag 0x100: the pattern is looked for from offset key on
      assertEquals(2, search(1, 2, "23", 0x101));
      assertEquals(0, search(1, 2, "22", 0x101));
      // flag 0: from the last byte that equals key, in the start record only
      for (int n = 1; n <= 5; n++) {
         assertEquals(n, search(n, n * 16 + 1, Integer.toHexString(n * 16 + 1), 0));
      }
      // In record 3 (313233), the last 32 is at offset 1. The 31 lies before that offset, so
      // nothing is found.
      assertEquals(0, search(3, 0x32, "31", 0));
      // Record 6 is past the five records (reason 9). A pattern longer than a record, or one that
      // runs past its end from offset 2, gives reason 42.
      assertEquals(9, reason(() -> search(6, 0, "11", 1)));
      assertEquals(42, reason(() -> search(1, 0, "11223344", 1)));
      assertEquals(42, reason(() -> search(1, 2, "2223", 0x101)));
   }
}
