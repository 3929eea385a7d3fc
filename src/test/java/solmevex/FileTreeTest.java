/*
 * Tests the card's file tree after CardMain.start, using the MF and ADF taken from
 * ApduContext.fileTable. It covers lookups by file id, path and SFI and child counting, appending,
 * removing and resetting children of a directory, keeping LCSI, SFI and the deactivated state of
 * an elementary file separate, growing a file from a TLV value, and a proxy that stands for the
 * ADF's file 0x6F07. Several tests change files of the shared card state, and writeData shrinks
 * the file back to 9 bytes after each case.
 */
package solmevex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HexFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import evmevex.ApduContext;
import evmevex.RootFile;

class FileTreeTest {

   static RootFile mf;
   static RootFile adf;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      mf = ApduContext.fileTable.mf;
      adf = ApduContext.fileTable.adf;
   }

   static byte[] hex(String s) {
      return HexFormat.of().parseHex(s);
   }

   static short reason(Runnable r) {
      return assertThrows(CardReasonException.class, r::run).getReason();
   }

   @Test
   void directoriesFindTheirFilesByIdPathAndSfiAndCountThem() {
      DedicatedFile gsm = (DedicatedFile) mf.findByFid((short) 0x7F20);
      assertSame(mf.getChildAt((short) 3), gsm);
      assertNull(mf.getChildAt((short) 4));
      // findByFid only looks at the MF's direct children, so it does not find 0x6F07, which lies
      // deeper in the tree. findByPath, used further down, does descend into directories.
      assertNull(mf.findByFid((short) 0x6F07));
      assertSame(mf.findByFid((short) 0x2F00), mf.findBySfi((byte) 0x1E));
      assertSame(adf.findByFid((short) 0x6F07), adf.findBySfi((byte) 7));
      assertSame(gsm.firstChild, mf.findByPath(hex("7F206F07"), (short) 0, (short) 4));
      assertNull(mf.findByPath(hex("7F206F99"), (short) 0, (short) 4));
      assertEquals(0x0201, mf.countChildren());
      // A 3-byte path is not a whole number of 2-byte ids, which gives reason 2.
      assertEquals(2, reason(() -> mf.findByPath(hex("7F2000"), (short) 0, (short) 3)));
      // The path continues past 2F00, which is an elementary file, and that gives reason 4.
      assertEquals(4, reason(() -> mf.findByPath(hex("2F000001"), (short) 0, (short) 4)));
      // The proxy counts as its target, an EF.
      assertEquals(4, reason(() -> mf.findByPath(hex("7F206F070001"), (short) 0, (short) 6)));
   }

   @Test
   void directoriesAppendRemoveAndResetTheirChildren() {
      DedicatedFile telecom = (DedicatedFile) mf.findByFid((short) 0x7F10);
      ElementaryFile a = new ElementaryFile((short) 0x6F3A, (byte) 1);
      ElementaryFile b = new ElementaryFile((short) 0x6F3B, (byte) 2);
      telecom.appendChild(a);
      telecom.appendChild(b);
      assertEquals(2, telecom.countChildren());
      telecom.removeChild(a);
      // Removing the first child makes the next one firstChild, and b stays findable.
      assertSame(b, telecom.firstChild);
      assertSame(b, telecom.findByFid((short) 0x6F3B));
      telecom.reset();
      // reset marks telecom and its remaining child b as unset, and leaves the MF untouched.
      assertTrue(telecom.isUnset() && b.isUnset());
      assertFalse(mf.isUnset());
   }

   @Test
   void elementaryFilesKeepLcsiAndSfiApartAndReadDeactivated() {
      ElementaryFile file = new ElementaryFile((short) 0x6F40, (byte) 0x1F);
      file.setLcsi((byte) 5);
      assertEquals(5, file.getLcsi());
      assertEquals(0x1F, file.getSfi());
      assertFalse(file.isDeactivated());
      file.deactivate();
      assertTrue(file.isDeactivated());
      // Deactivating changes neither the LCSI nor the SFI set earlier.
      assertEquals(5, file.getLcsi());
      assertEquals(0x1F, file.getSfi());
   }

   @Test
   void writeDataGrowsTheFileWithItsTlvValueRepeatedOrOnceThenPadded() {
      ElementaryFile imsi = adf.findByFid((short) 0x6F07);
      imsi.writeData((short) 14, hex("0102ABCD"), (short) 0);
      // The file grows from 9 FF bytes to 14. TLV 01 02 ABCD fills bytes 9 to 13 by repeating the
      // value: AB CD AB CD AB.
      assertArrayEquals(hex("FFFFFFFFFFFFFFFFFFABCDABCDAB"), imsi.buffer);
      // Length 9 with null data shrinks the file back, so the next case starts from the same 9
      // bytes.
      imsi.writeData((short) 9, null, (short) 0);
      imsi.writeData((short) 13, hex("C102ABCD"), (short) 0);
      // With tag C1, the value is written once and the rest is filled with the TLV's last byte,
      // CD.
      assertArrayEquals(hex("FFFFFFFFFFFFFFFFFFABCDCDCD"), imsi.buffer);
      imsi.writeData((short) 9, null, (short) 0);
      // An empty value fills with its pad byte, the length byte 00.
      imsi.writeData((short) 11, hex("0200"), (short) 0);
      assertArrayEquals(hex("FFFFFFFFFFFFFFFFFF0000"), imsi.buffer);
      imsi.writeData((short) 9, null, (short) 0);
   }

   @Test
   void aProxyStandsForItsTarget() {
      FileProxy link = (FileProxy) mf.findByPath(hex("7F206F07"), (short) 0, (short) 4);
      ElementaryFile imsi = adf.findByFid((short) 0x6F07);
      assertSame(imsi, link.delegate);
      imsi.setByte((short) 0, (byte) 0x08);
      byte[] out = new byte[9];
      link.copyTo((short) 0, out, (short) 0, (short) 9);
      assertArrayEquals(imsi.buffer, out);
      // The proxy passes both the copy and the length to imsi, so both see imsi's 9 bytes.
      assertEquals(9, link.getLength((short) 2));
      assertEquals(0x6F07, link.fileId);
      // A transparent target has no records.
      assertEquals(2, reason(link::getRecordCount));
      assertEquals(2, reason(() -> link.readRecordData((short) 1, (short) 0, out, (short) 0, (short) 1)));
   }
}
