package com.velnetia.javacard.gse;

import java.util.EmptyStackException;
import java.util.Stack;

import renverix6.AppIdentifier;

public class ApduStack {
   private transient Stack elements = new Stack();

   public void clear() {
      elements.removeAllElements();
   }

   /**
    * Returns null instead of throwing when the stack is empty, so callers must test for null.
    */
   public AppIdentifier pop() {
      AppIdentifier result = null;
      try {
         result = (AppIdentifier)elements.pop();
      }
      catch(EmptyStackException e) {
      }
      return result;
   }

   public AppIdentifier peekBelowTop() {
      AppIdentifier result = null;
      // Unlike pop and peek, an empty stack throws EmptyStackException here. The top is found at
      // the last index, so one element gives null.
      int offset = elements.lastIndexOf(elements.peek());
      if (offset > 0) {
         result = (AppIdentifier)elements.elementAt(offset-1);
      }
      return result;
   }

   public AppIdentifier peek() {
      AppIdentifier result = null;
      try {
         result = (AppIdentifier)elements.peek();
      }
      catch(EmptyStackException e) {
      }
      return result;
   }

   public void push(AppIdentifier app) {
      elements.push(app);
   }
}
