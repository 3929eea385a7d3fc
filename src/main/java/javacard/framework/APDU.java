/*
 * Models one APDU exchange as a small state machine over a single static buffer and state byte,
 * and hands all I/O to the static comLayer. An exchange runs setIncomingAndReceive if there is
 * input, then setOutgoing, then setOutgoingLength, then sendBytes or sendBytesLong. Each step
 * checks the state the previous step left and otherwise throws ILLEGAL_USE. comLayer must be
 * assigned before any I/O or protocol call, or those calls throw NullPointerException.
 */
package javacard.framework;

import com.velnetia.javacard.gse.ApduHolder;
import com.velnetia.javacard.gse.CommunicationLayer;

public class APDU {

public final static byte PROTOCOL_T0 = (byte) 0x00;
public final static byte PROTOCOL_T1 = (byte) 0x01;

public final static byte PROTOCOL_TYPE_MASK = (byte) 0x0F; 
 
public final static byte PROTOCOL_MEDIA_MASK = (byte) 0xF0;
public final static byte PROTOCOL_MEDIA_DEFAULT = (byte) 0x00;
public final static byte PROTOCOL_MEDIA_CONTACTLESS_TYPE_A = (byte) 0x80;
public final static byte PROTOCOL_MEDIA_CONTACTLESS_TYPE_B = (byte) 0x90;
public final static byte PROTOCOL_MEDIA_USB = (byte) 0xA0;

public final static byte STATE_INITIAL = (byte) 0;
public final static byte STATE_PARTIAL_INCOMING =   (byte) 0x01;
public final static byte STATE_FULL_INCOMING = (byte) 0x02;
public final static byte STATE_OUTGOING = (byte) 0x03;
public final static byte STATE_OUTGOING_LENGTH_KNOWN = (byte) 0x04;
public final static byte STATE_PARTIAL_OUTGOING = (byte) 0x05;
public final static byte STATE_FULL_OUTGOING = (byte) 0x06;
public final static byte STATE_ERROR_IO = (byte) (-3);
public final static byte STATE_ERROR_T1_IFD_ABORT = (byte) (-2);
public final static byte STATE_ERROR_NO_T0_GETRESPONSE = (byte) (-1);
public final static byte STATE_ERROR_NO_T0_REISSUE = (byte) (-4);
   
private static final byte DEFAULT_STATE = STATE_INITIAL;
private static final byte INVALID_STATE = (byte) 0xFF;
/**
 * 261 leaves room for the 5 bytes that setIncomingAndReceive skips plus 256 bytes of data.
 */
private static final short BUFFER_SIZE = 261;
/**
 * Both fields are static, so every APDU instance shares one state and one buffer, and constructing
 * another APDU replaces the buffer and resets the state.
 */
private static byte state; 
private static byte[] buffer = null;

static public CommunicationLayer comLayer = null;

static public boolean apduAccessAllowed = true;

public APDU() {
   buffer = JCSystem.makeTransientByteArray(BUFFER_SIZE, JCSystem.CLEAR_ON_RESET);
   state = DEFAULT_STATE;    
}

public void resetState() {
   state = DEFAULT_STATE;
}
   
public void setOutgoingLength(short len) throws APDUException, IllegalStateException {
   switch (state) {
   case STATE_OUTGOING:
      state = STATE_OUTGOING_LENGTH_KNOWN;
      break;
   default:
      APDUException.throwIt(APDUException.ILLEGAL_USE);
   }

   // The state has already moved to STATE_OUTGOING_LENGTH_KNOWN by this point, so a BAD_LENGTH or
   // IO_ERROR thrown below leaves it there.
   if (len > 256) {
      APDUException.throwIt(APDUException.BAD_LENGTH);
   }
    
   if (comLayer.setOutLength(len) != 0) {
      APDUException.throwIt(APDUException.IO_ERROR);
   }
}

public static byte getProtocol() {
   return comLayer.getProtocolType();
}   

public static byte getCLAChannel() {

   short purifiedCLA = (short)(buffer[0] & 0xFF);
   // Only CLA high nibbles 0x0, 0x8, 0x9 and 0xA carry a channel in the low two bits, so CLA 0x81
   // gives channel 1 and CLA 0x40 gives 0.
   switch (purifiedCLA >> 4) {
      case 0x00:
      case 0x08:
      case 0x09:
      case 0x0A:
         return (byte) (buffer[0] & 0x03);
      default:
         return 0; // no logical channel (basic)
   }

}

public short setOutgoing() throws APDUException {
   switch (state) {
   case STATE_INITIAL:
   case STATE_FULL_INCOMING:
      state = STATE_OUTGOING;
      break;
   default:
      APDUException.throwIt(APDUException.ILLEGAL_USE);
   }

   // A return of -1 from the layer means failure, and any other value is passed back to the caller
   // unchanged.
   short outLength = comLayer.beginOutgoing();
   if (outLength == -1) {
      APDUException.throwIt(APDUException.IO_ERROR);
   }
   return outLength;
}   

public short setOutgoingNoChaining() throws APDUException{
   // Not supported: always fails with IO_ERROR
   APDUException.throwIt(APDUException.IO_ERROR);
   
   return 0;
}   

public void setOutgoingAndSend(short byteOffset, short byteLength) throws APDUException {

   // The order matters because each call needs the state the one before it sets, so starting from
   // anything but STATE_INITIAL or STATE_FULL_INCOMING fails at the first step.
   setOutgoing();
   setOutgoingLength(byteLength);
   sendBytes(byteOffset,byteLength);

   return; // void
}

public void sendBytes(short bOff, short len) throws APDUException {
   sendBytesLong(buffer, bOff, len);
}

public void sendBytesLong(byte[] outData, short bOff, short len) throws APDUException {

   if ((state != STATE_OUTGOING_LENGTH_KNOWN)
         && (state != STATE_PARTIAL_OUTGOING)) {
      APDUException.throwIt(APDUException.ILLEGAL_USE);
   }

   // The sum is computed as an int, so it cannot wrap; with the 261-byte buffer, offset 200 and
   // length 70 give 270 and fail.
   if (bOff + len > outData.length) {
      APDUException.throwIt(APDUException.BUFFER_BOUNDS);
   }

   if (comLayer.sendData(outData, bOff, len) != 0) {
      APDUException.throwIt(APDUException.IO_ERROR);
   }

   // After one send the state is STATE_FULL_OUTGOING, which the check above rejects, so a second
   // send in the same exchange throws ILLEGAL_USE.
   state = STATE_FULL_OUTGOING;

   return; // void   
}

public byte[] getBuffer() {
   return buffer;
}

public byte getCurrentState() {
   return state;
}   

public static byte[] getCurrentAPDUBuffer() {
    // Can't be invoked when APDU access is not allowed
    if (!apduAccessAllowed) throw new SecurityException();
    
    // prepare is called before current on every access, after the access flag has been checked.
    ApduHolder.prepare();
    return ApduHolder.current().getBuffer();
}

public static APDU getCurrentAPDU() throws SecurityException {
    // Can't be invoked when APDU access is not allowed
    if (!apduAccessAllowed) throw new SecurityException();

    ApduHolder.prepare();
    return ApduHolder.current();
}

/*
Receives data into the APDU buffer starting at the given offset.
@param inNext offset in the buffer where received data is written
@return number of bytes received
*/

public short receiveBytes(short inNext) {

   // sanity check: receive only allowed on input stream
   if (state != STATE_FULL_INCOMING) {
      APDUException.throwIt(APDUException.ILLEGAL_USE);
   }
   
   if (getInBlockSize()+inNext > buffer.length) {
     APDUException.throwIt(APDUException.BUFFER_BOUNDS); 
   }
   
   // At most the space left after inNext is read; -1 becomes IO_ERROR, and any other count is
   // returned.
   short read = comLayer.receiveData(buffer, inNext, (short)(buffer.length-inNext));
   if (read == -1) {
      APDUException.throwIt(APDUException.IO_ERROR);
   }
   return read;
}

public short setIncomingAndReceive() throws APDUException {

   switch (state) {
      case STATE_INITIAL:
         state = STATE_FULL_INCOMING;
         break;
      default:
         APDUException.throwIt(APDUException.ILLEGAL_USE);
   }

   // Data is written from offset 5 onward, leaving buffer[0] to buffer[4] untouched. The state
   // must still be STATE_INITIAL, so this works once per exchange until resetState.
   return receiveBytes((short) 5);
}

public static short getOutBlockSize() {
   return comLayer.getOutputBlockSize();
}

public static short getInBlockSize() {
   return comLayer.getInputBlockSize();
}

public static void waitExtension() {
   if (comLayer.extendWaitTime() != 0) {
      APDUException.throwIt(APDUException.IO_ERROR);
   }
}

public byte getNAD() {
   return comLayer.getNad();
}

}
