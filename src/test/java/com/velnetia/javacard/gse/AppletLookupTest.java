/*
 * Installs a server applet once, then checks from the default identifier's context that JCSystem
 * finds it, that it hands out its shareable object according to the parameter and learns the
 * caller's AID, and that it counts as active only after a command naming it has been served.
 */
package com.velnetia.javacard.gse;

import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.WeakReference;

import javacard.framework.AID;
import javacard.framework.APDU;
import javacard.framework.Applet;
import javacard.framework.JCSystem;
import javacard.framework.Shareable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import renverix6.AppIdentifier;
import renverix7.GlobalState;

/**
 * JCSystem's lookups of installed applets, from the security domain's context.
 */
class AppletLookupTest {

   /**
    * The server's six-byte AID, used for the lookups and inside the served command.
    */
   static final byte[] SERVER = { (byte) 0xA0, 0, 0, 0, 0x77, 2 };

   /**
    * The server sets this to the AID that asked for its shareable object, so the test can check
    * who the caller was.
    */
   static AID client;

   /** A server applet: its shareable object goes to the client that asks with parameter 1. */
   public static class Server extends Applet implements Shareable {
      public static void install(byte[] buffer, short offset, byte length) {
         // The AID's length is the byte at offset, and the AID bytes follow it.
         new Server().register(buffer, (short) (offset + 1), buffer[offset]);
      }

      public void process(APDU apdu) {
      }

      public Shareable getShareableInterfaceObject(AID clientAID, byte parameter) {
         client = clientAID;
         return parameter == 1 ? this : null;
      }
   }

   static AppIdentifier server;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      server = CardMain.install(Server.class.getName(), SERVER, new byte[0]);
   }

   @Test
   void findsTheServersShareableObjectAndTheInstalledAidAndWhetherItIsSelected() throws Exception {
      // The request is made from the default identifier's context, which is therefore what the
      // server records as its client.
      GlobalState.swapContext(GlobalState.DEFAULT_IDENTIFIER, (short) 0);
      assertSame(server.applet, JCSystem.getAppletShareableInterfaceObject(new AID(SERVER, (short) 0, (byte) 6), (byte) 1));
      assertSame(GlobalState.DEFAULT_IDENTIFIER, client);
      assertSame(server, JCSystem.lookupAID(SERVER, (short) 0, (byte) 6));
      // Being installed does not make it active; it becomes active only once the command carrying
      // its AID has been served.
      assertFalse(JCSystem.isAppletActive(new AID(SERVER, (short) 0, (byte) 6)));
      Frames.serve(command("00A4040006A00000007702"));
      assertTrue(JCSystem.isAppletActive(new AID(SERVER, (short) 0, (byte) 6)));
   }

   @Test
   void givesNullForAnAidNobodyInstalledAndForAParameterTheServerRefuses() {
      byte[] absent = { (byte) 0xA0, 0, 0, 0, 0x77, 3 };
      GlobalState.swapContext(GlobalState.DEFAULT_IDENTIFIER, (short) 0);
      assertNull(JCSystem.lookupAID(absent, (short) 0, (byte) 6));
      assertNull(JCSystem.getAppletShareableInterfaceObject(new AID(absent, (short) 0, (byte) 6), (byte) 1));
      assertFalse(JCSystem.isAppletActive(new AID(absent, (short) 0, (byte) 6)));
      // The server returns null for any parameter except 1.
      assertNull(JCSystem.getAppletShareableInterfaceObject(server, (byte) 2));
   }

   @Test
   void objectDeletionReclaimsWhatNoAppletReaches() {
      WeakReference<byte[]> lost = new WeakReference<>(new byte[1024]);
      // The array is reachable only through the weak reference, so the deletion request lets it be
      // reclaimed and the reference clears.
      JCSystem.requestObjectDeletion();
      assertNull(lost.get());
   }
}
