package dalnenor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ApduStreamCodecTest {

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();

   private byte[] read(String stream) throws Exception {
      ApduStreamCodec codec = new ApduStreamCodec(new ByteArrayInputStream(stream.getBytes("ISO-8859-1")), out);
      Apdu apdu = new Apdu(new byte[16]);
      codec.readApdu(apdu);
      return Arrays.copyOf(apdu.getData(), apdu.getLength());
   }

   @Test
   void readsAGoodFrameAndWritesItBack() throws Exception {
      byte[] frame = read("60011273\u0003");
      assertArrayEquals(new byte[] { 0x60, 0x01, 0x12, 0x73 }, frame);
      assertEquals("", out.toString("ISO-8859-1"));
      ApduStreamCodec codec = new ApduStreamCodec(null, out);
      codec.writeApdu(new Apdu(frame));
      assertEquals("60011273\u0003", out.toString("ISO-8859-1"));
   }

   @Test
   void asksForTheFrameAgainAfterAWrongCheckByteABadDigitOrAnEmptyFrame() throws Exception {
      byte[] frame = read("60011274\u0003" + "6001G273\u0003" + "\u0003" + "60011273\u0003");
      assertArrayEquals(new byte[] { 0x60, 0x01, 0x12, 0x73 }, frame);
      assertEquals("E000E0\u0003E000E0\u0003E000E0\u0003", out.toString("ISO-8859-1"));
   }
}
