package renverix20;

import renverix6.Principal;

/**
 * The security domain with secure messaging.
 */
public class SecureMessaging extends Principal {

	public SecureMessaging(byte[] buffer, short offset) {
		super(buffer, offset);
	}
}
