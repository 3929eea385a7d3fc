/*
 * Serves as the transport that javacard.framework.APDU calls. load splits one command into header,
 * data and expected length, receiveData hands the data out in blocks, and sendData gathers the
 * response until the next load; all the state belongs to the current command.
 */
package com.velnetia.javacard.gse;

import java.io.ByteArrayOutputStream;

import javacard.framework.APDU;
import javacard.framework.ISO7816;

import zenrerel.CardRuntime;

/**
 * The link under javacard.framework.APDU: it serves the data of the command being processed and
 * collects the response bytes that applets send.
 */
public class CommunicationLayer {

   private static final short BLOCK_SIZE = 256;

   private byte[] command = new byte[0];
   private short dataLength;
   private short received;
   private short expected;
   private final ByteArrayOutputStream response = new ByteArrayOutputStream();

   /**
    * Starts a command: its header goes into the APDU buffer, its data waits for receiveData, and
    * the response of the last command is dropped.
    */
   public void load(APDU apdu, byte[] cmd, int offset, int length) {
      // The copy is at least 5 bytes long, so a 4-byte command gets a zero P3, which then reads as
      // Le 0 and an expected length of 256.
      command = new byte[length < 5 ? 5 : length];
      System.arraycopy(cmd, offset, command, 0, length);
      System.arraycopy(command, 0, apdu.getBuffer(), 0, 5);
      // A command longer than its header carries Lc and data, and Le may follow the data; a bare
      // header carries Le in P3.
      int le = command[ISO7816.OFFSET_LC] & 0xFF;
      dataLength = 0;
      // With Lc 3, an 8-byte command gives 3 data bytes and Le 0, so 256 expected, and a 9-byte
      // command takes Le from byte 8. An Lc larger than the bytes that follow is cut to the bytes
      // present.
      if (length > 5) {
         dataLength = (short) Math.min(le, length - 5);
         le = length > 5 + dataLength ? command[5 + dataLength] & 0xFF : 0;
      }
      expected = (short) (le == 0 ? 256 : le);
      received = 0;
      response.reset();
   }

   public byte[] getResponse() {
      return response.toByteArray();
   }

   /**
    * Lets the command data be read again from its first byte.
    */
   public void rewind() {
      received = 0;
   }

   public short receiveData(byte[] buffer, short offset, short length) {
      // Returns at most 256 bytes per call, and 0 once all the data has been handed out.
      short count = (short) Math.min(dataLength - received, Math.min(length, BLOCK_SIZE));
      System.arraycopy(command, 5 + received, buffer, offset, count);
      received += count;
      return count;
   }

   public short beginOutgoing() {
      return expected;
   }

   public short setOutLength(short length) {
      // Any non-negative length is accepted without being checked against the expected length.
      return (short) (length < 0 ? -1 : 0);
   }

   public short sendData(byte[] data, short offset, short length) {
      if (length < 0) {
         return -1;
      }
      response.write(data, offset, length);
      return 0;
   }

   public byte getProtocolType() {
      return CardRuntime.getProtocol();
   }

   public short getOutputBlockSize() {
      return BLOCK_SIZE;
   }

   public short getInputBlockSize() {
      return BLOCK_SIZE;
   }

   public short extendWaitTime() {
      return 0;
   }

   public byte getNad() {
      return 0;
   }
}
