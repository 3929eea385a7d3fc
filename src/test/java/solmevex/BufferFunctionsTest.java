/*
 * Exercises the card's buffer utilities: DataBuffer's checksum, BER-style length reading, search
 * and reversible transform; BufferHelper's scrambling, packing, padding and block cipher;
 * ByteUtil's int packing, array creation and runtime checks; and ArrayMath's fixed-width
 * big-number arithmetic. Tests that need the card runtime start CardMain only when
 * ApduContext.fileTable is still null, because another test class may already have started it. The
 * math helper stores operand a one byte into its array and removes that filler byte from the
 * result again.
 */
package solmevex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigInteger;
import java.util.HexFormat;

import javacard.framework.APDU;
import javacard.framework.APDUException;
import javacard.framework.ISOException;
import javacard.framework.SystemException;
import javacard.security.CryptoException;

import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;

import evmevex.ApduContext;

class BufferFunctionsTest {

   private static byte[] hex(String s) {
      return HexFormat.of().parseHex(s);
   }

   private static DataBuffer buffer(byte[] content) {
      DataBuffer.setNext((short) content.length, (byte) 0, (short) 0);
      DataBuffer buffer = new DataBuffer();
      buffer.copyFrom((short) 0, content, (short) 0, (short) content.length);
      return buffer;
   }

   @Test
   void dataBufferReadsCrcHashLengthsAndShortsFromItsBuffer() {
      DataBuffer digits = buffer("123456789".getBytes());
      assertEquals((short) 0x906E, digits.readWord((short) 0, (short) 9));
      assertEquals((short) 0xA999, buffer("abc".getBytes()).computeHash((short) 0, (short) 3));
      DataBuffer tlv = buffer(hex("0581C882012C"));
      // Short form: 05 means 5. Long form: 81 C8 reads one following byte and gives 200, and 82 01
      // 2C reads two following bytes and gives 300.
      assertEquals(5, tlv.readLength((short) 0));
      assertEquals(200, tlv.readLength((short) 1));
      assertEquals(300, tlv.readLength((short) 3));
      // The two bytes read are the ones after the 82 length prefix at offset 3, which is where the
      // value starts.
      assertEquals(0x012C, tlv.readBodyShort((short) 3));
      // 80, with no length bytes, and 83, which asks for three length bytes, are both refused with
      // 0x6700.
      assertEquals(ISO_WRONG_LENGTH, assertThrows(ISOException.class, () -> buffer(hex("80")).readLength((short) 0)).getReason());
      assertEquals(ISO_WRONG_LENGTH, assertThrows(ISOException.class, () -> buffer(hex("83")).readLength((short) 0)).getReason());
   }

   private static final short ISO_WRONG_LENGTH = 0x6700;

   @Test
   void dataBufferSearchesAndTransformsInPlace() {
      DataBuffer data = buffer(hex("0A0B0C00000A0B0C0D"));
      // The first two arguments select the pattern 0A0B0C and the last two select bytes 3 to 8.
      // The pattern first appears at index 5. The four-byte pattern 0A0B0C00 appears nowhere in
      // that range, so the next search returns -1.
      assertEquals(5, data.search((short) 0, (short) 3, (short) 3, (short) 6));
      assertEquals(-1, data.search((short) 0, (short) 4, (short) 3, (short) 6));
      data.transform((short) 2, (short) 0, (short) 0x0102, (short) 0, (short) 4);
      assertArrayEquals(hex("0C0F0E04000A0B0C0D"), data.buffer);
      // Mode 1 with the same parameters turns the first four bytes back into 0A0B0C00, so it
      // undoes mode 0.
      data.transform((short) 2, (short) 0, (short) 0x0102, (short) 1, (short) 4);
      assertArrayEquals(hex("0A0B0C00000A0B0C0D"), data.buffer);
   }

   @Test
   void helperFunctionsUndoEachOther() {
      byte[] key = hex("13572468");
      short scrambled = BufferHelper.scramble((short) 0x1234, key);
      assertEquals(0x1234, BufferHelper.unscramble(scrambled, key));

      byte[] packed = new byte[4];
      // The short is written right-aligned into the 3 bytes starting at offset 1. The return
      // value, 1 + 3 = 4, is the offset just past the field.
      assertEquals(4, BufferHelper.pack((short) 0x1234, packed, (short) 1, (short) 3));
      assertArrayEquals(hex("00001234"), packed);
      assertEquals(0x1234, BufferHelper.readShortAt(packed, (short) 2));

      byte[] block = new byte[16];
      // Padding 5 data bytes to the 8-byte block puts 0x80 at offset 5 and zeros after it, and
      // returns the padded length 8.
      assertEquals(8, BufferHelper.addPadding((short) 8, block, (short) 0, (short) 5));
      assertArrayEquals(hex("0000000000800000"), java.util.Arrays.copyOf(block, 8));
      assertEquals(5, BufferHelper.removePadding((short) 8, block, (short) 0, (short) 8));
      // An all-zero block has no 0x80 marker, and a length of 7 is not a whole block even though
      // the marker is there, so both give -1.
      assertEquals(-1, BufferHelper.removePadding((short) 8, new byte[8], (short) 0, (short) 8));
      assertEquals(-1, BufferHelper.removePadding((short) 8, block, (short) 0, (short) 7));
   }

   @Test
   void blocksAreCipheredWithTheKeyTheLengthNames() {
      byte[] key = hex("000102030405060708090A0B0C0D0E0F");
      byte[] data = hex("00112233445566778899AABBCCDDEEFF");
      // With a 16-byte key, the data is enciphered in place and the 16 bytes processed are
      // returned. decryptBlock with the same key restores them.
      assertEquals(16, BufferHelper.encryptBlock((short) 16, key, (short) 0, data, (short) 0, (short) 16));
      assertArrayEquals(hex("69C4E0D86A7B0430D8CDB78070B4C55A"), data);
      BufferHelper.decryptBlock((short) 16, key, (short) 0, data, (short) 0, (short) 16);
      assertArrayEquals(hex("00112233445566778899AABBCCDDEEFF"), data);
      // A key length of 10 is refused with ILLEGAL_VALUE. Key length 8 passes that check, but a
      // 12-byte data length then fails with ILLEGAL_USE.
      assertEquals(CryptoException.ILLEGAL_VALUE, assertThrows(CryptoException.class,
            () -> BufferHelper.encryptBlock((short) 10, key, (short) 0, data, (short) 0, (short) 16)).getReason());
      assertEquals(CryptoException.ILLEGAL_USE, assertThrows(CryptoException.class,
            () -> BufferHelper.encryptBlock((short) 8, key, (short) 0, data, (short) 0, (short) 12)).getReason());
   }

   @Test
   void byteUtilPacksIntsMakesArraysAndChecksThroughTheRuntime() throws Exception {
      if (ApduContext.fileTable == null) {
         CardMain.start();
      }
      byte[] data = new byte[6];
      // The int is written big-endian at offsets 1 to 4 and offset 5 is returned. getInt reads it
      // back with its sign bit set.
      assertEquals(5, ByteUtil.putInt(data, (short) 1, 0x80010203));
      assertArrayEquals(hex("008001020300"), data);
      assertEquals(0x80010203, ByteUtil.getInt(data, (short) 1));
      assertEquals(3, ((short[]) ByteUtil.newArray((short) 3, ByteUtil.TYPE_SHORT, false)).length);
      assertEquals(SystemException.ILLEGAL_VALUE, assertThrows(SystemException.class,
            () -> ByteUtil.newArray((short) 3, (byte) 13, true)).getReason());
      assertEquals(0x7F, ByteUtil.checkByte((byte) 0x7F));
      assertEquals(APDUException.BAD_LENGTH, assertThrows(APDUException.class, () -> ByteUtil.checkByte((byte) -1)).getReason());
      ByteUtil.signal((byte) 1);
      ByteUtil.configure(APDU.PROTOCOL_T0, (byte) 1);
      assertEquals(APDU.PROTOCOL_T0, APDU.getProtocol());
      assertEquals(APDUException.ILLEGAL_USE, assertThrows(APDUException.class, () -> ByteUtil.configure((byte) 2, (byte) 1)).getReason());
      // configure refuses protocol 2 and also refuses a valid protocol when the second argument is
      // 0.
      assertEquals(APDUException.ILLEGAL_USE, assertThrows(APDUException.class, () -> ByteUtil.configure(APDU.PROTOCOL_T1, (byte) 0)).getReason());
   }

   /** a op b through ArrayMath with a at offset 1; a division gives the quotient, a space and the remainder. */
   private static String math(char op, String a, String b) {
      // The filler byte EE at index 0 makes every call use offset 1. rem has the same size, so the
      // remainder also starts at offset 1.
      byte[] dst = hex("EE" + a), tba = hex(b), rem = new byte[dst.length];
      switch (op) {
      case '+' -> ArrayMath.add(dst, (short) 1, tba, (short) 0);
      case '-' -> ArrayMath.subtract(dst, (short) 1, tba, (short) 0);
      case '*' -> ArrayMath.multiply(dst, (short) 1, tba, (short) 0);
      default -> ArrayMath.divide(dst, (short) 1, tba, (short) 0, rem, (short) 1);
      }
      // substring(2) removes the two hex digits of the filler byte.
      String hex = HexFormat.of().withUpperCase().formatHex(dst).substring(2);
      return op == '/' ? hex + " " + HexFormat.of().withUpperCase().formatHex(rem).substring(2) : hex;
   }

   @Test
   void arrayMathRunsOnTheChipAfterTheStart() throws Exception {
      if (ApduContext.fileTable == null) {
         CardMain.start();
      }
      assertEquals("0100", math('+', "00FF", "0001"));
      assertEquals("FFFF", math('-', "0000", "0001"));
      assertEquals("0100", math('*', "0010", "0010"));
      // 0x0107 = 263 = 16 × 16 + 7, so the quotient is 0010 and the remainder is 0007.
      assertEquals("0010 0007", math('/', "0107", "0010"));
      BigInteger a = new BigInteger("89ABCDEF", 16), b = new BigInteger("F2345678", 16), d = new BigInteger("0001ABCD", 16);
      BigInteger m = BigInteger.ONE.shiftLeft(32);
      // Each result is compared with BigInteger arithmetic reduced mod 2^32, so carries and
      // borrows past the operand's four bytes are dropped.
      assertEquals(String.format("%08X", a.add(b).mod(m)), math('+', "89ABCDEF", "F2345678"));
      assertEquals(String.format("%08X", a.subtract(b).mod(m)), math('-', "89ABCDEF", "F2345678"));
      assertEquals(String.format("%08X", a.multiply(b).mod(m)), math('*', "89ABCDEF", "F2345678"));
      assertEquals(String.format("%08X %08X", b.divide(d), b.mod(d)), math('/', "F2345678", "0001ABCD"));
      assertThrows(ArithmeticException.class, () -> math('/', "0107", "0000"));
      // A one-byte b against a two-byte a makes the addition read past the end of b.
      assertThrows(ArrayIndexOutOfBoundsException.class, () -> math('+', "0107", "00"));
   }
}
