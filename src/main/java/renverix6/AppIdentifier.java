package renverix6;

import javacard.framework.AID;
import javacard.framework.Applet;

/**
 * The registry entry of an installed applet: its AID and the applet itself.
 */
public class AppIdentifier extends AID {

	public Applet applet;

	/**
	 * The applet's files (an evmevex.FileAccess), or null.
	 */
	public Object fileAccess;

	public AppIdentifier(byte[] buffer, short offset, byte length) {
		super(buffer, offset, length);
	}
}
