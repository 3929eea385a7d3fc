/*
 * Checks KeyFactory's checksum, the buffer sizes and layout of KeyRecord and BlockKey, and that
 * KeyCache refuses to load until it is initialized. DATA is forty ascending bytes, so any copied
 * range can be compared against a slice of it.
 */
package renrano;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HexFormat;

import javacard.security.CryptoException;

import org.junit.jupiter.api.Test;

import dalvelia.KeyCache;

class CardKeysTest {

   private static final byte[] DATA = HexFormat.of().parseHex("000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F2021222324252627");

   @Test
   void keyFactoryIsACrc16Checksum() {
      KeyFactory factory = KeyFactory.create(false);
      byte[] out = new byte[2];
      // The nine ASCII digits give the two bytes 90 6E, and doFinal returns 2 as the number of
      // bytes written.
      assertEquals(2, factory.doFinal("123456789".getBytes(), (short) 0, (short) 9, out, (short) 0));
      assertArrayEquals(HexFormat.of().parseHex("906E"), out);
      // The factory reports INVALID_MODE as its algorithm.
      assertEquals(KeyFactory.INVALID_MODE, factory.getAlgorithm());
   }

   @Test
   void keyRecordsAreSizedByTheirModeAndWrittenWithTheirLength() {
      KeyRecord record = KeyRecord.create((short) 128, (byte) 4, (byte) 6, (byte) 16);
      // With the other arguments the same, mode 4 gives a 22-byte buffer and mode 2 a 20-byte one.
      assertEquals(22, record.buffer.length);
      assertEquals(20, KeyRecord.create((short) 128, (byte) 2, (byte) 6, (byte) 16).buffer.length);
      record.writeData(DATA, (short) 1);
      // After writeData, the first byte is 85 and the second is the key length 16. The key bytes
      // read back are DATA[1] to DATA[16].
      assertEquals(85, record.buffer[0]);
      assertEquals(16, record.buffer[1]);
      byte[] out = new byte[16];
      assertEquals(16, record.getKey(out, (short) 0));
      assertArrayEquals(Arrays.copyOfRange(DATA, 1, 17), out);
      // An unsupported key and mode 1 are both refused with NO_SUCH_ALGORITHM.
      assertEquals(CryptoException.NO_SUCH_ALGORITHM, assertThrows(CryptoException.class,
            () -> KeyRecord.create((short) 128, (byte) 4, (byte) 6, (byte) 17)).getReason());
      assertEquals(CryptoException.NO_SUCH_ALGORITHM, assertThrows(CryptoException.class,
            () -> KeyRecord.create((short) 128, (byte) 1, (byte) 6, (byte) 16)).getReason());
   }

   @Test
   void blockKeysHoldTheKeyAndTheBytesAfterIt() {
      // A size of 128 holds 16 key bytes, copied to buffer offsets 4 to 19, and the buffer is 30
      // bytes long.
      BlockKey key = BlockKey.create((short) 128, (short) 64);
      assertEquals(30, key.buffer.length);
      key.setHeaderByte((byte) 0x11);
      key.setStatus((byte) 0x22);
      key.processBlock(DATA, (short) 2);
      // The 8 bytes processed with an offset are the ones writeHeaderBytes later returns.
      key.processWithOffset(DATA, (short) 30, (short) 8);
      assertEquals(0x11, key.getHeaderByte());
      assertEquals(0x22, key.getStatus());
      assertArrayEquals(Arrays.copyOfRange(DATA, 2, 18), Arrays.copyOfRange(key.buffer, 4, 20));
      byte[] out = new byte[8];
      key.writeHeaderBytes(out, (short) 0, (short) 8);
      assertArrayEquals(Arrays.copyOfRange(DATA, 30, 38), out);
      // A 128-byte key is written, read and cleared whole.
      BlockKey big = BlockKey.create((short) 1024, (short) 0);
      byte[] bytes = new byte[128];
      Arrays.fill(bytes, (byte) 0x5A);
      big.processBlock(bytes, (short) 0);
      byte[] read = new byte[128];
      // The expected length is written as (byte) 128, which is -128, the value a count of 128
      // takes as a signed byte.
      assertEquals((byte) 128, big.getKey(read, (short) 0));
      assertArrayEquals(bytes, read);
      big.clearKey();
      // clearKey zeroes 130 bytes from offset 4: the 128 key bytes and the two after them.
      assertArrayEquals(new byte[130], Arrays.copyOfRange(big.buffer, 4, 134));
   }

   @Test
   void keyCacheLoadsOnlyAfterInitialize() {
      // The first load must fail, so nothing earlier in the run may have initialized the static
      // KeyCache.
      assertFalse(KeyCache.load(DATA, (short) 0, (short) 40, (short) 8, (short) 16, (short) 0x5F));
      assertTrue(KeyCache.initialize((short) 3));
      // Initializing with 3 gives a 40-byte buffer, which load then fills with all of DATA.
      assertEquals(40, KeyCache.instance.buffer.length);
      assertTrue(KeyCache.load(DATA, (short) 0, (short) 40, (short) 8, (short) 16, (short) 0x5F));
      assertArrayEquals(DATA, KeyCache.instance.buffer);
   }
}
