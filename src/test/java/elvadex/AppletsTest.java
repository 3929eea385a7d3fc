/*
 * Checks that starting the card installs several applets. Each one answers its own SELECT by AID
 * with 9000 and any other instruction with 6D00. Installing the core applet also records it in the
 * shared CardState fields.
 */
package elvadex;

import static com.velnetia.javacard.gse.Frames.answer;
import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.velnetia.javacard.gse.CardMain;
import com.velnetia.javacard.gse.Frames;

import evmevex.ApduContext;

import renverix14.CardState;

import zenrerel.CardRuntime;

class AppletsTest {

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
   }

   @Test
   void startInstallsEachAppletThatAnswersItsSelectAndRefusesOtherInstructions() throws Exception {
      // Each applet is selected and then sent one command that is not a SELECT. The closing
      // empty-AID SELECT goes back to the default applet and answers 9000.
      List<String> answers = Frames.serve(
            command("00A4040008A000000087100101"), command("80CA00FF00"),
            command("00A4040008A000000087100102"), command("00B0000000"),
            command("00A4040007A0000000871002"), command("80F2000000"),
            command("00A4040008A000000087100201"), command("00C0000000"),
            command("00A4040000"));
      assertEquals(List.of(answer("9000"), answer("6D00"), answer("9000"), answer("6D00"), answer("9000"),
            answer("6D00"), answer("9000"), answer("6D00"), answer("9000")), answers);
   }

   @Test
   void usimCoreInstallSetsTheCardState() {
      byte[] aid = CardMain.USIM_APPLET_CORE_AID;
      assertInstanceOf(UsimAppletCore.class, CardState.applet);
      // Looking up the core AID over its full length returns the registry entry whose applet is
      // the same object held in CardState.
      assertSame(CardState.applet, CardRuntime.find(aid, (short) 0, (byte) aid.length).applet);
      // That same registry entry is what CardState.aid holds, and the API reference is the applet
      // itself.
      assertSame(CardRuntime.find(aid, (short) 0, (byte) aid.length), CardState.aid);
      assertSame(CardState.applet, CardState.apiRef);
      // The core applet's state uses the first of the shared APDU contexts.
      assertSame(ApduContext.contexts[0], CardState.context);
   }
}
