/*
 * Checks that isExported still reports true for an object after unexport has been called on it.
 */
package javacard.framework.service;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CardRemoteObjectTest {

   @Test
   void everyObjectCountsAsExported() {
      CardRemoteObject remote = new CardRemoteObject();
      CardRemoteObject.unexport(remote);
      assertTrue(CardRemoteObject.isExported(remote));
   }
}
