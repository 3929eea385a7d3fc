/*
 * Both methods print one line to standard error; CardMain traces rejected frames through f瀫ぽ.
 */
package com.velnetia.javacard.gse;

/**
 * Traces of the terminal link; they go to standard error, never to the card's output.
 */
public class a9 {

   public static void f䢮ほ(String message) {
      System.err.println(message);
   }

   public static void f瀫ぽ(String message) {
      System.err.println(message);
   }
}
