/*
 * Static lookups over SessionRegistry: broadcasting an event to sessions, and resolving an
 * applet's status, an AID's applet or an applet's security domain. All methods are synchronized on
 * the class, and each lookup turns any exception into a plain false or null result.
 */
package lanrenex;

import javacard.framework.Applet;

import renverix6.Principal;

public class CommandDispatcher {
	
	/**
	 * Visits each session from SessionRegistry.getHead(). setState is called, with broadcast false,
	 * only where isStateSet(event) is true.
	 */
	public synchronized static void broadcastEvent(byte event) throws SecurityException {
		SessionHandler pos=SessionRegistry.getHead();
		for (;pos!=null;pos=SessionRegistry.nextOf(pos)) {
			if (pos.isStateSet(event))
				pos.setState(event,false);
		}
	}
	
	public synchronized static boolean checkStatus(Applet applet, byte status) throws IllegalArgumentException {
		try {
			// True only when checkState returns zero; any exception from the lookup or the check
			// yields false.
			return SessionRegistry.findSession(applet).checkState(status)==0;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	public synchronized static Applet findApplet(byte[] aid, short offset) throws IllegalThreadStateException, ArrayIndexOutOfBoundsException {
		try {
			return SessionRegistry.findSessionByAid(aid, offset).applet;
		}
		catch (Exception e) {
			return null;
		}
	}
	
    public synchronized static Principal getSecurityDomain(Applet applet) throws StringIndexOutOfBoundsException,
	    ClassCastException, SecurityException
    {
	try {
	    // An applet of another type fails the cast and, like any other lookup failure, returns
	    // null.
	    return (Principal) SessionRegistry.findSession(applet).principal.applet;
	}
	catch (Exception e) {
	    return null;
	}
    }
}
