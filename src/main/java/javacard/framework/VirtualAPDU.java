/*
 * Extends APDU with the channel side that ApduProcessor drives. A command is started with
 * initState, the external bytes are placed with setBuffer, and the response length is recorded by
 * setOutgoingLength and read back with getOutLength.
 */
package javacard.framework;

import pridetor.ApduChannelExt;
import pridetor.OutgoingLengthSetter;

/**
 * The APDU that the command processor works through: the same shared buffer and state as every
 * APDU, plus the channel side that ApduProcessor uses.
 */
public class VirtualAPDU extends APDU implements ApduChannelExt {

   private short outOffset;
   private short outLength;
   private OutgoingLengthSetter callback;

   static ApduChannelExt buildVirtualAPDU() {
      return new VirtualAPDU();
   }

   public void setOutgoingLength(short len) throws APDUException {
      // The parent checks the length first; if it throws, outLength and the callback are left
      // unchanged.
      super.setOutgoingLength(len);
      outLength = len;
      if (callback != null) {
         callback.setOutgoingLength(len);
      }
   }

   public void resetState() {
      super.resetState();
      // getOutLength reads 0 until the next setOutgoingLength.
      outLength = 0;
      // A command is received from its first data byte again after a reset.
      if (comLayer != null) {
         comLayer.rewind();
      }
   }

   public void setOutOffset(short offset) {
      outOffset = offset;
   }

   public short getOutLength() {
      return outLength;
   }

   public void setAPDUCallback(OutgoingLengthSetter olSetter) {
      callback = olSetter;
   }

   /**
    * Copies the external buffer into the APDU buffer at inOffset; the response starts at
    * outOffset.
    */
   public void setBuffer(byte[] aExtBuffer, byte[] aIntBuffer, short inOffset, short outOffset) {
      byte[] buffer = getBuffer();
      // Example: with a 261-byte buffer and inOffset 5, a 300-byte external buffer is cut to 256
      // bytes.
      short length = (short) Math.min(aExtBuffer.length, buffer.length - inOffset);
      Util.arrayCopyNonAtomic(aExtBuffer, (short) 0, buffer, inOffset, length);
      this.outOffset = outOffset;
   }

   /**
    * Starts a new command; true when the received bytes fit the APDU buffer.
    */
   public boolean initState(short receivedOffset, short receivedLength) {
      // The state is reset even when the check below fails.
      resetState();
      return receivedOffset >= 0 && receivedLength >= 0
            && receivedOffset + receivedLength <= getBuffer().length;
   }
}
