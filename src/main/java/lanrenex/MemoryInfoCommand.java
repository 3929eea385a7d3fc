/*
 * Replies with three bytes: the available persistent memory as a big-endian short (capped at 32767
 * by Java Card), then a status byte from CardStateManager.
 */
package lanrenex;

import javacard.framework.JCSystem;
import javacard.framework.Util;

import renverix6.CardStateManager;

public class MemoryInfoCommand extends BaseApduCommand {

	public static final short MEMORY_INFO_CODE = (short) -224;

	public MemoryInfoCommand(short command) {
		super(command);
	}

	public synchronized short getData(byte[] buffer, short offset)
			throws ClassCastException {
		// setShort returns offset + 2, so the status byte follows directly and the result is the
		// start offset + 3.
		offset = Util.setShort(buffer, offset, JCSystem.getAvailableMemory(JCSystem.MEMORY_TYPE_PERSISTENT));
		buffer[offset] = CardStateManager.INSTANCE.getStatusByte();
		return (short) (offset + 1);
	}
}
