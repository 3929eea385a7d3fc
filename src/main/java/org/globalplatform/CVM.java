package org.globalplatform;

import javacard.framework.Shareable;

/**
 *  A cardholder verification method: a PIN that the card holds and that applets verify and
 *  update, with a limit of tries after which it is blocked.
 */
public interface CVM extends Shareable {
	/** Result of a successful verification. */
	public static final short CVM_SUCCESS = (short) 0;
	/** Result of a failed verification. */
	public static final short CVM_FAILURE = (short) -1;
	/** The PIN value is given in ASCII digits. */
	public static final byte FORMAT_ASCII = (byte) 0x01;
	/** The PIN value is given in BCD. */
	public static final byte FORMAT_BCD = (byte) 0x02;
	/** The PIN value is given as raw hexadecimal bytes. */
	public static final byte FORMAT_HEX = (byte) 0x03;

	/**
	 * @return true once a PIN value has been set
	 **/
	public boolean isActive();

	/**
	 * @return true when a verification was attempted since the last reset
	 **/
	public boolean isSubmitted();

	/**
	 * @return true when the last verification succeeded
	 **/
	public boolean isVerified();

	/**
	 * @return true when no tries are left
	 **/
	public boolean isBlocked();

	/**
	 * @return the number of tries left before the PIN is blocked
	 **/
	public byte getTriesRemaining();

	/**
	 * Sets a new PIN value and gives back all the tries.
	 *
	 * @return false when the value is longer than the CVM holds or the format is unknown
	 **/
	public boolean update(byte[] baBuffer, short sOffset, byte bLength, byte bFormat);

	/**
	 * Forgets the result of the last verification.
	 **/
	public boolean resetState();

	/**
	 * Blocks the PIN.
	 **/
	public boolean blockState();

	/**
	 * Gives back all the tries and forgets the result of the last verification.
	 **/
	public boolean resetAndUnblockState();

	/**
	 * Sets the number of tries and gives them all back.
	 **/
	public boolean setTryLimit(byte bTryLimit);

	/**
	 * Compares the given value with the PIN; each failure uses up one try.
	 *
	 * @return CVM_SUCCESS or CVM_FAILURE
	 **/
	public short verify(byte[] baBuffer, short sOffset, byte bLength, byte bFormat);
}
