/*
 * Installs one of two variants from install parameters; the byte located by findSequence in the
 * buffer picks Principal or SecureMessaging.
 */
package evvavex;

import renverix20.SecureMessaging;

import renverix6.ApduUtil;
import renverix6.Principal;

class InstallHandler extends Principal
{

    public static void install(byte[] buffer, short offset, byte length) throws IllegalMonitorStateException,
	    NullPointerException
    {
	short typeOffset=ApduUtil.findSequence(buffer,offset,(short)3);
	// a zero parameter byte installs the plain variant
	if (buffer[typeOffset]==0)
	    new Principal(buffer,offset);
	else
	    new SecureMessaging(buffer,offset);
	
    }
    
}
