/*
 * Declares what a PIN object offers: checking a candidate, resetting, tries left and validated
 * status.
 */
package javacard.framework;

public interface PIN {
   
   boolean check(byte[] pin, short offset, byte length);

   void reset();

   byte getTriesRemaining();

   boolean isValidated();

}
