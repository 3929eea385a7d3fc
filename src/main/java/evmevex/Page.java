/*
 * A PIN slot: an id, a flag byte changed and tested under masks, and an 8-byte record filled by
 * copying.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.Util;

import jalsano.CardConstants;

import torsavia.ListNode;

/**
 * A page (PIN) of the PIN table: its id, its flag byte and its record.
 */
public class Page implements Serializable, CardConstants {
	public byte id;
	public byte flags;
	public byte[] record;

	public Page(byte id) {
		this.id = id;
		record = new byte[8];
	}

	/**
	 * True when the flag bits under mask equal value.
	 */
	public boolean hasFlag(byte mask, byte value) {
		// Example: flags 0x35, mask 0x0F and value 0x05 give 0x05 and true; a value with bits
		// outside the mask never matches.
		return (byte) (flags & mask) == value;
	}

	public boolean isAllowed(byte mask, byte value) {
		return hasFlag(mask, value);
	}

	/**
	 * The flag bits under mask take value; the others are kept.
	 */
	public void setFlags(byte mask, byte value) {
		// Example: flags 0xF0, mask 0x0C and value 0x04 give 0xF4; bits of value outside the mask
		// are dropped.
		flags = (byte) ((flags & ~mask) | (value & mask));
	}

	/**
	 * Copies length bytes of data into the record; a negative length copies a whole record.
	 */
	public void writeRecord(byte[] data, short offset, byte length, ApduContext context) {
		// A length above 8 runs past the record, and arrayCopy throws.
		short count = (short) ((length < 0) ? record.length : length);
		Util.arrayCopy(data, offset, record, (short) 0, count);
	}

	/**
	 * A node is allowed the page once it has the page's flag set.
	 */
	public boolean allows(ListNode node) {
		return node.isFlagSet(id);
	}
}
