/*
 * Starts the card once and checks three things: that the session registry chains the domain's and
 * applets' handlers, that PUT DATA parsed by ParsedCommand reaches the handler of the applet it
 * names, and that CommandDispatcher resolves applets, security domains and per-applet session
 * state. The tests set state on the registered handlers and do not reset it.
 */
package lanrenex;

import static com.velnetia.javacard.gse.Frames.answer;
import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javacard.framework.APDU;
import javacard.framework.Applet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;
import com.velnetia.javacard.gse.Frames;

import renverix7.GlobalState;
import zenrerel.CardRuntime;

/**
 * The sessions that the card registers for its applets, and the security domain's PUT DATA that
 * reaches them.
 */
class SessionsTest {

   static AppletAid domain;
   static AppletAid usim;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      // The security domain is the applet registered under GlobalState's default identifier.
      domain = (AppletAid) GlobalState.DEFAULT_IDENTIFIER;
      usim = (AppletAid) CardRuntime.find(CardMain.USIM_APPLET_AID, (short) 0, (byte) 7);
   }

   @Test
   void putDataHandsTheDataToTheSessionHandlerOfTheNamedApplet() {
      Object[] seen = new Object[3];
      // The anonymous subclass records what putData passes on instead of acting on it, so the test
      // can check the chosen handler, offset and length.
      ParsedCommand command = new ParsedCommand(ParsedCommand.SESSION_DATA_CODE) {
         public void handleCommand(SessionHandler handler, byte[] buffer, short offset, short length) {
            seen[0] = handler;
            seen[1] = offset;
            seen[2] = length;
         }
      };
      // The span starts at offset 5 and runs 13 bytes, ending at 18. The handler is given only its
      // last two bytes, offset 16 and length 2, which follow the seven AID bytes that name the
      // usim.
      byte[] buffer = { 0, 0, 0, 0, 0, 0x4F, 7, (byte) 0xA0, 0, 0, 0, (byte) 0x87, 0x10, 2, (byte) 0xFD, 2, 1, 2 };
      command.putData(buffer, (short) 5, (short) 13);
      assertSame(usim.handler, seen[0]);
      // seen holds boxed values, so the expected value is cast to short to compare as a Short
      // rather than an Integer.
      assertEquals((short) 16, seen[1]);
      assertEquals((short) 2, seen[2]);
   }

   @Test
   void putDataThroughTheStartRefusesAnUnknownAppletAndIgnoresBadTotalsAndTags() throws Exception {
      // Answers line up with the commands in order. Only the fourth and the last draw an error;
      // every other PUT DATA, including those the test name calls bad totals and tags, still
      // answers 9000.
      List<String> answers = Frames.serve(command("00A4040000"),
            command("80DAFFFC0D4F07A0000000871002FD020102"),
            command("80DAFFFB0D4F07A0000000871002FD020102"),
            command("80DAFFFC0D4F07A0000000871003FD020102"),
            command("80DAFFFC0C4F07A0000000871003FD0201"),
            command("80DAFFFC0D4F07A0000000871003FE020102"),
            command("80DAFF1F0D4F07A0000000871002FD020102"));
      // An AID nobody installed fails on its missing entry before the 6985 check: SW_UNKNOWN.
      assertEquals(List.of(answer("9000"), answer("9000"), answer("9000"), answer("6F00"), answer("9000"),
            answer("9000"), answer("6A88")), answers);
   }

   @Test
   void theDispatcherFindsAppletsTheirSecurityDomainAndTheStateOfTheirSessions() {
      assertSame(domain, SessionRegistry.getHead().getInfo().owner);
      // The usim's handler sits three links after the domain's in the registry chain.
      assertSame(usim.handler, SessionRegistry.nextOf(SessionRegistry.nextOf(SessionRegistry.nextOf(domain.handler))));
      // findApplet reads a length byte at the given offset and the AID after it, so the leading 9
      // is skipped.
      assertSame(usim.applet, CommandDispatcher.findApplet(new byte[] { 9, 7, (byte) 0xA0, 0, 0, 0, (byte) 0x87, 0x10, 2 }, (short) 1));
      assertSame(domain.applet, CommandDispatcher.getSecurityDomain(usim.applet));
      assertSame(domain.applet, CommandDispatcher.getSecurityDomain(domain.applet));

      // State bits are kept per applet. The domain's state 1 is not seen through the usim, and
      // broadcastEvent(2) neither sets state 2 on the usim nor clears the domain's state 1.
      usim.handler.setState((byte) 3, true);
      assertTrue(CommandDispatcher.checkStatus(usim.applet, (byte) 3));
      domain.handler.setState((byte) 1, true);
      assertFalse(CommandDispatcher.checkStatus(usim.applet, (byte) 1));
      assertTrue(CommandDispatcher.checkStatus(domain.applet, (byte) 1));
      CommandDispatcher.broadcastEvent((byte) 2);
      assertFalse(CommandDispatcher.checkStatus(usim.applet, (byte) 2));
      assertTrue(CommandDispatcher.checkStatus(domain.applet, (byte) 1));
   }

   @Test
   void theDispatcherGivesNothingForAnAppletTheCardNeverRegistered() {
      Applet stranger = new Applet() {
         public void process(APDU apdu) {
         }
      };
      // Neither the unknown AID nor an applet object the card never registered has an entry, so
      // the lookups return null or false instead of throwing.
      assertNull(CommandDispatcher.findApplet(new byte[] { 5, (byte) 0xA0, 0, 0, 0, 0x55 }, (short) 0));
      assertNull(CommandDispatcher.getSecurityDomain(stranger));
      assertFalse(CommandDispatcher.checkStatus(stranger, (byte) 0));
   }
}
