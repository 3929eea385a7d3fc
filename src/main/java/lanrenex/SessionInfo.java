/*
 * Holds the applet entry that owns a session, set once at construction.
 */
package lanrenex;

/**
 * Whose session it is: the entry of the applet that the card registered it for.
 */
public class SessionInfo {

	public AppletAid owner;

	SessionInfo(AppletAid owner) {
		this.owner = owner;
	}
}
