/*
 * Adds a second class name only; construction and APDU handling are those of ApplicationBase.
 */
package lorrira;

/**
 * Another name of ApplicationBase.
 */
public class AppletBase extends ApplicationBase {

	public AppletBase(byte[] buffer, short bOffset, byte bLength) {
		super(buffer, bOffset, bLength);
	}
}
