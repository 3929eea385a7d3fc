/*
 * Wraps a single on/off flag with enable, disable and query methods.
 */
package evmevex;

import java.io.Serializable;

import jalsano.CardConstants;

public class ToggleState implements Serializable, CardConstants {
	public boolean enabled;

	public void disable() { enabled = false; }
	public boolean isEnabled() { return enabled; }
	public void enable() { enabled = true; }
}
