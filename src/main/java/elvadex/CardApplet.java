/*
 * Applet whose static install creates an instance, passing the install buffer, offset and length
 * to ApplicationBase.
 */
package elvadex;

import lorrira.ApplicationBase;

public class CardApplet extends ApplicationBase {

	public CardApplet(byte[] buffer, short bOffset, byte bLength) {
		super(buffer, bOffset, bLength);
	}
	
	public static void install(byte[] buffer, short bOffset, byte bLength) {
		new CardApplet(buffer, bOffset, bLength);
	}
}
