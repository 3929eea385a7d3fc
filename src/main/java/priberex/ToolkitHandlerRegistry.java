/*
 * Extends ToolkitRegistry with operations keyed by an event-type byte, plus sending raw buffer
 * bytes and reading an event code. readEventCode may also throw ToolkitException.
 */
package priberex;

import uicc.toolkit.ToolkitException;
import uicc.toolkit.ToolkitRegistry;

public interface ToolkitHandlerRegistry extends ToolkitRegistry {

	void registerEvent(byte eventType, byte state);
	byte checkEvent(byte eventType);
	byte dispatchEvent(byte eventType, byte[] buf, short offset, short length, byte appletState, boolean removeOnInvalid, byte param,
			short displayLength);
	void sendEvent(byte[] buf, short offset, short length);

	short readEventCode(byte[] buf, short offset) throws ArrayIndexOutOfBoundsException, NullPointerException,
			ToolkitException;
}
