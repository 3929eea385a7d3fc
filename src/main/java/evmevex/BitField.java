/*
 * Holds up to eight flags in one byte; bitMask(7) gives (byte)0x80, while indexes 8 to 31 give 0
 * and leave bits untouched.
 */
package evmevex;

import java.io.Serializable;

import jalsano.CardConstants;

public class BitField implements Serializable, CardConstants {
	public byte bits;

	public byte bitMask( byte bitIdx ) {
		return (byte)(1 << bitIdx);
	}
	public boolean isBitSet( byte bitIdx ) {
		return (( bits & bitMask( bitIdx )) != 0 );
	}
	public void setBit( byte bitIdx ) {
    	bits |= bitMask( bitIdx );
	}

	public void clearBit( byte bitIdx ) {
		bits &= ~bitMask( bitIdx );
	}
}
