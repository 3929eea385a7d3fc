/*
 * Caches a verification result per file and key id; checkCachedKey returns the stored result for a
 * repeated pair, and otherwise records the new pair and resets the result to 92.
 */
package evmevex;

import java.io.Serializable;

import solmevex.ElementaryFile;

public class KeyVerifierCache extends VerifierCache implements Serializable {
	public byte keyId;
	public ElementaryFile lastKeyRef;
	public static KeyVerifierCache instance2;


	public byte verify( ElementaryFile keyRef, byte[] nonce, short offset  ) {
		return 92;
  }
	public byte checkCachedKey( ElementaryFile eFile, byte newKeyId ) {
		if( (lastKey == eFile) && (newKeyId == keyId) ) {
			return result;
		} else {
			keyId = newKeyId;
			super.lastKey = eFile;
			result = 92;
			return 92;
		}
	}
	public void reset() {
		keyId = 0;
		super.result = 92;
		super.lastKey = null;
	
	}
}
