/*
 * Creates response senders; create returns a new object on every call.
 */
package renverix27;

/**
 * The USIM applet's response sender, made once when the applet is installed.
 */
public class ResponseSender {

	public static ResponseSender create() {
		return new ResponseSender();
	}
}
