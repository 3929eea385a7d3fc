/*
 * Names the offsets of the command header bytes in the APDU buffer and the status words used by
 * this code.
 */
package javacard.framework;

public interface ISO7816 {

   public static final byte OFFSET_CLA = 0;
   public static final byte OFFSET_INS = 1;
   public static final byte OFFSET_P1 = 2;
   public static final byte OFFSET_P2 = 3;
   public static final byte OFFSET_LC = 4;
   public static final byte OFFSET_CDATA = 5;

   /**
    * The cast is needed because 0x9000 is above the largest short.
    */
   public static final short SW_NO_ERROR = (short) 0x9000;
   public static final short SW_WRONG_LENGTH = 0x6700;
   public static final short SW_APPLET_SELECT_FAILED = 0x6999;
   public static final short SW_INS_NOT_SUPPORTED = 0x6D00;
   public static final short SW_UNKNOWN = 0x6F00;
}
