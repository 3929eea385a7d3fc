/*
 * Keeps, in one static field, the APDU that a8.f噱ふ stores and that CardMain.serve reads through
 * current() for each command; the field is null until that store.
 */
package com.velnetia.javacard.gse;

import javacard.framework.APDU;
import javacard.framework.JCSystem;

/**
 * Holds the APDU of the command being processed; a8 sets it.
 */
public class ApduHolder {

   static APDU current;

   /**
    * Makes sure the runtime has created its APDU.
    */
   public static void prepare() {
      JCSystem.getVersion();
   }

   public static APDU current() {
      return current;
   }
}
