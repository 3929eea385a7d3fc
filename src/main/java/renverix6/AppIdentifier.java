package renverix6;

import javacard.framework.AID;
import javacard.framework.Applet;

/**
 * The registry entry of an installed applet: its AID and the applet itself.
 */
public class AppIdentifier extends AID {

	public Applet applet;

	public AppIdentifier(byte[] buffer, short offset, byte length) {
		super(buffer, offset, length);
	}
}
