/*
 * Carries only its code, in a message made of "protocol error" and the code, which CardMain
 * traces.
 */
package dalnenor;

/**
 * The terminal link gave up on a frame; the code says why (1: too many retries).
 */
public class ProtocolException extends Exception {

	public ProtocolException(int code) {
		super("protocol error " + code);
	}
}
