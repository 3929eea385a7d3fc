/*
 * Runnable that delivers one toolkit event to a target handler, then calls the owning scheduler's
 * onThreadFinished with the current thread. Any throwable from the handler is swallowed, so the
 * owner is called whether or not the handler failed.
 */
package zenrerel;

import sim.toolkit.ToolkitInterface;

import renverix6.AppIdentifier;

public class ToolkitEventTask implements Runnable {
 private Object target = null;
 private AppIdentifier context = null;
 private short eventId = 0;
 private ToolkitScheduler owner = null;
 
 public ToolkitEventTask(ToolkitScheduler owner, Object target, AppIdentifier context, short eventId) throws NumberFormatException {
     this.owner = owner;
     this.target = target;
     this.context = context;
     this.eventId = eventId;
 }
 
 @Override
 public void run() throws IllegalArgumentException
 {
  try
  {
      if (target instanceof ToolkitInterface) 
      {
          ToolkitInterface iface = (ToolkitInterface) target;
          // The cast keeps only the low 8 bits of eventId.
          iface.processToolkit((byte)eventId);
      } 
      else 
      {
          // A target that implements neither interface fails this cast, and the catch below
          // absorbs the ClassCastException.
          uicc.toolkit.ToolkitInterface iface = (uicc.toolkit.ToolkitInterface) target;
          iface.processToolkit(eventId);
      }
  }
  catch (Throwable e)
  {
      // failures of the toolkit handler are swallowed; the owner is notified either way
  }
  owner.onThreadFinished(Thread.currentThread());
 }
 
 public Object getTarget() {
  return this.target;
 }
}
