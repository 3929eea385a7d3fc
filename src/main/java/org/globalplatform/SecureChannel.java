package org.globalplatform;

import javacard.framework.APDU;
import javacard.framework.ISOException;
import javacard.framework.Shareable;

/**
 *  Secure channel services offered by a security domain: unwrapping of command data,
 *  wrapping of response data, and encryption and decryption of sensitive data.
 */
public interface SecureChannel extends Shareable {
	/** Runtime security level: no security level is to be applied to the command.*/
	public static final byte NO_SECURITY_LEVEL = (byte) 0;
	/** Runtime security level: C_MAC. */
	public static final byte C_MAC = (byte) 0x01;
	/** Runtime security level: C_DECRYPTION. */
	public static final byte C_DECRYPTION = (byte) 0x02;
	/** Runtime security level: AUTHENTICATED. */
	public static final byte AUTHENTICATED = (byte) 0x80;
	/** Runtime security level: R_ENCRYPTION. */
	public static final byte R_ENCRYPTION = (byte) 0x20;
	/** Runtime security level: R_MAC. */
	public static final byte R_MAC = (byte) 0x10;

	/**
	 * Undoes the effect of any previous calls to processSecurity().
	 *
	 **/
	public void resetSecurity();

	/**
	 * Returns the applied command security level.
	 *
	 * @return the command security level that was set by the previous processSecurity call
	 **/
	public byte getSecurityLevel();

	/**
	 * Un-wraps the command data.
	 *  If applicable, performs the MAC, decryption, and integrity check.
	 *
         *	@param buffer the source buffer from which to un-wrap
         *	@param arrayoffset the offset into the buffer where the value begins
         *	@param length the length in in bytes of the parameter data in buffer
	 *  @return the length of the un-wrapped data
         *	 @exception ISOException if the command data cannot be un-wrapped
	 **/
	public short unwrap(byte[] buffer, short arrayoffset, short length)  throws ISOException;

	/**
	 * Processes the security of the command in the APDU.
	 *
	 * @return the length of the response
	 **/
	public short processSecurity(APDU apdu) throws ISOException;

	/**
	 * Wraps the response data if indicated.
	 *
	 * @param buff the source buffer from which to read
	 * @param buffOffset the offset into the buffer where the value begins
	 * @param len the length in bytes of the parameter data in bArray
	 *  @return the length of the response in buff
         *	 @exception ArrayIndexOutOfBoundsException if an index into the buffer is out of range.
         *	 @exception ISOException if the response data cannot be wrapped
	 **/
	public short wrap(byte[] buff, short buffOffset, short len)  throws ArrayIndexOutOfBoundsException, ISOException;

	/**
	 * Decrypts the data in the buffer.
	 *
	 * @return the length of decrypted data
         *	 @exception ISOException if the data cannot be decrypted
	 **/
	public short decryptData(byte[] buff, short buffOffset, short len)  throws ISOException;

	/**
	 * Encrypts the data in the buffer.
	 *
	 * @return the length of encrypted data
         *	 @exception ArrayIndexOutOfBoundsException if an index into the buffer is out of range.
	 **/
	public short encryptData(byte[] buff, short buffOffset, short len)  throws ArrayIndexOutOfBoundsException;

}
