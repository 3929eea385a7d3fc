/*
 * A ParsedCommand whose handleCommand ignores the payload that putData hands it.
 */
package lanrenex;

public class HandlerCommand extends ParsedCommand {

	public static final short HANDLER_COMMAND_CODE = (short) -5;

	public HandlerCommand(short command) {
		super(command);
	}

	public void handleCommand(SessionHandler handler, byte[] buffer, short offset,
			short length) {
	}
}
