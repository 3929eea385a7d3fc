/*
 * Extends an AID with the card's records for one installed applet: the applet object, its security
 * domain entry, its privileges, a content state and its file access. install must run after applet
 * is set, because it tests the applet's type to choose the security domain. getSecureChannel then
 * reads that domain's applet.
 */
package renverix6;

import javacard.framework.AID;
import javacard.framework.Applet;

import org.globalplatform.GPSystem;
import org.globalplatform.SecureChannel;

import renverix7.GlobalState;

/**
 * The registry entry of an installed applet: its AID and the applet itself, its privileges, its
 * life-cycle state and the security domain it belongs to.
 */
public class AppIdentifier extends AID {

	public Applet applet;

	/**
	 * The entry of the security domain of this applet: its own for a security domain.
	 */
	public AppIdentifier principal;

	private short privileges;

	private short contentState = GPSystem.APPLICATION_SELECTABLE;

	/**
	 * The applet's files (an evmevex.FileAccess), or null.
	 */
	public Object fileAccess;

	public AppIdentifier(byte[] buffer, short offset, byte length) {
		super(buffer, offset, length);
	}

	/**
	 * Takes the privileges from the first control byte of the install parameters, whose control
	 * length is at buffer[offset], and joins the applet to its security domain.
	 */
	public void install(byte[] buffer, short offset) {
		// When the control length is 0 or negative, or offset is past the buffer, privileges stay
		// 0, and hasPrivilege then holds only for 0.
		if ((offset < buffer.length) && (buffer[offset] > 0)) {
			privileges = (short) (buffer[(short) (offset + 1)] & 0xFF);
		}
		// Every applet that is not a security domain joins GlobalState.DEFAULT_IDENTIFIER, which
		// must already be set.
		principal = (applet instanceof Principal) ? this : GlobalState.DEFAULT_IDENTIFIER;
	}

	public boolean hasPrivilege(short privilege) {
		// All requested bits must be present: with privileges 0x84, asking for 0x80 gives true and
		// asking for 0x81 gives false.
		return (privileges & privilege) == privilege;
	}

	public short getContentState() {
		return contentState;
	}

	/**
	 * Only an application-specific state (b1 to b3 set, b8 clear) may be set.
	 */
	public boolean setContentState(byte state) {
		// Keeps only b8 and b1 to b3 for the test; the other bits are free. So 0x0F passes, while
		// 0x03 and 0x87 fail.
		if ((state & 0x87) != GPSystem.APPLICATION_SELECTABLE) {
			return false;
		}
		contentState = state;
		return true;
	}

	public SecureChannel getSecureChannel() {
		return (SecureChannel) principal.applet;
	}
}
