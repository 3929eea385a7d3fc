package javacard.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import dalvelia.DesKey;

class CryptoTest {

   private static byte[] hex(String s) {
      return HexFormat.of().parseHex(s);
   }

   private static short reason(Executable job) {
      return assertThrows(CryptoException.class, job).getReason();
   }

   @Test
   void keysKeepTheirValuesInTheirBuffers() {
      byte[] bytes = hex("000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F20");
      short[] lengths = {64, 128, 192, 128, 192, 256};
      byte[] types = {KeyBuilder.TYPE_DES, KeyBuilder.TYPE_DES_TRANSIENT_DESELECT, KeyBuilder.TYPE_DES_TRANSIENT_RESET,
            KeyBuilder.TYPE_AES, KeyBuilder.TYPE_AES_TRANSIENT_RESET, KeyBuilder.TYPE_AES_TRANSIENT_DESELECT};
      for (int i = 0; i < types.length; i++) {
         DesKey key = (DesKey) KeyBuilder.buildKey(types[i], lengths[i], false);
         int length = lengths[i] / 8;
         assertEquals(lengths[i], key.getSize());
         assertEquals(types[i], key.getType());
         assertFalse(key.isInitialized());
         key.setKey(bytes, (short) 1);
         assertTrue(key.isInitialized());
         byte[] out = new byte[length];
         assertEquals(length, key.getKey(out, (short) 0));
         assertArrayEquals(Arrays.copyOfRange(bytes, 1, length + 1), out);
         // Persistent keys keep two bytes after the key.
         boolean persistent = types[i] == KeyBuilder.TYPE_DES || types[i] == KeyBuilder.TYPE_AES;
         assertEquals(length + 4 + (persistent ? 2 : 0), key.buffer.length);
         assertArrayEquals(out, Arrays.copyOfRange(key.buffer, 4, length + 4));
         key.clearKey();
         assertFalse(key.isInitialized());
         assertEquals(0, key.buffer[4]);
      }

      byte[] modulus = new byte[64];
      Arrays.fill(modulus, (byte) 0xC5);
      byte[] out = new byte[64];
      RSAPublicKey pub = (RSAPublicKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PUBLIC, KeyBuilder.LENGTH_RSA_512, false);
      RSAPrivateKey priv = (RSAPrivateKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PRIVATE, KeyBuilder.LENGTH_RSA_512, false);
      RSAPrivateCrtKey crt = (RSAPrivateCrtKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_CRT_PRIVATE, KeyBuilder.LENGTH_RSA_512, false);
      assertEquals(KeyBuilder.TYPE_RSA_CRT_PRIVATE, crt.getType());
      assertEquals(512, crt.getSize());
      pub.setModulus(modulus, (short) 0, (short) 64);
      assertFalse(pub.isInitialized());
      pub.setExponent(hex("010001"), (short) 0, (short) 3);
      assertTrue(pub.isInitialized());
      assertEquals(3, pub.getExponent(out, (short) 0));
      assertArrayEquals(hex("010001"), Arrays.copyOf(out, 3));
      priv.setExponent(modulus, (short) 1, (short) 63);
      priv.setModulus(modulus, (short) 0, (short) 64);
      assertEquals(64, priv.getModulus(out, (short) 0));
      assertArrayEquals(modulus, out);
      crt.setP(modulus, (short) 0, (short) 32);
      crt.setQ(modulus, (short) 0, (short) 32);
      crt.setDP1(modulus, (short) 0, (short) 31);
      crt.setDQ1(modulus, (short) 0, (short) 32);
      assertFalse(crt.isInitialized());
      crt.setPQ(modulus, (short) 0, (short) 32);
      assertTrue(crt.isInitialized());
      assertEquals(31, crt.getDP1(out, (short) 0));
      priv.clearKey();
      assertFalse(priv.isInitialized());
   }
}
