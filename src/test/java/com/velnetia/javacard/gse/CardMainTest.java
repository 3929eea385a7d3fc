package com.velnetia.javacard.gse;

import static com.velnetia.javacard.gse.Frames.answer;
import static com.velnetia.javacard.gse.Frames.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import javacard.framework.APDU;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CardMainTest {

   @BeforeAll
   static void start() throws Exception {
      CardMain.start();
   }

   @Test
   void selectsTheSecurityDomainByAidAndAsDefaultAndRefusesUnknownAidsKeepingItSelected() throws Exception {
      List<String> answers = Frames.serve(
            command("00A4040008A000000003000000"),
            command("00A4040000"),
            command("00A4040005A000000099"),
            command("80CA00FF00"));
      assertEquals(List.of(answer("9000"), answer("9000"), answer("6999"), answer("6A88")), answers);
   }

   @Test
   void theCurrentApduIsRefusedWhileApduAccessIsNotAllowed() {
      APDU.apduAccessAllowed = false;
      try {
         assertThrows(SecurityException.class, APDU::getCurrentAPDU);
      } finally {
         APDU.apduAccessAllowed = true;
      }
   }

   @Test
   void answersAStatusRequestWithTheLastAnswer() throws Exception {
      List<String> answers = Frames.serve(command("00A4040000"), "E000E0\u0003");
      assertEquals(List.of(answer("9000"), answer("9000")), answers);
   }
}
