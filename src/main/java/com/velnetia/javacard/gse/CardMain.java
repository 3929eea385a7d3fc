/*
 * Loads the native library, points the Java Card APDU at a CommunicationLayer and installs five
 * applets by reflection, then loops over frames read by ApduStreamCodec. Each command frame is
 * handed to the CommunicationLayer and run by ApduProcessor, and the response bytes the applets
 * sent go back with the status word as one framed answer. start must run before serve, since serve
 * takes its link from APDU.comLayer and needs the installed applets. The last answer is kept
 * between frames so that other frames can repeat it.
 */
package com.velnetia.javacard.gse;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Path;

import javacard.framework.APDU;
import javacard.framework.JCSystem;

import dalnenor.Apdu;
import dalnenor.ApduStreamCodec;
import dalnenor.ProtocolException;

import pridetor.ApduContext;
import pridetor.ApduProcessor;

import renverix6.AppIdentifier;

import renverix7.GlobalState;

import zenrerel.CardRuntime;

/**
 * The start: sets the card up, installs its applets and serves framed command APDUs from standard
 * input, answering on standard output.
 */
public class CardMain {

   /**
    * The security domain, the default applet.
    */
   public static final byte[] SECURITY_DOMAIN_AID = { (byte) 0xA0, 0x00, 0x00, 0x00, 0x03, 0x00, 0x00, 0x00 };

   /**
    * The security domain's privileges: card lock (0x10), card terminate (0x08) and ATR change
    * (0x04).
    */
   private static final byte[] SECURITY_DOMAIN_PRIVILEGES = { 0x1C };

   /**
    * The card's own applets.
    */
   public static final byte[] CARD_APPLET_AID = { (byte) 0xA0, 0x00, 0x00, 0x00, (byte) 0x87, 0x10, 0x01, 0x01 };
   public static final byte[] FILE_API_APPLET_AID = { (byte) 0xA0, 0x00, 0x00, 0x00, (byte) 0x87, 0x10, 0x01, 0x02 };
   public static final byte[] USIM_APPLET_AID = { (byte) 0xA0, 0x00, 0x00, 0x00, (byte) 0x87, 0x10, 0x02 };
   public static final byte[] USIM_APPLET_CORE_AID = { (byte) 0xA0, 0x00, 0x00, 0x00, (byte) 0x87, 0x10, 0x02, 0x01 };

   /**
    * Frame type of a command or an answer, and of a status request.
    */
   private static final byte FRAME_APDU = 0x60;

   /**
    * Type, length, a 261-byte command and the check byte.
    */
   private static final int FRAME_SIZE = 264;

   public static void main(String[] args) throws Exception {
      start();
      serve(System.in, System.out);
   }

   /**
    * Joins the card to its chip's stand-in, built beside the classes, creates the APDU and its link,
    * then installs the card's applets.
    */
   public static void start() throws Exception {
      // The library is looked for in the directory that holds the jar or classes directory this
      // class came from, and it is loaded before any Java Card call.
      System.load(Path.of(CardMain.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolveSibling("libchip.so").toString());
      JCSystem.getVersion();
      // serve later takes this same object back from APDU.comLayer, so every command's data and
      // response pass through the object set here.
      APDU.comLayer = new CommunicationLayer();
      // The toolkit exceptions throw the first instance made, so the card makes one of each.
      new uicc.toolkit.ToolkitException((short) 0);
      new sim.toolkit.ToolkitException((short) 0);
      // The security domain is installed first, with one control byte of privileges and applet
      // data of a single zero, and its registry entry becomes the default identifier.
      GlobalState.DEFAULT_IDENTIFIER = install("evvavex.InstallHandler", SECURITY_DOMAIN_AID, SECURITY_DOMAIN_PRIVILEGES, new byte[] { 0 });
      install("elvadex.CardApplet", CARD_APPLET_AID, new byte[0]);
      install("elvadex.FileApiApplet", FILE_API_APPLET_AID, new byte[0]);
      install("elvadex.UsimApplet", USIM_APPLET_AID, new byte[0]);
      install("elvadex.UsimAppletCore", USIM_APPLET_CORE_AID, new byte[0]);
   }

   /**
    * Calls the applet class's install with Java Card install parameters: the AID, no control
    * bytes and the applet data. Returns the entry the applet registered.
    */
   static AppIdentifier install(String className, byte[] aid, byte[] appletData) throws Exception {
      return install(className, aid, new byte[0], appletData);
   }

   /**
    * The same with control bytes, whose first byte holds the applet's privileges.
    */
   static AppIdentifier install(String className, byte[] aid, byte[] control, byte[] appletData) throws Exception {
      // Install parameters are three length-prefixed fields in a row: AID, control bytes, applet
      // data. For an 8-byte AID, one control byte and one data byte the array is 13 bytes: 8 at 0,
      // the AID at 1 to 8, 1 at 9, the control byte at 10, 1 at 11 and the data byte at 12.
      byte[] params = new byte[3 + aid.length + control.length + appletData.length];
      params[0] = (byte) aid.length;
      System.arraycopy(aid, 0, params, 1, aid.length);
      params[aid.length + 1] = (byte) control.length;
      System.arraycopy(control, 0, params, aid.length + 2, control.length);
      int data = aid.length + 2 + control.length;
      params[data] = (byte) appletData.length;
      System.arraycopy(appletData, 0, params, data + 1, appletData.length);
      // install is static, so it is invoked with a null receiver; an exception it throws reaches
      // the caller wrapped by reflection.
      Method install = Class.forName(className).getMethod("install", byte[].class, short.class, byte.class);
      install.setAccessible(true);
      install.invoke(null, params, (short) 0, (byte) params.length);
      GlobalState.swapContext(null, (short) 0);
      return CardRuntime.find(aid, (short) 0, (byte) aid.length);
   }

   /**
    * Answers each command frame with a frame of the response data and SW1 SW2, and each status
    * request with the last answer, until the input ends.
    */
   public static void serve(InputStream in, OutputStream out) throws IOException {
      ApduStreamCodec codec = new ApduStreamCodec(in, out);
      ApduProcessor processor = new ApduProcessor();
      CommunicationLayer link = APDU.comLayer;
      // One 264-byte frame is reused for every read; answer stays null until the first command
      // frame, and its value survives the loop so that other frames can resend it.
      Apdu frame = new Apdu(new byte[FRAME_SIZE]);
      Apdu answer = null;
      while (true) {
         try {
            codec.readApdu(frame);
         } catch (EOFException e) {
            // End of input is the only normal way out of the loop.
            return;
         } catch (ProtocolException e) {
            // A frame the codec rejects is traced to standard error and gets no answer.
            a9.f瀫ぽ(e.getMessage());
            continue;
         }
         byte[] data = frame.getData();
         if (data[0] == FRAME_APDU) {
            // Byte 1 is the command length, and the command itself starts at byte 2.
            int length = data[1] & 0xFF;
            ApduContext.currentHandler.initState((short) 0, (short) length);
            link.load(ApduHolder.current(), data, 2, length);
            short sw = processor.process(ApduContext.currentHandler);
            byte[] response = link.getResponse();
            // The answer is type, length, response, SW1, SW2 and check byte, so 5 bytes longer
            // than the response, and its length byte counts the response plus the status word. For
            // a 3-byte response and status 0x9000 it is 60 05, the 3 bytes, 90 00, then the check
            // byte over the first 7 bytes.
            byte[] bytes = new byte[response.length + 5];
            bytes[0] = FRAME_APDU;
            bytes[1] = (byte) (response.length + 2);
            System.arraycopy(response, 0, bytes, 2, response.length);
            bytes[response.length + 2] = (byte) (sw >> 8);
            bytes[response.length + 3] = (byte) sw;
            answer = new Apdu(bytes);
            // The check byte is written after the Apdu is built; this works because Apdu keeps the
            // bytes array itself, and computeLRC reads only the bytes before the last.
            bytes[bytes.length - 1] = (byte) answer.computeLRC(bytes.length - 1);
         }
         // A frame of any other type resends the last answer, and before the first command it gets
         // nothing.
         if (answer != null) {
            codec.writeApdu(answer);
         }
      }
   }
}
