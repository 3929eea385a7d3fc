/*
 * Passes a byte range together with the ProactiveHandler to be used for it.
 */
package priberex;

import uicc.toolkit.ProactiveHandler;

public interface ProactiveSender {

	void sendProactive(byte[] command, short offset, short length, ProactiveHandler proactiveHandler);
}
