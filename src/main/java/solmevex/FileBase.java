/*
 * Stores fixed-stride records in the inherited buffer. writeRecord copies raw bytes to a 1-based
 * byte position, and findRecord scans record by record for a pattern. Both the stride and the
 * record count come from responseLength, so recordSize plays no part in them.
 */
package solmevex;

import java.io.Serializable;

import javacard.framework.Util;

/**
 * Records in buffer with a stride of getResponseLength() + 1 bytes. A record is written with
 * recordSize bytes and read with up to getResponseLength() bytes.
 */
public class FileBase extends ElementaryFile implements Serializable {

	short recordSize;

	byte responseLength;

	public FileBase(short fid, short recordSize, byte responseLength) {
		super(fid, (byte) 0);
		this.recordSize = recordSize;
		this.responseLength = responseLength;
	}

	public short getResponseLength() {
		// Read as unsigned, so a responseLength byte of 0xC8 gives 200, not -56.
		return (short) (responseLength & 0xff);
	}

	/**
	 * The number of records the buffer holds.
	 */
	public short getNumberOfRecords() {
		// Integer division drops any partial record at the end: a 105-byte buffer with response
		// length 9 holds 10 records.
		return (short) (getLength(BUFFER_LENGTH) / (getResponseLength() + 1));
	}

	/**
	 * position counts from 1: position 1 is the first byte of the buffer.
	 */
	void writeRecord(byte[] data, short dataOffset, short position, short length) {
		// Position 11 writes from buffer index 10; bounds are checked only by arrayCopy.
		Util.arrayCopy(data, dataOffset, buffer, (short) (position - 1), length);
	}

	/**
	 * Searches the records from recordNo, backwards when the low byte of mode is 0xff and forwards
	 * otherwise, for the length bytes of pattern at patternOffset at or after byte offset of the
	 * record. Gives the first record that holds them, or 0.
	 */
	public short findRecord(short recordNo, short offset, byte[] pattern, short patternOffset, short length, short mode) {
		// Any mode whose low byte is 0xFF searches backwards; every other value, 0 included,
		// searches forwards.
		short step = (short) (((mode & 0xff) == 0xff) ? -1 : 1);
		// The loop stops once record leaves the range 1 to the record count, so a recordNo of 0 or
		// past the end finds nothing.
		for (short record = recordNo; record >= 1 && record <= getNumberOfRecords(); record += step) {
			/**
			 * With response length 9 the stride is 10, so record 3 starts at 20.
			 */
			short start = (short) ((record - 1) * (getResponseLength() + 1));
			/**
			 * The pattern must fit within the record's first getResponseLength() bytes. With start
			 * 20, offset 2, length 3 and response length 9, i runs from 22 to 26.
			 */
			for (short i = (short) (start + offset); i + length <= start + getResponseLength(); i++) {
				if (Util.arrayCompare(buffer, i, pattern, patternOffset, length) == 0) {
					return record;
				}
			}
		}
		return 0;
	}
}
