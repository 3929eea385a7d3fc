/*
 * Applet whose install creates an AppletBase subclass from the install buffer, offset and length.
 */
package elvadex;

import lorrira.AppletBase;

public class UsimApplet extends AppletBase {

	public UsimApplet(byte[] buffer, short bOffset, byte bLength) {
		super(buffer, bOffset, bLength);
	}
	
	public static void install(byte[] buffer, short bOffset, byte bLength) {
		new UsimApplet(buffer, bOffset, bLength);
	}
}
