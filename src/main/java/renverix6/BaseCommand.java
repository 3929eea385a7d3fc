/*
 * Defines the security domain's data commands. Each subclass is built with its P1 P2 code, which
 * Principal matches to choose the command, and implements both the read side and the write side.
 */
package renverix6;

/**
 * A command of the security domain, run by the GET DATA or PUT DATA whose P1 P2 is its code.
 */
public abstract class BaseCommand {

	public short code;

	public BaseCommand(short command) {
		code = command;
	}

	/**
	 * Runs a PUT DATA on the length bytes of its data at offset.
	 */
	public abstract void putData(byte[] buffer, short offset, short length);

	/**
	 * Writes the answer of a GET DATA at offset and returns the offset past it.
	 */
	public abstract short getData(byte[] buffer, short offset);
}
