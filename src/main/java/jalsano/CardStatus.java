package jalsano;

import solmevex.BufferHelper;

//----------------------------------------------------------
//Class: CardStatus
//Responsibility:
// To set and get the "status" byte of the card.
//-----------------------------------------------------------
public class CardStatus implements CardConstants {
	//public field
	public static byte status;
	// public-It extracts the most significant bit of 'status' and 
	// return it.
	public static boolean isHighBitSet() throws ArrayStoreException,NullPointerException{
		try{
		// This is true exactly when 'status' is negative, since 0x80 is the sign bit of a byte.
		// For example, 0xC1 & 0x80 gives 0x80 (true), and 0x41 & 0x80 gives 0 (false).
		return ((byte) (status & (byte) 0x80) == (byte) 0x80);
		}
		catch(NullPointerException nullExcept){
			throw nullExcept;
		}
	}
	//-----------------------------------------------------------------------
	//public- Loads 'status' from the buffer when the tag 0xC1 is found,
	// otherwise resets it to 0. Does nothing unless readInt != -1 and bytePin == 1.
	public static void loadStatus(byte[] buffer, short readInt, byte bytePin)throws NegativeArraySizeException,StringIndexOutOfBoundsException{
		short offset;
		try{
		// If either check fails, 'status' keeps its previous value. It is cleared to 0 only when
		// findTag returns -1.
		if ((readInt != -1)&& (bytePin == 1)) {
		
			try{
				offset=BufferHelper.getValueOffset();
			}
			catch(StringIndexOutOfBoundsException exceptPass){
				throw exceptPass;
			}
			if (BufferHelper.findTag(TAG_STATUS, buffer, offset, BufferHelper.getVersion()) != -1){
				status = buffer[BufferHelper.getValueOffset()];
			}
			else {
				status = constant001;
		   }
		
		}
		}
		catch(NegativeArraySizeException analagException){
			throw analagException;
		}		
	}
	//-----------------------------------------------------------------------
	// It extracts bit 0x40 from 'status' and returns whether it is set.
	// public-
	public static boolean isBit6Set() throws NegativeArraySizeException{
		// Bit 0x40 does not depend on the sign. For example, 0x41 and 0xC1 both return true, and
		// 0x81 returns false.
		return ((byte) (status & (byte) 0x40) == (byte) 0x40);
	}
}
