/*
 * Remembers the last file and 4-byte nonce it saw; verify returns the recorded result on a repeat
 * and resets the result to 92 on any change.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.Util;

import jalsano.CardConstants;

import solmevex.ElementaryFile;

public class VerifierCache implements Serializable, CardConstants {

	public static VerifierCache instance;
	public byte result;
	public ElementaryFile lastKey;
	/**
	 * This array is static, so all instances and subclasses share the same 4 cached bytes.
	 */
	public static byte[] cachedBytes;

	public byte verify( ElementaryFile keyRef, byte[] nonce, short offset) { 
		if ((this.lastKey != keyRef)
				|| (Util.arrayCompare( nonce, offset, cachedBytes, (short)0, (short)4 ) != 0)) {
			Util.arrayCopy( nonce, offset, cachedBytes, (short)0, (short)4 );
			lastKey = keyRef;
			result = 92;
			return 92;
		}
		else return result;
	}
	public void reset() {
		Util.arrayFillNonAtomic( cachedBytes, (short)0, (short)4, (byte)0 );
		result = 92;
		lastKey = null;
	}
	public void setResult( byte newResult ) {
		result = newResult;
	}
	public VerifierCache() {
		if( cachedBytes == null ) {
			cachedBytes = new byte[ 4 ];
		}
		// A new instance starts at 114, which reset and any change seen by verify replace with 92.
		result = 114;
	}
}
