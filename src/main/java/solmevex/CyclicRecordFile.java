package solmevex;

import javacard.framework.TransactionException;
import javacard.framework.Util;

import renverix1.ArrayUtil;

/**
 * Records sit in buffer with a stride of getResponseLength() + 1 bytes. currentRecord is the
 * 1-based physical record that currently acts as logical record 1; later logical records follow it
 * and wrap past the last one.
 */
public class CyclicRecordFile extends FileBase {
	
	/**
	 * Set to 1 by the constructor, so logical and physical numbering match until the first
	 * rotateWrite.
	 */
	private short currentRecord = -1;
	
	public static final byte MARKER = (byte) 0xaa;
	public static final short FIRST_RECORD = (short) 0x0001;
	
	public void writeAll(byte[] data, short dataOffset, short offset, short length) throws ArrayIndexOutOfBoundsException {
		/* Throws:
		    javacard.framework.TransactionException 
		    CardReasonException
		    ArrayIndexOutOfBoundsException */
		// offset and length are treated as unsigned values
		int remaining = length & 0xffff;
		int position = offset & 0xffff;
		int size = recordSize & 0xffff;
		// offset and length must both be whole multiples of recordSize, otherwise reason 8. With
		// size 10, offset 0 and length 30, writeRecord gets 1, 12 and 23, because the position
		// advances by size + 1 per record, and the data by size.
		if (remaining % size != 0 || position % size != 0)
			CardReasonException.throwIt((short) 8);
		while(remaining > 0) {
			super.writeRecord(data, dataOffset, (short) (position + 1), recordSize);
			position += size + 1;
			dataOffset += size;
			remaining -= size;
		}
	}
	
	public short getRecordCount() throws NullPointerException, IllegalStateException, IllegalArgumentException {
		// Total length over the record stride. For example, length 60 with response length 9 gives
		// 6 records.
		return (short) (getLength(BUFFER_LENGTH) / (getResponseLength() + 1));
	}
	
	public short readRecordData(short recordNo, short offset, byte[] buffer, short bufferOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, ClassCastException, IllegalThreadStateException, ClassCastException, CardReasonException {
		int offs = -1;
		/* Throws
			javacard.framework.TransactionException
			CardReasonException
			NullPointerException 
			ArrayIndexOutOfBoundsException */		
		if (currentRecord + recordNo - 1 > getRecordCount()) {
			// the record position wraps around past the last record
			offs = (short) ((recordNo - (getRecordCount() - currentRecord) - 2) * (getResponseLength() + 1));
		} else
			offs = (short) ((currentRecord + recordNo - 2) * (getResponseLength() + 1));
		// Logical-to-physical mapping. With 5 records and currentRecord 4, recordNo 3 wraps to
		// offset 0 (physical 1), since logical 1, 2 and 3 are physical 4, 5 and 1.
		if (buffer == null)
			throw new NullPointerException();
		// The requested slice must lie inside one record's response length, otherwise reason 42.
		if (offset < 0 || length < 0 || offset + length > getResponseLength())
			CardReasonException.throwIt((short) 42);
		try {
			Util.arrayCopy(this.buffer, (short) (offs + offset), buffer, bufferOffset, length);
		} catch (ArrayIndexOutOfBoundsException e) {
			// A copy that runs outside either array is reported as reason 8.
			CardReasonException.throwIt((short) 8);
		}
		// Returns the buffer offset just past the copied bytes.
		return (short) (bufferOffset + length);
	}
	
	/**
	 * Adds data as an unsigned big-endian number into the tail of logical record 1. The sum is
	 * then written as a new first record, so the previous value becomes logical record 2.
	 */
	public void increase(byte[] data, short offset, byte length) throws NullPointerException, ArrayIndexOutOfBoundsException, TransactionException, NegativeArraySizeException, CardReasonException {
		if (data == null)
			throw new NullPointerException();
		if (offset + length > data.length)
			throw new ArrayIndexOutOfBoundsException();
		byte[] record = new byte[getResponseLength()];
		readRecordData(FIRST_RECORD, (short) 0, record, (short) 0, (short) record.length);
		// add the data to the record bytewise, with carry
		int i = record.length - 1;
		boolean carry = false;
		while (length > 0) {
			// Both sides are read from their last byte. For 0xFF01 + 0x01FF, the low byte gives
			// 0x100 (store 0x00, carry), then 0xFF + 0x01 + 1 gives 0x101 (store 0x01). The final
			// carry is dropped.
			short sum = (short) ((record[i] & 0xff) + (data[offset + length - 1] & 0xff) + (carry ? 1 : 0));
			record[i] = (byte) (sum & 0xff);
			carry = sum > 0xff;
			i--;
			length--;
		}
		rotateWrite(FIRST_RECORD, (short) 0, record, (short) 0, (short) record.length);
	}

	public CyclicRecordFile(short fid, short recordSize, byte responseLen) throws SecurityException, RuntimeException, IllegalMonitorStateException {
		super(fid, recordSize, responseLen);
		currentRecord = 1;
	}
	
	public byte getRecordType() {
		return 3;
	}
	
	public short searchRecord(short recordNo, short key, byte[] buffer, short bufferOffset, short bufferLength, short flags) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, RuntimeException, IllegalStateException, CardReasonException {
		if (recordNo > getRecordCount())
			throw new CardReasonException((short) 9);
		if (bufferLength == 0 || bufferLength > getResponseLength())
			throw new CardReasonException((short) 42);
		// Same wrap as readRecordData. With 5 records and currentRecord 4, logical 3 is physical
		// 1.
		if (recordNo + currentRecord - 1> getRecordCount())
			recordNo = (short) (recordNo - (getRecordCount() - currentRecord) - 1);
		else
			recordNo = (short) (recordNo + currentRecord - 1);
		short firstMatchingRecord, j = 0;
		short rec = recordNo;
		for (;;) {
			// j becomes the last index whose byte equals key. Without a match it keeps its
			// previous value, which is 0 at the start. Records lie getResponseLength() + 1 apart.
			if (flags == 0) {
				for (short i = 0; i < getResponseLength(); i++) {
					if (getByte((short) ((rec - 1) * (getResponseLength() + 1) + i)) == key)
						j = i;
				}
			} else if ((flags & 0x100) == 0x100)
				j = key;
			// The pattern must fit between j and the end of the record, otherwise reason 42.
			if (j + bufferLength > getResponseLength())
				throw new CardReasonException((short) 42);
			if (ArrayUtil.matchRange(this.buffer, 
					(short) ((rec - 1) * (getResponseLength() + 1) + j), 
					(short) ((rec - 1) * (getResponseLength() + 1) + getResponseLength() - 1), buffer, bufferLength)) {
				firstMatchingRecord = rec;
				// Converts back to logical numbering. With 5 records and currentRecord 4, physical
				// 1 gives 5 - 4 + 1 + 1 = 3.
				if (firstMatchingRecord < currentRecord)
					return (short) (getRecordCount() - currentRecord + firstMatchingRecord + 1);
				else
					return (short) (firstMatchingRecord - currentRecord + 1);
			}
			// This test must come before the bit-0 test, since 0xFF also has bit 0 set. Without
			// either flag, only the start record is tried.
			if ((flags & 0xff) == 0xff) {
				rec--;
				if (rec < 1)
					rec = getRecordCount();
			} else if ((flags & 1) == 1) {
				rec++;
				if (rec > getRecordCount())
					rec = 1;
			} else
				return 0x0000;
			// searched all the way around without a match
			if (rec == recordNo)
				return 0x0000;
		}
	}
	
	/**
	 * The recordNo and offset arguments are ignored. The write always goes to the record just
	 * before the current first one, overwriting the previous last logical record. With 5 records
	 * and currentRecord 1, it writes physical 5 at offset 4 * stride. A refused write leaves the
	 * file as it was.
	 */
	public short rotateWrite(short recordNo, short offset, byte[] data, short dataOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException, TransactionException, ArrayIndexOutOfBoundsException, SecurityException, SecurityException, CardReasonException {
		// the oldest record becomes the new first record, once the write is known to fit
		short first = (short) (currentRecord - 1);
		if (first < 1)
			first = getRecordCount();
		recordNo = (short) (first - 1);
		offset = (short) (recordNo * (getResponseLength() + 1));
		if (length > getResponseLength())
			throw new CardReasonException((short) 12);
		if (length < 0 || offset < 0 || length + offset > getLength(BUFFER_LENGTH))
			throw new CardReasonException((short) 42);
		currentRecord = first;
		Util.arrayCopy(data, dataOffset, this.buffer, offset, length);
		return (short) (dataOffset + length);
	}
	
}
