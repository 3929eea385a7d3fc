/*
 * Tests the card's crypto layer against known answers and against the JDK. It covers keys from
 * KeyBuilder; DES, triple DES, AES and RSA ciphers with and without padding; digests, CRC
 * checksums and random data; and RSA key pairs made on the card. It also checks the reason codes
 * for unsupported or misused calls. DES and AES keys come back as DesKey, whose buffer field the
 * tests read directly. Every cipher result goes through run, which leaves 128 spare bytes of
 * output room and trims to what doFinal wrote.
 */
package javacard.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import dalvelia.DesKey;

import javacardx.crypto.Cipher;

class CryptoTest {

   private static byte[] hex(String s) {
      return HexFormat.of().parseHex(s);
   }

   /**
    * Returns the CryptoException reason so that each refusal can be compared with its constant.
    */
   private static short reason(Executable job) {
      return assertThrows(CryptoException.class, job).getReason();
   }

   @Test
   void keysKeepTheirValuesInTheirBuffers() {
      byte[] bytes = hex("000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F20");
      // Lengths pair with types by index: 64-bit DES, 128 and 192-bit transient DES, then AES at
      // 128, 192 and 256 bits.
      short[] lengths = {64, 128, 192, 128, 192, 256};
      byte[] types = {KeyBuilder.TYPE_DES, KeyBuilder.TYPE_DES_TRANSIENT_DESELECT, KeyBuilder.TYPE_DES_TRANSIENT_RESET,
            KeyBuilder.TYPE_AES, KeyBuilder.TYPE_AES_TRANSIENT_RESET, KeyBuilder.TYPE_AES_TRANSIENT_DESELECT};
      for (int i = 0; i < types.length; i++) {
         // Every symmetric type, AES included, is built as a DesKey.
         DesKey key = (DesKey) KeyBuilder.buildKey(types[i], lengths[i], false);
         int length = lengths[i] / 8;
         assertEquals(lengths[i], key.getSize());
         assertEquals(types[i], key.getType());
         assertFalse(key.isInitialized());
         // setKey reads key-length bytes from offset 1, so the key is 01 02 and so on, and getKey
         // returns exactly those bytes.
         key.setKey(bytes, (short) 1);
         assertTrue(key.isInitialized());
         byte[] out = new byte[length];
         assertEquals(length, key.getKey(out, (short) 0));
         assertArrayEquals(Arrays.copyOfRange(bytes, 1, length + 1), out);
         // Persistent keys keep two bytes after the key.
         boolean persistent = types[i] == KeyBuilder.TYPE_DES || types[i] == KeyBuilder.TYPE_AES;
         // The key starts at buffer index 4. Persistent 64-bit DES gives 8 + 4 + 2 = 14 bytes, and
         // transient 128-bit DES gives 16 + 4 = 20.
         assertEquals(length + 4 + (persistent ? 2 : 0), key.buffer.length);
         assertArrayEquals(out, Arrays.copyOfRange(key.buffer, 4, length + 4));
         // clearKey marks the key uninitialized and zeroes the first key byte, which was 01.
         key.clearKey();
         assertFalse(key.isInitialized());
         assertEquals(0, key.buffer[4]);
      }

      byte[] modulus = new byte[64];
      Arrays.fill(modulus, (byte) 0xC5);
      byte[] out = new byte[64];
      // The 64 bytes of C5 fill a 512-bit modulus for all three RSA key kinds.
      RSAPublicKey pub = (RSAPublicKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PUBLIC, KeyBuilder.LENGTH_RSA_512, false);
      RSAPrivateKey priv = (RSAPrivateKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PRIVATE, KeyBuilder.LENGTH_RSA_512, false);
      RSAPrivateCrtKey crt = (RSAPrivateCrtKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_CRT_PRIVATE, KeyBuilder.LENGTH_RSA_512, false);
      assertEquals(KeyBuilder.TYPE_RSA_CRT_PRIVATE, crt.getType());
      assertEquals(512, crt.getSize());
      pub.setModulus(modulus, (short) 0, (short) 64);
      // A public key is initialized only once both its modulus and exponent are set.
      assertFalse(pub.isInitialized());
      pub.setExponent(hex("010001"), (short) 0, (short) 3);
      assertTrue(pub.isInitialized());
      assertEquals(3, pub.getExponent(out, (short) 0));
      assertArrayEquals(hex("010001"), Arrays.copyOf(out, 3));
      // The private exponent is 63 bytes taken from offset 1, and getModulus returns all 64
      // modulus bytes.
      priv.setExponent(modulus, (short) 1, (short) 63);
      priv.setModulus(modulus, (short) 0, (short) 64);
      assertEquals(64, priv.getModulus(out, (short) 0));
      assertArrayEquals(modulus, out);
      crt.setP(modulus, (short) 0, (short) 32);
      crt.setQ(modulus, (short) 0, (short) 32);
      crt.setDP1(modulus, (short) 0, (short) 31);
      crt.setDQ1(modulus, (short) 0, (short) 32);
      // A CRT key stays uninitialized until all five parts are set, and PQ completes it here.
      assertFalse(crt.isInitialized());
      crt.setPQ(modulus, (short) 0, (short) 32);
      assertTrue(crt.isInitialized());
      // DP1 keeps its 31-byte length and is not widened to 32.
      assertEquals(31, crt.getDP1(out, (short) 0));
      priv.clearKey();
      assertFalse(priv.isInitialized());
   }

   private static DesKey key(byte type, String value) {
      byte[] bytes = hex(value);
      // The key size in bits follows from the hex length: 8 bytes give 64 bits and 24 bytes give
      // 192.
      DesKey key = (DesKey) KeyBuilder.buildKey(type, (short) (bytes.length * 8), false);
      key.setKey(bytes, (short) 0);
      return key;
   }

   private static byte[] run(Cipher cipher, byte[] in) {
      byte[] out = new byte[in.length + 128];
      // doFinal returns how many bytes it wrote, and that count trims the oversized output.
      return Arrays.copyOf(out, cipher.doFinal(in, (short) 0, (short) in.length, out, (short) 0));
   }

   private static final byte[] NOW_IS_THE_TIME = hex("4E6F77206973207468652074696D6520666F7220616C6C20");

   @Test
   void ciphersGiveThePublishedAnswers() {
      // FIPS 81, SP 800-67 and FIPS 197 / SP 800-38A vectors.
      DesKey des = key(KeyBuilder.TYPE_DES, "0123456789ABCDEF");
      // ECB encryption of the 24-byte text is three independent 8-byte blocks.
      Cipher ecb = Cipher.getInstance(Cipher.ALG_DES_ECB_NOPAD, false);
      ecb.init(des, Cipher.MODE_ENCRYPT);
      assertArrayEquals(hex("3FA40E8A984D48156A271787AB8883F9893D51EC4B563B53"), run(ecb, NOW_IS_THE_TIME));
      Cipher cbc = Cipher.getInstance(Cipher.ALG_DES_CBC_NOPAD, false);
      // CBC decryption with the explicit 8-byte IV turns the known ciphertext back into the same
      // text.
      cbc.init(des, Cipher.MODE_DECRYPT, hex("1234567890ABCDEF"), (short) 0, (short) 8);
      assertArrayEquals(NOW_IS_THE_TIME, run(cbc, hex("E5C7CDDE872BF27C43E934008C389C0F683788499A7C05F6")));
      // A 24-byte key on the same cipher object gives three-key triple DES, so init can change
      // keys between uses.
      ecb.init(key(KeyBuilder.TYPE_DES, "0123456789ABCDEF23456789ABCDEF01456789ABCDEF0123"), Cipher.MODE_ENCRYPT);
      assertArrayEquals(hex("A826FD8CE53B855FCCE21C8112256FE668D5C05DD9B6B900"), run(ecb, hex("54686520717566636B2062726F776E20666F78206A756D70")));
      // A 2-key key is K1 K2 K1.
      ecb.init(key(KeyBuilder.TYPE_DES_TRANSIENT_RESET, "0123456789ABCDEF23456789ABCDEF010123456789ABCDEF"), Cipher.MODE_ENCRYPT);
      byte[] k1k2k1 = run(ecb, NOW_IS_THE_TIME);
      // The 16-byte key is the first 16 bytes of the 24-byte key above, so both must give the same
      // ciphertext.
      ecb.init(key(KeyBuilder.TYPE_DES_TRANSIENT_RESET, "0123456789ABCDEF23456789ABCDEF01"), Cipher.MODE_ENCRYPT);
      assertArrayEquals(k1k2k1, run(ecb, NOW_IS_THE_TIME));

      Cipher aes = Cipher.getInstance(Cipher.ALG_AES_BLOCK_128_ECB_NOPAD, false);
      // A 32-byte TYPE_AES key gives AES-256 on one ECB block.
      aes.init(key(KeyBuilder.TYPE_AES, "000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F"), Cipher.MODE_ENCRYPT);
      assertArrayEquals(hex("8EA2B7CA516745BFEAFC49904B496089"), run(aes, hex("00112233445566778899AABBCCDDEEFF")));
      Cipher aesCbc = Cipher.getInstance(Cipher.ALG_AES_BLOCK_128_CBC_NOPAD, false);
      // AES-128 in CBC mode with a 16-byte IV encrypts the first block.
      aesCbc.init(key(KeyBuilder.TYPE_AES, "2B7E151628AED2A6ABF7158809CF4F3C"), Cipher.MODE_ENCRYPT, hex("000102030405060708090A0B0C0D0E0F"), (short) 0, (short) 16);
      assertArrayEquals(hex("7649ABAC8119B246CEE98E9B12E9197D"), run(aesCbc, hex("6BC1BEE22E409F96E93D7E117393172A")));
   }

   @Test
   void paddedCiphersPadTheLastBlockAcrossUpdate() {
      DesKey des = key(KeyBuilder.TYPE_DES, "0123456789ABCDEF");
      // Unpadded CBC run on input padded by hand is the reference each padded mode must match.
      Cipher plain = Cipher.getInstance(Cipher.ALG_DES_CBC_NOPAD, false);
      plain.init(des, Cipher.MODE_ENCRYPT);
      byte[] algorithms = {Cipher.ALG_DES_CBC_ISO9797_M1, Cipher.ALG_DES_CBC_ISO9797_M2, Cipher.ALG_DES_CBC_PKCS5};
      // The 21-byte text leaves 3 bytes in its last block. M1 fills them with zeros, M2 with 80
      // and then zeros, and PKCS5 with three 03 bytes.
      String[] pads = {"000000", "800000", "030303"};
      for (int i = 0; i < algorithms.length; i++) {
         Cipher cipher = Cipher.getInstance(algorithms[i], false);
         assertEquals(algorithms[i], cipher.getAlgorithm());
         cipher.init(des, Cipher.MODE_ENCRYPT);
         byte[] out = new byte[32];
         // update on 10 bytes emits only one full block and keeps 2 back. doFinal then adds 11
         // more, so 13 bytes are padded to two blocks, giving 24 in all.
         short length = cipher.update(NOW_IS_THE_TIME, (short) 0, (short) 10, out, (short) 0);
         assertEquals(8, length);
         length += cipher.doFinal(NOW_IS_THE_TIME, (short) 10, (short) 11, out, length);
         byte[] padded = Arrays.copyOf(NOW_IS_THE_TIME, 24);
         System.arraycopy(hex(pads[i]), 0, padded, 21, 3);
         assertArrayEquals(run(plain, padded), Arrays.copyOf(out, length));
      }
      Cipher m2 = Cipher.getInstance(Cipher.ALG_DES_ECB_ISO9797_M2, false);
      m2.init(des, Cipher.MODE_ENCRYPT);
      byte[] sealed = run(m2, Arrays.copyOf(NOW_IS_THE_TIME, 16));
      // M2 on 16 bytes, already a whole number of blocks, still adds a full pad block to make 24.
      // Decryption removes it again, leaving 16.
      assertEquals(24, sealed.length);
      m2.init(des, Cipher.MODE_DECRYPT);
      assertArrayEquals(Arrays.copyOf(NOW_IS_THE_TIME, 16), run(m2, sealed));
      // ECB with PKCS5 is a DES cipher too: a whole block of 08 follows two full blocks.
      Cipher pkcs5 = Cipher.getInstance(Cipher.ALG_DES_ECB_PKCS5, false);
      pkcs5.init(des, Cipher.MODE_ENCRYPT);
      m2.init(des, Cipher.MODE_ENCRYPT);
      // In ECB each block is separate, so the last block of PKCS5 output on 16 bytes equals the
      // first block of M2 output on eight 08 bytes.
      assertArrayEquals(Arrays.copyOf(run(m2, hex("0808080808080808")), 8), Arrays.copyOfRange(run(pkcs5, Arrays.copyOf(NOW_IS_THE_TIME, 16)), 16, 24));
   }

   private static byte[] bytes(BigInteger number, int length) {
      // Turns a big-endian number into a fixed width. The extra leading sign byte from toByteArray
      // is dropped, and short values get zeros on the left, so 0x2A at width 64 is 63 zeros and
      // then 2A.
      byte[] bytes = number.toByteArray();
      byte[] value = new byte[length];
      int n = Math.min(bytes.length, length);
      System.arraycopy(bytes, bytes.length - n, value, length - n, n);
      return value;
   }

   @Test
   void rsaCiphersComputeWithTheKeyValues() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(512);
      // The JDK makes the 512-bit key, and its CRT parts are loaded into the card's keys, each at
      // a fixed 32 bytes.
      java.security.interfaces.RSAPrivateCrtKey jdk = (java.security.interfaces.RSAPrivateCrtKey) generator.generateKeyPair().getPrivate();
      RSAPublicKey pub = (RSAPublicKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PUBLIC, KeyBuilder.LENGTH_RSA_512, false);
      pub.setModulus(bytes(jdk.getModulus(), 64), (short) 0, (short) 64);
      // The check below holds only if the JDK's public exponent equals this 65537, the default of
      // its generator.
      pub.setExponent(hex("010001"), (short) 0, (short) 3);
      RSAPrivateCrtKey crt = (RSAPrivateCrtKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_CRT_PRIVATE, KeyBuilder.LENGTH_RSA_512, false);
      crt.setP(bytes(jdk.getPrimeP(), 32), (short) 0, (short) 32);
      crt.setQ(bytes(jdk.getPrimeQ(), 32), (short) 0, (short) 32);
      crt.setDP1(bytes(jdk.getPrimeExponentP(), 32), (short) 0, (short) 32);
      crt.setDQ1(bytes(jdk.getPrimeExponentQ(), 32), (short) 0, (short) 32);
      crt.setPQ(bytes(jdk.getCrtCoefficient(), 32), (short) 0, (short) 32);
      byte[] message = new byte[64];
      // The message is the number 42 in 64 big-endian bytes, well below the modulus.
      message[63] = 0x2A;
      Cipher rsa = Cipher.getInstance(Cipher.ALG_RSA_NOPAD, false);
      rsa.init(pub, Cipher.MODE_ENCRYPT);
      byte[] sealed = run(rsa, message);
      // Raw RSA must equal 42 to the power e mod n, computed with BigInteger and written at a
      // width of 64 bytes.
      assertArrayEquals(bytes(BigInteger.valueOf(0x2A).modPow(jdk.getPublicExponent(), jdk.getModulus()), 64), sealed);
      rsa.init(crt, Cipher.MODE_DECRYPT);
      // Decrypting with the CRT private key gives back all 64 bytes, leading zeros included.
      assertArrayEquals(message, run(rsa, sealed));
   }

   @Test
   void digestsChecksumsAndRandomDataWorkOnTheirInput() {
      // FIPS 180, RFC 1321 and the RIPEMD-160 paper on "abc"; CRC check values of "123456789".
      byte[] abc = "abc".getBytes();
      byte[] algorithms = {MessageDigest.ALG_SHA, MessageDigest.ALG_MD5, MessageDigest.ALG_RIPEMD160};
      String[] digests = {"A9993E364706816ABA3E25717850C26C9CD0D89D", "900150983CD24FB0D6963F7D28E17F72", "8EB208F7E05D987A9B044A8E98C6B087F15A0BFC"};
      for (int i = 0; i < algorithms.length; i++) {
         MessageDigest digest = MessageDigest.getInstance(algorithms[i], false);
         byte[] out = new byte[digest.getLength() + 1];
         digest.update(hex("FF"), (short) 0, (short) 1);
         // reset must throw away the FF, so only the bytes a, b and c are hashed: a through
         // update, then bc through doFinal.
         digest.reset();
         digest.update(abc, (short) 0, (short) 1);
         // doFinal writes from offset 1 and returns the digest length: 20 for SHA and RIPEMD-160,
         // 16 for MD5.
         assertEquals(digest.getLength(), digest.doFinal(abc, (short) 1, (short) 2, out, (short) 1));
         assertArrayEquals(hex(digests[i]), Arrays.copyOfRange(out, 1, out.length));
      }
      byte[] digits = "123456789".getBytes();
      byte[] out = new byte[4];
      Checksum crc16 = Checksum.getInstance(Checksum.ALG_ISO3309_CRC16, false);
      // CRC16 is fed in two parts, 4 bytes through update and the remaining 5 through doFinal, and
      // its result is 2 bytes.
      crc16.update(digits, (short) 0, (short) 4);
      assertEquals(2, crc16.doFinal(digits, (short) 4, (short) 5, out, (short) 0));
      assertArrayEquals(hex("906E"), Arrays.copyOf(out, 2));
      Checksum crc32 = Checksum.getInstance(Checksum.ALG_ISO3309_CRC32, false);
      // CRC32 runs in one doFinal over all nine digits and writes 4 bytes.
      assertEquals(4, crc32.doFinal(digits, (short) 0, (short) 9, out, (short) 0));
      assertArrayEquals(hex("CBF43926"), out);

      for (byte algorithm = RandomData.ALG_PSEUDO_RANDOM; algorithm <= RandomData.ALG_SECURE_RANDOM; algorithm++) {
         RandomData random = RandomData.getInstance(algorithm);
         // With the same seed, the second output must differ from the first. The bytes on either
         // side of the 16 written stay zero.
         random.setSeed(digits, (short) 0, (short) 9);
         byte[] first = new byte[18];
         byte[] second = new byte[18];
         random.generateData(first, (short) 1, (short) 16);
         random.generateData(second, (short) 1, (short) 16);
         assertEquals(0, first[0] | first[17]);
         assertFalse(Arrays.equals(first, second));
      }
   }

   @Test
   void keyPairsGeneratedOnTheCardEncryptAndDecrypt() {
      byte[] message = "a message".getBytes();
      // A pair is made three ways: RSA 512 and CRT 736 by algorithm, and from a public key and a
      // CRT private key built separately.
      KeyPair[] pairs = {new KeyPair(KeyPair.ALG_RSA, KeyBuilder.LENGTH_RSA_512), new KeyPair(KeyPair.ALG_RSA_CRT, KeyBuilder.LENGTH_RSA_736),
            new KeyPair((PublicKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PUBLIC, KeyBuilder.LENGTH_RSA_512, false),
                  (PrivateKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_CRT_PRIVATE, KeyBuilder.LENGTH_RSA_512, false))};
      for (KeyPair pair : pairs) {
         // Keys start out uninitialized, and genKeyPair fills in both.
         assertFalse(pair.getPublic().isInitialized());
         pair.genKeyPair();
         assertTrue(pair.getPublic().isInitialized());
         assertTrue(pair.getPrivate().isInitialized());
         Cipher rsa = Cipher.getInstance(Cipher.ALG_RSA_PKCS1, false);
         rsa.init(pair.getPublic(), Cipher.MODE_ENCRYPT);
         byte[] sealed = run(rsa, message);
         // PKCS1 output is one modulus long: 64 bytes for 512 bits and 92 for 736.
         assertEquals(pair.getPublic().getSize() / 8, sealed.length);
         rsa.init(pair.getPrivate(), Cipher.MODE_DECRYPT);
         assertArrayEquals(message, run(rsa, sealed));
      }
   }

   @Test
   void whatTheCardDoesNotSupportIsRefused() {
      short none = CryptoException.NO_SUCH_ALGORITHM;
      // Each unsupported algorithm, key length or key type throws NO_SUCH_ALGORITHM.
      assertEquals(none, reason(() -> Cipher.getInstance(Cipher.ALG_RSA_PKCS1_OAEP, false)));
      assertEquals(none, reason(() -> MessageDigest.getInstance((byte) 4, false)));
      assertEquals(none, reason(() -> Checksum.getInstance((byte) 3, false)));
      assertEquals(none, reason(() -> RandomData.getInstance((byte) 3)));
      assertEquals(none, reason(() -> KeyAgreement.getInstance(KeyAgreement.ALG_EC_SVDP_DH, false)));
      // DES at 56 bits and AES at 100 bits are refused as lengths, and so is a DSA key type.
      assertEquals(none, reason(() -> KeyBuilder.buildKey(KeyBuilder.TYPE_DES, (short) 56, false)));
      assertEquals(none, reason(() -> KeyBuilder.buildKey(KeyBuilder.TYPE_AES, (short) 100, false)));
      assertEquals(none, reason(() -> KeyBuilder.buildKey(KeyBuilder.TYPE_DSA_PUBLIC, KeyBuilder.LENGTH_DSA_1024, false)));
      // A 1000-bit RSA pair is refused, and so is any DSA pair.
      assertEquals(none, reason(() -> new KeyPair(KeyPair.ALG_RSA, (short) 1000)));
      assertEquals(none, reason(() -> new KeyPair(KeyPair.ALG_DSA, KeyBuilder.LENGTH_RSA_1024)));

      PublicKey pub = (PublicKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PUBLIC, KeyBuilder.LENGTH_RSA_512, false);
      PrivateKey priv = (PrivateKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PRIVATE, KeyBuilder.LENGTH_RSA_1024, false);
      // A pair whose keys differ in size, 512 against 1024 bits, is refused with ILLEGAL_VALUE.
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> new KeyPair(pub, priv)));
      // A PublicKey implemented outside KeyBuilder is refused with ILLEGAL_VALUE even though its
      // type and size match the private key.
      PublicKey foreign = new PublicKey() {
         public void clearKey() {
         }

         public boolean isInitialized() {
            return false;
         }

         public byte getType() {
            return KeyBuilder.TYPE_RSA_PUBLIC;
         }

         public short getSize() {
            return KeyBuilder.LENGTH_RSA_1024;
         }
      };
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> new KeyPair(foreign, priv)));
   }

   @Test
   void ciphersAndKeysGiveTheirReasons() {
      DesKey des = key(KeyBuilder.TYPE_DES, "0123456789ABCDEF");
      Cipher cipher = Cipher.getInstance(Cipher.ALG_DES_CBC_NOPAD, false);
      byte[] buffer = new byte[300];
      // doFinal before any init throws INVALID_INIT.
      assertEquals(CryptoException.INVALID_INIT, reason(() -> cipher.doFinal(buffer, (short) 0, (short) 8, buffer, (short) 0)));
      // Mode 3 is refused with ILLEGAL_VALUE, as are an AES key on a DES cipher and a 4-byte IV
      // for an 8-byte block.
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> cipher.init(des, (byte) 3)));
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> cipher.init(key(KeyBuilder.TYPE_AES, "000102030405060708090A0B0C0D0E0F"), Cipher.MODE_ENCRYPT)));
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> cipher.init(des, Cipher.MODE_ENCRYPT, buffer, (short) 0, (short) 4)));
      Key unset = KeyBuilder.buildKey(KeyBuilder.TYPE_DES, KeyBuilder.LENGTH_DES, false);
      // A key whose value was never set throws UNINITIALIZED_KEY.
      assertEquals(CryptoException.UNINITIALIZED_KEY, reason(() -> cipher.init(unset, Cipher.MODE_ENCRYPT)));
      cipher.init(des, Cipher.MODE_ENCRYPT);
      // Unpadded DES on 7 bytes, not a whole block, throws ILLEGAL_USE.
      assertEquals(CryptoException.ILLEGAL_USE, reason(() -> cipher.doFinal(buffer, (short) 0, (short) 7, buffer, (short) 0)));
      Cipher m2 = Cipher.getInstance(Cipher.ALG_DES_ECB_ISO9797_M2, false);
      m2.init(des, Cipher.MODE_DECRYPT);
      // M2 decryption of eight zero bytes is refused with ILLEGAL_USE.
      assertEquals(CryptoException.ILLEGAL_USE, reason(() -> m2.doFinal(new byte[8], (short) 0, (short) 8, buffer, (short) 0)));

      RSAPublicKey pub = (RSAPublicKey) KeyBuilder.buildKey(KeyBuilder.TYPE_RSA_PUBLIC, KeyBuilder.LENGTH_RSA_512, false);
      Cipher rsa = Cipher.getInstance(Cipher.ALG_RSA_NOPAD, false);
      // The RSA cipher refuses a DES key with ILLEGAL_VALUE, and an RSA key with no modulus or
      // exponent with UNINITIALIZED_KEY.
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> rsa.init(des, Cipher.MODE_ENCRYPT)));
      assertEquals(CryptoException.UNINITIALIZED_KEY, reason(() -> rsa.init(pub, Cipher.MODE_ENCRYPT)));
      assertEquals(CryptoException.UNINITIALIZED_KEY, reason(() -> pub.getModulus(buffer, (short) 0)));
      // A 13-byte exponent is refused with ILLEGAL_VALUE for this 512-bit key.
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> pub.setExponent(buffer, (short) 0, (short) 13)));
      // A top byte of 0x80 makes the 64-byte modulus a full 512 bits, with exponent 3.
      buffer[0] = (byte) 0x80;
      pub.setModulus(buffer, (short) 0, (short) 64);
      pub.setExponent(hex("03"), (short) 0, (short) 1);
      rsa.init(pub, Cipher.MODE_ENCRYPT);
      // Input of 65 bytes, one more than the modulus, throws ILLEGAL_USE.
      assertEquals(CryptoException.ILLEGAL_USE, reason(() -> rsa.doFinal(buffer, (short) 0, (short) 65, buffer, (short) 100)));

      // Initializing CRC16 with 2 bytes is refused with ILLEGAL_VALUE, and so is generating zero
      // random bytes.
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> Checksum.getInstance(Checksum.ALG_ISO3309_CRC16, false).init(buffer, (short) 0, (short) 2)));
      assertEquals(CryptoException.ILLEGAL_VALUE, reason(() -> RandomData.getInstance(RandomData.ALG_SECURE_RANDOM).generateData(buffer, (short) 0, (short) 0)));
   }
}
