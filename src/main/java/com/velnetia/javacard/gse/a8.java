/*
 * Stores the APDU that ApduHolder.current() returns to CardMain.serve.
 */
package com.velnetia.javacard.gse;

import javacard.framework.APDU;

/**
 * Sets the APDU that ApduHolder hands out.
 */
public class a8 {

   public static void f噱ふ(APDU apdu) {
      ApduHolder.current = apdu;
   }
}
