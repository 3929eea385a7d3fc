/*
 * Base of every applet. process must be implemented, while select, deselect and
 * getShareableInterfaceObject default to accepting, doing nothing and returning null. register
 * goes to the runtime, and selectingApplet reads the current APDU buffer.
 */
package javacard.framework;

import zenrerel.CardRuntime;

/**
 * The base of every applet: the runtime selects it, hands it each command and asks it for
 * shareable objects.
 */
public abstract class Applet {

   protected Applet() {
   }

   public abstract void process(APDU apdu) throws ISOException;

   public boolean select() {
      return true;
   }

   public void deselect() {
   }

   public Shareable getShareableInterfaceObject(AID clientAID, byte parameter) {
      return null;
   }

   /**
    * Enters this applet into the runtime's registry under the AID at bArray[bOffset].
    */
   protected final void register(byte[] bArray, short bOffset, byte bLength) throws SystemException {
      CardRuntime.register(this, bArray, bOffset, bLength);
   }

   /**
    * True while the applet processes the SELECT by name that selected it: the runtime hands every
    * such command to the applet it selects.
    */
   protected final boolean selectingApplet() {
      byte[] buffer = APDU.getCurrentAPDUBuffer();
      // Example: 00 A4 04 00 and 00 A4 04 0C match; a CLA of 01 or a P2 of 20 does not.
      return buffer[ISO7816.OFFSET_CLA] == 0 && buffer[ISO7816.OFFSET_INS] == (byte) 0xA4
            && buffer[ISO7816.OFFSET_P1] == 0x04 && (buffer[ISO7816.OFFSET_P2] & 0xE0) == 0;
   }
}
