/*
 * Gives each applet one registry entry. The entry is created on first request and kept in a static
 * table keyed by the calling applet's AID, so later calls from the same context get the same
 * object back.
 */
package lanrenex;

import java.util.Hashtable;

import javacard.framework.AID;
import javacard.framework.JCSystem;

import sim.toolkit.ToolkitException;
import sim.toolkit.ToolkitRegistry;

/**
 * Keeps the toolkit registry entry of each applet.
 */
public class ToolkitRegistryProvider {

	private static final Hashtable entries = new Hashtable();

	/**
	 * The registry entry of the applet that asks, the current context. Outside any applet's
	 * context there is none: reason REGISTRY_ERROR.
	 */
	public static ToolkitRegistry getEntry() throws ToolkitException {
		AID aid = JCSystem.getAID();
		if (aid == null) {
			ToolkitException.throwIt(ToolkitException.REGISTRY_ERROR);
		}
		// Entries stay in the table once added; nothing here removes them.
		ToolkitRegistry entry = (ToolkitRegistry) entries.get(aid);
		if (entry == null) {
			// The current AID is cast to AppletAid, whose handler becomes the entry's event store;
			// an AID of another type fails the cast.
			entry = new ToolkitRegistryEntry(((AppletAid) aid).handler);
			entries.put(aid, entry);
		}
		return entry;
	}
}
