/*
 * Applet whose install creates a FileApi subclass, passing the install parameters through
 * unchanged.
 */
package elvadex;

import lorrira.FileApi;

public class FileApiApplet extends FileApi {
	public FileApiApplet(byte[] buffer, short bOffset, byte bLength) {
		super(buffer, bOffset, bLength);
	}

	public static void install(byte[] buffer, short bOffset, byte bLength) {
		new FileApiApplet(buffer, bOffset, bLength);
	}
}
