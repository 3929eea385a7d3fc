/*
 * Checks ApduStack on an empty stack and a one-entry stack, and the order in which it returns
 * entries.
 */
package com.velnetia.javacard.gse;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.EmptyStackException;

import org.junit.jupiter.api.Test;

import renverix6.AppIdentifier;

class ApduStackTest {

   @Test
   void popAndPeekGiveNullWhenEmptyButPeekBelowTopThrows() {
      ApduStack stack = new ApduStack();
      assertNull(stack.pop());
      assertNull(stack.peek());
      // Unlike pop and peek, peekBelowTop throws on an empty stack, yet it returns null when the
      // stack holds a single entry.
      assertThrows(EmptyStackException.class, stack::peekBelowTop);
      AppIdentifier first = new AppIdentifier(new byte[] { 1, 2, 3, 4, 5 }, (short) 0, (byte) 5);
      AppIdentifier second = new AppIdentifier(new byte[] { 1, 2, 3, 4, 6 }, (short) 0, (byte) 5);
      stack.push(first);
      assertNull(stack.peekBelowTop());
      stack.push(second);
      assertSame(first, stack.peekBelowTop());
      assertSame(second, stack.pop());
      // clear empties the stack, so peek gives null again.
      stack.clear();
      assertNull(stack.peek());
   }
}
