package com.velnetia.javacard.gse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * Frames for tests: hex payloads in, the card's frames out.
 */
public class Frames {

   /** A type 0x60 frame around the payload, as the terminal sends it. */
   public static String command(String payloadHex) {
      byte[] payload = HexFormat.of().parseHex(payloadHex);
      byte[] frame = new byte[payload.length + 3];
      frame[0] = 0x60;
      frame[1] = (byte) payload.length;
      System.arraycopy(payload, 0, frame, 2, payload.length);
      for (int i = 0; i < frame.length - 1; i++) {
         frame[frame.length - 1] ^= frame[i];
      }
      return HexFormat.of().withUpperCase().formatHex(frame) + "\u0003";
   }

   /** Runs the started card on the frames and gives each frame it wrote, without ETX. */
   public static List<String> serve(String... frames) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      CardMain.serve(new ByteArrayInputStream(String.join("", frames).getBytes("ISO-8859-1")), out);
      List<String> answers = new ArrayList<>();
      for (String s : out.toString("ISO-8859-1").split("\u0003")) {
         answers.add(s);
      }
      return answers;
   }

   /** The frame the card writes for a payload of response data and status word. */
   public static String answer(String payloadHex) {
      return command(payloadHex).replace("\u0003", "");
   }
}
