/*
 * Runs each toolkit event on a new thread and blocks the caller until that thread reports that it
 * has finished, so events are handled one at a time.
 */
package zenrerel;

import renverix6.AppIdentifier;

/**
 * Runs each toolkit event on a thread of its own, a ToolkitEventTask, and waits until the task
 * tells it that the thread is done.
 */
public class ToolkitScheduler {

   private Thread running;

   /**
    * Hands eventId to handler, the toolkit handler of the applet context, and returns once the
    * handler has finished, whether it returned or threw.
    */
   public synchronized void dispatch(Object handler, AppIdentifier context, short eventId) {
      running = new Thread(new ToolkitEventTask(this, handler, context, eventId));
      running.start();
      while (running != null) {
         try {
            // wait releases the monitor so onThreadFinished can enter; the loop goes on through
            // spurious or interrupted wakeups until running is cleared.
            wait();
         } catch (InterruptedException e) {
         }
      }
   }

   synchronized void onThreadFinished(Thread t) {
      // A thread other than the awaited one cannot release dispatch.
      if (t == running) {
         running = null;
         notifyAll();
      }
   }
}
