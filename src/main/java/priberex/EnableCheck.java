/*
 * Extends Java Card Shareable, so other applets can call it through the firewall.
 */
package priberex;

import javacard.framework.Shareable;

public interface EnableCheck extends Shareable {

	boolean isEnabled();
}
