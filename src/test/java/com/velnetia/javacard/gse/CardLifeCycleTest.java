/*
 * Checks GPSystem as called from the default identifier's context and from installed applets:
 * card-state changes from secured to locked to terminated, the ATR historical bytes, the
 * card-content state, the global PIN, the secure channels of the default and of a secure-messaging
 * domain, and GET DATA answers served as APDUs. Applets are installed through CardMain.install
 * with one parameter byte, 0 for a plain applet and 1 for a secure-messaging domain, and each test
 * swaps to the context it needs before it calls in.
 */
package com.velnetia.javacard.gse;

import static com.velnetia.javacard.gse.Frames.answer;
import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import javacard.framework.ISOException;

import org.globalplatform.CVM;
import org.globalplatform.GPSystem;
import org.globalplatform.SecureChannel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import lorrira.FileApi;

import renverix14.CardState;

import renverix6.AppIdentifier;
import renverix6.CardStateManager;
import renverix7.GlobalState;
import renverix7.ProtocolHelper;

/**
 * GPSystem called from applets that the card installed, and the card state through GET DATA.
 */
class CardLifeCycleTest {

   /**
    * Installed with parameter byte 0 and, as the refusals below show, without the privileges to
    * change the card state.
    */
   static AppIdentifier plain;

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
      plain = CardMain.install("evvavex.InstallHandler", new byte[] { (byte) 0xA0, 0, 0, 0, 0x77, 1 }, new byte[] { 0 });
   }

   @Test
   void theSecurityDomainLocksThenTerminatesTheCardAndGetDataShowsIt() throws Exception {
      // From this context lockCard and terminateCard succeed, which shows it has the privileges
      // that plain lacks.
      GlobalState.swapContext(GlobalState.DEFAULT_IDENTIFIER, (short) 0);
      assertEquals(GPSystem.CARD_SECURED, GPSystem.getCardState());
      assertTrue(GPSystem.lockCard());
      assertEquals(GPSystem.CARD_LOCKED, GPSystem.getCardState());
      // Serving a select and then a GET DATA shows the locked state in the answer, which ends in
      // 9000.
      assertEquals(List.of(answer("9000"), answer("7FFF7F9000")), Frames.serve(command("00A4040000"), command("80CAFF2000")));
      // The context is set again after serving, so the calls that follow do not depend on where
      // serving left it.
      GlobalState.swapContext(GlobalState.DEFAULT_IDENTIFIER, (short) 0);
      // Locking again from the locked state is refused, while terminating from it succeeds.
      assertFalse(GPSystem.lockCard());
      assertTrue(GPSystem.terminateCard());
      assertEquals(GPSystem.CARD_TERMINATED, GPSystem.getCardState());
      // the USIM is told
      assertTrue(((FileApi) CardState.applet).isTerminated());
      assertNull(CardState.apiRef);
      // Terminated is final: neither a direct state change nor another lock is accepted.
      assertFalse(CardStateManager.setCardState(GPSystem.CARD_SECURED));
      assertFalse(GPSystem.lockCard());
   }

   @Test
   void setsTheAtrHistoricalBytesAndTheAppletsOwnStateAndGivesThePinAndTheChannel() {
      GlobalState.swapContext(GlobalState.DEFAULT_IDENTIFIER, (short) 0);
      // Bytes 1 to 3 of the source are taken, so the protocol buffer then starts with their count,
      // 3, followed by 1, 2, 3.
      assertTrue(GPSystem.setATRHistBytes(new byte[] { 9, 1, 2, 3 }, (short) 1, (byte) 3));
      assertArrayEquals(new byte[] { 3, 1, 2, 3 }, Arrays.copyOf(ProtocolHelper.getBuffer(), 4));
      // The caller's content state starts as APPLICATION_SELECTABLE, and 0x1F is accepted from
      // this context.
      assertEquals(GPSystem.APPLICATION_SELECTABLE, GPSystem.getCardContentState());
      assertTrue(GPSystem.setCardContentState((byte) 0x1F));
      assertEquals(0x1F, GPSystem.getCardContentState());

      CVM pin = GPSystem.getCVM(GPSystem.CVM_GLOBAL_PIN);
      // The PIN is set to 12 34 in BCD; a wrong value costs one try and leaves 2, and the right
      // value brings the count back to 3 and marks the PIN verified.
      assertTrue(pin.update(new byte[] { 0x12, 0x34 }, (short) 0, (byte) 2, CVM.FORMAT_BCD));
      assertEquals(CVM.CVM_FAILURE, pin.verify(new byte[] { 0x12, 0x35 }, (short) 0, (byte) 2, CVM.FORMAT_BCD));
      assertEquals(2, pin.getTriesRemaining());
      assertEquals(CVM.CVM_SUCCESS, pin.verify(new byte[] { 0x12, 0x34 }, (short) 0, (byte) 2, CVM.FORMAT_BCD));
      assertTrue(pin.isVerified());
      assertEquals(3, pin.getTriesRemaining());

      SecureChannel channel = GPSystem.getSecureChannel();
      // The default identifier's applet is itself the secure channel, with no security level set.
      assertSame(GlobalState.DEFAULT_IDENTIFIER.applet, channel);
      assertEquals(SecureChannel.NO_SECURITY_LEVEL, channel.getSecurityLevel());
   }

   @Test
   void refusesWithoutPrivilegesABadContentStateAWrongCvmIdAndABlockedPin() {
      // From the plain applet every state-changing call is refused, and the card state stays as it
      // was.
      GlobalState.swapContext(plain, (short) 0);
      byte state = GPSystem.getCardState();
      assertFalse(GPSystem.lockCard());
      assertFalse(GPSystem.terminateCard());
      assertFalse(GPSystem.setATRHistBytes(new byte[] { 1 }, (short) 0, (byte) 1));
      assertEquals(state, GPSystem.getCardState());
      // Content states 0x03 and 0x87 are both refused, and the state stays selectable.
      assertFalse(GPSystem.setCardContentState((byte) 0x03));
      assertFalse(GPSystem.setCardContentState((byte) 0x87));
      assertEquals(GPSystem.APPLICATION_SELECTABLE, GPSystem.getCardContentState());
      // An unknown CVM identifier is refused with 0x6A81.
      assertEquals(0x6A81, assertThrows(ISOException.class, () -> GPSystem.getCVM((byte) 0x21)).getReason());

      CVM pin = GPSystem.getCVM(GPSystem.CVM_GLOBAL_PIN);
      // With the PIN stored as ASCII 1234 and a limit of two tries, two failed checks block it,
      // and after that even the stored value fails.
      pin.update(new byte[] { '1', '2', '3', '4' }, (short) 0, (byte) 4, CVM.FORMAT_ASCII);
      pin.setTryLimit((byte) 2);
      assertEquals(CVM.CVM_FAILURE, pin.verify(new byte[] { 0x12, 0x34 }, (short) 0, (byte) 2, CVM.FORMAT_BCD));
      assertEquals(CVM.CVM_FAILURE, pin.verify(new byte[] { '0' }, (short) 0, (byte) 1, CVM.FORMAT_ASCII));
      assertTrue(pin.isBlocked());
      assertEquals(CVM.CVM_FAILURE, pin.verify(new byte[] { '1', '2', '3', '4' }, (short) 0, (byte) 4, CVM.FORMAT_ASCII));
   }

   @Test
   void getDataAnswersAnAppletsStateAndRefusesUnknownCodesAidsAndPutData() throws Exception {
      // After a select, only the GET DATA naming the plain applet's AID gets a state back, 07
      // followed by 9000; the other AID, the other tag, the unknown code and the PUT DATA all get
      // 6A88, and the last command gets 6D00.
      List<String> answers = Frames.serve(command("00A4040000"),
            command("80CAFF1F084F06A00000007701"),
            command("80CAFF1F084F06A00000007702"),
            command("80CAFF1F08A006A00000007701"),
            command("80CA00FE00"),
            command("80DAFF20024F00"),
            command("80E2000000"));
      assertEquals(List.of(answer("9000"), answer("079000"), answer("6A88"), answer("6A88"), answer("6A88"), answer("6A88"),
            answer("6D00")), answers);
   }

   @Test
   void theSecureMessagingDomainsChannelMacsAndEncryptsWithItsKey() throws Exception {
      // Parameter byte 1 makes a domain whose channel applies both the command MAC and the
      // response MAC.
      AppIdentifier domain = CardMain.install("evvavex.InstallHandler", new byte[] { (byte) 0xA0, 0, 0, 0, 0x77, 0x10 }, new byte[] { 1 });
      GlobalState.swapContext(domain, (short) 0);
      SecureChannel channel = GPSystem.getSecureChannel();
      assertEquals(SecureChannel.C_MAC | SecureChannel.R_MAC, channel.getSecurityLevel());
      byte[] buffer = new byte[24];
      byte[] data = HexFormat.of().parseHex("010203040506070809");
      System.arraycopy(data, 0, buffer, 1, 9);
      // Wrapping 9 data bytes at offset 1 appends an 8-byte MAC, giving 17 bytes; the MAC occupies
      // indexes 10 to 17, which is the span the next check formats.
      assertEquals(17, channel.wrap(buffer, (short) 1, (short) 9));
      assertEquals("C1200E46B95C760E", HexFormat.of().withUpperCase().formatHex(buffer, 10, 18));
      // unwrap checks the MAC and gives back the data length, 9.
      assertEquals(9, channel.unwrap(buffer, (short) 1, (short) 17));
      // Encrypting 9 bytes pads them to two 8-byte blocks, 16 bytes, and decrypting removes the
      // padding to give 9 again.
      assertEquals(16, channel.encryptData(buffer, (short) 1, (short) 9));
      assertEquals("0E9A7741E84385BE7D44757CD5C86C0A", HexFormat.of().withUpperCase().formatHex(buffer, 1, 17));
      assertEquals(9, channel.decryptData(buffer, (short) 1, (short) 16));
      assertArrayEquals(data, Arrays.copyOfRange(buffer, 1, 10));
   }

   @Test
   void theSecureMessagingChannelRefusesAWrongOrMissingMacAndUndecipherableData() throws Exception {
      AppIdentifier domain = CardMain.install("evvavex.InstallHandler", new byte[] { (byte) 0xA0, 0, 0, 0, 0x77, 0x11 }, new byte[] { 1 });
      GlobalState.swapContext(domain, (short) 0);
      SecureChannel channel = GPSystem.getSecureChannel();
      byte[] buffer = new byte[24];
      channel.wrap(buffer, (short) 0, (short) 4);
      // Wrapping 4 bytes at 0 puts the MAC at indexes 4 to 11; flipping one bit of its last byte
      // makes unwrap fail with 0x6982.
      buffer[11] ^= 1;
      assertEquals(0x6982, assertThrows(ISOException.class, () -> channel.unwrap(buffer, (short) 0, (short) 12)).getReason());
      // Seven bytes are too short to hold an 8-byte MAC and are refused with the same code.
      assertEquals(0x6982, assertThrows(ISOException.class, () -> channel.unwrap(buffer, (short) 0, (short) 7)).getReason());
      // Twelve bytes are not whole 8-byte blocks and get 0x6A80; a single whole block of these
      // bytes is refused with the same code.
      assertEquals(0x6A80, assertThrows(ISOException.class, () -> channel.decryptData(buffer, (short) 0, (short) 12)).getReason());
      assertEquals(0x6A80, assertThrows(ISOException.class, () -> channel.decryptData(buffer, (short) 0, (short) 8)).getReason());
   }
}
