/*
 * Caches a result per file and status byte: checkStatus returns the stored result when both match,
 * and otherwise stores the new pair and resets the result to 92.
 */
package evmevex;

import java.io.Serializable;

import solmevex.ElementaryFile;

public class StatusVerifierCache extends VerifierCache implements Serializable {
	public static StatusVerifierCache instance3;
	public byte status;


	public byte verify( ElementaryFile keyRef, byte[] nonce, short offset  )  {
		return 92;
    }
	public byte checkStatus( ElementaryFile eFile, byte newStatus ) {
		if(( lastKey != eFile ) || ( newStatus != status)) {
			status = newStatus;
			super.lastKey = eFile;
			result = 92;
			return 92;
		} else {
			return result;
		}
	}
	public void reset() {
		status = 0;
		super.result = 92;
		super.lastKey = null;
	}

}
