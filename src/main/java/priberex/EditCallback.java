/*
 * Extends the toolkit EditHandler with a callback that receives a byte range.
 */
package priberex;

import uicc.toolkit.EditHandler;

public interface EditCallback extends EditHandler {

	void updateBuffer(byte[] data, short offset, short length);
}
