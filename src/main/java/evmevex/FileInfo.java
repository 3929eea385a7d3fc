/*
 * Holds file metadata: a size, a position, a record count and a record index. processWrite fills
 * these fields from tagged data, and getLimit and getPosition read them back by a selector byte.
 * moveRecord and seekRecord compute the next 1-based record number against getNumberOfRecords,
 * using CardReasonException reason 9 for out-of-range moves and 2 for unknown modes. readRecords
 * gathers findRecord matches while walking forward or backward. Flag index 1 is stored as lcsi bit
 * 0x20.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.Util;

import jalsano.FileAttributes;

import solmevex.FileBase;
import solmevex.CardReasonException;

public class FileInfo extends FileBase implements Serializable, FileAttributes, FlagController {
	// attributes.
	public short		recordIndex;
	public short		recordCount;
	public short		filePosition;
	public short		fileSize;
	// end attributes.
	
	public byte getHeaderSize()	{
		if (!isStructured()) {
			// return size of transparent file header.
			return (byte)0x6;
		}
		// return size of record header.
		return (byte)0xe;
	}
	
	public boolean processWrite(byte[] data, short offset, short msb, byte lsb) throws IllegalArgumentException {
		// Tag 3, lsb 1, reads a big-endian record count and an index byte; for example, bytes 00
		// 10 05 give recordCount 16 and recordIndex 5. Tag 3, lsb 0, stores the third byte in the
		// high byte of filePosition.
		if (msb == 0x3) {
			if (lsb == 1) {
				recordCount = Util.getShort(data, offset);
				// The byte is sign-extended, so values 0x80 to 0xff give negative indices.
				recordIndex = (short)(data[(short) (offset + 2)]);
				return true;
			}
			if (lsb == 0) {
				fileSize = Util.getShort(data, offset);
				filePosition = (short)((data[(short) (offset + 2)]) << 8);
				return true;
			}
		}

		if (msb == 6 && lsb == 0) {
			
			fileSize = Util.getShort(data, offset);
			// The byte at offset+3 becomes the high byte and the byte at offset+5 the low byte;
			// for example, 02 and 34 give position 0x0234.
			filePosition = (short)(((data[(short) (offset + 3)]) << 8) | (data[(short) (offset + 5)]) & 0xff);
			return true;
		}
		
		// This path copies fileSize into recordCount and the position's high byte into
		// recordIndex. It then falls through and returns false, because msb is not 0.
		if ((msb == 0xc || msb == 6) && lsb == 1)	{
			recordCount = fileSize;
			recordIndex = (short)((filePosition >> 8) & 0xff);
		}
		
		// With msb 0, every lsb returns true, but only lsb 2 clears the position and index.
		if (msb == 0) {
			if (lsb == 2) {
				// reset file position.
				filePosition = 0;
				recordIndex = 0;
			}
			return true;
		}

		return false;
	}
	
	public FileInfo(short fileId, byte lcsi, byte fileType, byte responseLength, short recordSize) throws NullPointerException, NumberFormatException {
		// initialize parent class base data: the file id, then recordSize and responseLength as the record size
		// and response length.
		super(fileId, recordSize, responseLength);
		// set lcsi value.
		setLcsi(lcsi);
		// set file type value.
		this.fileType = fileType;
	}
	
	/**
	 * Selector 0 gives fileSize; any other value gives recordCount.
	 */
	public short getLimit(byte typeFlag) {
		if (typeFlag == 0) {
			return fileSize;
		} else {
			return recordCount;
		}
	}

	
	/**
	 * Record numbers start at 1, and 0 means there is no current record. Mode 2 moves to the next
	 * record: with 5 records, current 3 gives 4, and current 5 gives reason 9. Mode 3 moves to the
	 * previous record, mode 4 jumps to an absolute record and mode 7 keeps the current one.
	 */
	public short moveRecord(short newPos, short currentPos, byte relMode) throws NumberFormatException, CardReasonException {
		switch(relMode)	{
		case 2:
			if (currentPos == 0) {
				return 1;
			}
			
			if (currentPos == getNumberOfRecords()) {
				CardReasonException.throwIt((short) 9);
			}
			return (short) (currentPos + 1);
		case 3:
			if (currentPos == 0) {
				// With no current record, moving back starts from the getNumberOfRecords() value.
				return getNumberOfRecords();
			}
			
			if (currentPos == 1) {
				CardReasonException.throwIt((short) 9);
			}
			return (short) (currentPos - 1);
		case 4:
			// newPos 0 means stay on the current record, which is refused when there is none.
			if (newPos == 0) {
				if (currentPos == 0) {
					CardReasonException.throwIt((short) 9);
				}
				return currentPos;
			}
			
			// With 5 records, newPos 6 or a negative value is refused, and 5 is returned as is.
			if (newPos > getNumberOfRecords() || newPos < 0)
			{
				CardReasonException.throwIt((short) 9);
			}
			return newPos;
		case 7:
			if (currentPos == 0) {
				CardReasonException.throwIt((short) 9);
			}
			return currentPos;
	    default:
	    	CardReasonException.throwIt((short) 2);
	    	return 0;			
		}
	}
	
	public boolean isStructured() throws RuntimeException, ClassCastException {
		try {
			// Bit 0x40 of the file type marks a structured file, which selects the 14-byte header.
			return (getFileType() & 64) == 64;
		} catch (ClassCastException e) {
			throw e;
		}
	}
	
	/**
	 * Only index 1 is backed by storage, as lcsi bit 0x20; other indices read false, and setFlagAt
	 * ignores them.
	 */
	public boolean getFlagAt(short flagIdx) throws IllegalArgumentException {
		switch (flagIdx) {
		case 1:
			try {
				return (byte)(getLcsi() & 32) == 32;
			} catch (IllegalArgumentException e) {
				throw e;
			}
		case 0:
		default:
			return false;
		}
	}
	
	public void setFlagAt(boolean value, short flagIdx) throws ArrayStoreException	{
		if (flagIdx == 1) {
			try {
				// The mask clears bit 0x20 and the OR sets it again when value is true; for
				// example, lcsi 0x25 set to false becomes 0x05.
				setLcsi((byte)((getLcsi() & 0xffffffdf) | (value ? (short)32 : 0)));
			} catch (ArrayStoreException e) {
				throw e;
			}
		}
	}

	/**
	 * Same rules as moveRecord, except that modes 0 and 1 are both absolute and there is no mode
	 * 7.
	 */
	public short seekRecord(short newPos, short currentPos, short relMode) throws IndexOutOfBoundsException, ArrayIndexOutOfBoundsException, CardReasonException {
		switch (relMode)	{
		case 0:
		case 1:
			if (newPos == 0) {
				if (currentPos == 0) {
					CardReasonException.throwIt((short) 9);
				}
				return currentPos;
			}
			
			if (newPos > getNumberOfRecords() || newPos < 0)
			{
				CardReasonException.throwIt((short) 9);
			}
			return newPos;
		case 2:
			try {
				if (currentPos == 0) {
					return 1;
				}
				
				if (currentPos == getNumberOfRecords()) {
					CardReasonException.throwIt((short) 9);
				}
				return (short) (currentPos + 1);
			} catch (IndexOutOfBoundsException e) {
				throw e;
			}
		case 3:
			if (currentPos == 0) {
				return getNumberOfRecords();
			}
			
			if (currentPos == 1) {
				CardReasonException.throwIt((short) 9);
			}
			return (short) (currentPos - 1);
	    default:
	    	CardReasonException.throwIt((short) 2);
	    	return 0;			
		}
	}
	public short getPosition(byte field) {
		if (field == 0) {
			return filePosition;
		} else {
	    	return recordIndex;
	    }
	}

	/**
	 * Stores findRecord results until one is zero, the index reaches maxCount or a boundary is
	 * hit. The low byte goes to recordBytes when it is given, otherwise the value goes to
	 * recordData. Returns the number stored.
	 */
	public short readRecords(byte[] pattern, short patternOffset, short length, byte[] recordBytes, short[] recordData, short recordOffset, short maxCount, short cursor, short offset, short mode) throws ClassCastException, ArithmeticException {
		// cur indexes the output arrays from recordOffset, so maxCount is an end index, not a
		// count.
		short cur = recordOffset;
		short lastRecord = getNumberOfRecords();

		while(cur < maxCount) {
			// findRecord searches from cursor; a result of 0 means no further match.
			short value = findRecord(cursor, offset, pattern, patternOffset, length, mode);
			
			if (value == (short)0) {
				break;
			}
			if (recordBytes == null) {
				recordData[cur++] = value;
			} else {
				try {
					// Only the low byte is kept, so record numbers above 255 wrap.
					recordBytes[cur++] = (byte)value;
				} catch (ClassCastException e) {
					throw e;
				}
			}
			
			try {
				// a mode low byte of 0xff walks backwards, otherwise forwards
				if ((short) (mode & 0xff) != 255) {
					// A forward walk stops after matching the last record; with 5 records, a match
					// at 3 resumes the search from 4.
					if (value == lastRecord) {
						break;
					}
					cursor = (short) (value + 1);
				} else
				{
					// A backward walk stops once record 1 has matched.
					if (value == 1) {
						break;
					}
					cursor = (short) (value - 1);
				}
			} catch (ClassCastException e) {
				throw e;
			}
		}
		
		// For example, recordOffset 2 with three matches ends with cur at 5 and returns 3.
		return (short)(cur-recordOffset);
	}
}
