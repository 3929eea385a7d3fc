package javacard.security;

/**
 * The RSAPublicKey interface is used to verify signed data using
 * the "RSA" algorithm.
 *
 */
public interface RSAPublicKey extends PublicKey {

	/**
	 * Gets the modulus value of this RSA key.
	 *
	 * @param buffer
	 *            the buffer for the result
	 * @param offset
	 *            the offset into the buffer at which the result begins
	 *
	 * @return the number of bytes in the result.
	 *
	 */
	short getModulus (byte buffer[], short offset);

	/**
	 * Sets the modulus value of this RSA key.
	 *
	 * @param buffer
	 *            the buffer containing the value(s)
	 * @param offset
	 *            the offset into the buffer at which the value(s) begins
	 * @param length
	 *            the number of bytes of value(s) to be copied
	 *
	 * @exception CryptoException
	 *                with the following reason codes:
	 *                <ul>
	 *                <li>ILLEGAL_USE if this Key is set to be uninitialized is
	 *                reached.
	 *                <li>ILLEGAL_VALUE if this Key is initialized to contain
	 *                incompatible values.
	 *                </ul>
	 * @see Key#clearKey
	 */
	void setModulus (byte buffer[], short offset, short length)
			throws CryptoException;

	/**
	 * Gets the exponent value of this RSA key.
	 *
	 * @param buffer
	 *            the buffer for the result
	 * @param offset
	 *            the offset into the buffer at which the result begins
	 *
	 * @return the number of bytes in the result.
	 *
	 */
	short getExponent (byte buffer[], short offset);

	/**
	 * Sets the exponent value of this RSA key.
	 *
	 * @param buffer
	 *            the buffer containing the value(s)
	 * @param offset
	 *            the offset into the buffer at which the value(s) begins
	 * @param length
	 *            the number of bytes of value(s) to be copied
	 *
	 * @exception CryptoException
	 *                with the following reason codes:
	 *                <ul>
	 *                <li>ILLEGAL_USE if this Key is set to be uninitialized is
	 *                reached.
	 *                <li>ILLEGAL_VALUE if this Key is initialized to contain
	 *                incompatible values.
	 *                </ul>
	 *
	 * @see Key#clearKey
	 */
	void setExponent (byte buffer[], short offset, short length)
			throws CryptoException;

}
