package javacardx.crypto;

import javacard.security.CryptoException;
import javacard.security.Key;

import dalvelia.CipherOps;
import dalvelia.AesCipherImpl;
import dalvelia.DesCipherImpl;
import dalvelia.RsaCipherImpl;

/**
 * Cipher provides the basic definition of a cipher for encryption and
 * decryption.
 *
 */
public abstract class Cipher {
	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * CBC mode with no padding.
	 */
	public static final byte ALG_DES_CBC_NOPAD = 1;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * CBC mode and ISO9797 M1 padding .
	 */
	public static final byte ALG_DES_CBC_ISO9797_M1 = 2;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * CBC mode and ISO9797 M2 padding.
	 */
	public static final byte ALG_DES_CBC_ISO9797_M2 = 3;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * CBC mode and PKCS5 padding.
	 */
	public static final byte ALG_DES_CBC_PKCS5 = 4;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * ECB mode and no padding.
	 */
	public static final byte ALG_DES_ECB_NOPAD = 5;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * ECB mode and ISO9797 M1 padding .
	 */
	public static final byte ALG_DES_ECB_ISO9797_M1 = 6;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * ECB mode and ISO9797 M2 padding.
	 */
	public static final byte ALG_DES_ECB_ISO9797_M2 = 7;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the DES alg in
	 * ECB mode and PKCS5 padding.
	 */
	public static final byte ALG_DES_ECB_PKCS5 = 8;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the RSA alg in
	 * ISO14888-2 mode.
	 */

	public static final byte ALG_RSA_ISO14888 = 9;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the RSA alg in
	 * PKC #1 mode.
	 */

	public static final byte ALG_RSA_PKCS1 = 10;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the RSA alg in
	 * ISO9796 mode.
	 */
	public static final byte ALG_RSA_ISO9796 = 11;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the RSA alg in
	 * no padding mode.
	 */
	public static final byte ALG_RSA_NOPAD = 12;

	/** This Cipher algorithm used for encrypting/decrypting using AES */

	public static final byte ALG_AES_BLOCK_128_CBC_NOPAD = 13;

	/** This Cipher algorithm used for encrypting/decrypting using AES */

	public static final byte ALG_AES_BLOCK_128_ECB_NOPAD = 14;

	/**
	 * This Cipher algorithm used for encrypting/decrypting using the RSA alg
	 * with OAEP padding
	 */

	public static final byte ALG_RSA_PKCS1_OAEP = 15;

	/**
	 * This Cipher mode, initializes the cipher for encryption mode.
	 */
	public static final byte MODE_ENCRYPT = 2;

	/**
	 * This Cipher mode, initializes the cipher for decryption mode.
	 */
	public static final byte MODE_DECRYPT = 1;

	/**
	 * Protected Constructor, typically called by the constructor of a
	 * sub-class. This constructor performs no function. It is defined here to
	 * denote that subclasses MUST have a no-arg constructor.
	 */
	protected Cipher () {
		// no code to be run on constructor
	}

	/**
	 * Gets the instance of Cipher.
	 * 
	 * @param algorithm
	 *            one of the above algorithms. This parameter selects the cipher
	 *            implementation.
	 * 
	 * @param externalAccess
	 *            indicates if this instance of Cipher will be shared among
	 *            multiple applet instances and that the Cipher will also be
	 *            used while any of these applets are selected. Users of this
	 *            algorithm should be clear on the contents of the input buffer
	 *            since it may contain transient data from another applet and
	 *            the output buffer since it may be used to store data for a
	 *            different applet.
	 * 
	 * @return the Cipher instance of the requested algorithm.
	 * 
	 * @exception CryptoException
	 *                with the following reason codes:
	 *                <p>
	 *                NO_SUCH_ALGORITHM if the requested algorithm is not
	 *                supported.
	 * @exception SecurityException
	 *                if objects of this type cannot be created in applet
	 *                selected context. (implementation specific)
	 */
	public static final Cipher getInstance (byte algorithm,
			boolean externalAccess) throws CryptoException, SecurityException {
		// ask the card whether this cipher algorithm is supported
		byte supported = CipherOps.supports((byte) 4, (byte) 1, algorithm);
		// Support is checked before any implementation is built. Only a result of exactly 1 is
		// accepted, and throwIt always throws, so an unsupported code ends here with
		// NO_SUCH_ALGORITHM and never reaches the dispatch below.
		if (supported != 1)
			CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
		// The dispatch depends on the numeric order of the algorithm constants. Any code at or
		// below ALG_DES_ECB_PKCS5 (8) builds a DES cipher. Exactly 13 or 14 builds an AES
		// cipher. Every other supported code builds an RSA cipher. Renumbering or adding constants
		// changes which implementation is created, so this test and the constant values must
		// change together. The externalAccess flag reaches the DES and AES implementations but is
		// never passed to RsaCipherImpl.
		if (algorithm <= ALG_DES_ECB_PKCS5)
			return new DesCipherImpl(algorithm, externalAccess);
		else if ((algorithm == ALG_AES_BLOCK_128_CBC_NOPAD) || (algorithm == ALG_AES_BLOCK_128_ECB_NOPAD))
			return new AesCipherImpl(algorithm, externalAccess);
		else
			return new RsaCipherImpl(algorithm);
	}

	/**
	 * Returns the algorithm code representing the algorithm of this Cipher.
	 * 
	 * @return mode The algorithm code of this Cipher.
	 * 
	 * @see #getInstance
	 */
	public abstract byte getAlgorithm ();

	/**
	 * Generates encrypted or decrypted output data from the input data.
	 * <p>
	 * The cipher must have been fully initialized with a call to init() before
	 * calling this method.
	 * <p>
	 * When this method is called no more input data is expected, i.e., the data
	 * supplied is considered the final block of plain text (for encryption
	 * modes) or cipher text (for decryption modes).
	 * <p>
	 * Output data may be buffered within the cipher until enough input has been
	 * accumulated to fill a block. The generated output array parameter must be
	 * large enough to contain the produced output data. The number of bytes of
	 * actual output data is returned.
	 * 
	 * @param inBuff
	 *            the input buffer, may be the same as the output buffer
	 * 
	 * @param inOffset
	 *            the offset in inBuff where the input really begins
	 * 
	 * @param inLength
	 *            the byte length to be processed from the input data
	 * 
	 * @param outBuff
	 *            the output buffer
	 * 
	 * @param outOffset
	 *            the offset into the output buffer where the output output data
	 *            begins
	 * 
	 * @return number of bytes stored in outBuff
	 * 
	 * @exception CryptoException
	 *                with the following reason codes:
	 *                <p>
	 *                 ILLEGAL_USE if block size or padding
	 *                scheme is not defined for the specified algorithm. The
	 *                smallest size of the output buffer should be equal to
	 *                padded input. <P>
	 *                 ILLEGAL_VALUE if Key with invalid data
	 *                length is used or Key is not an instance of Key.TYPE_DES,
	 *                Key.KEY_DES or Key.KEY_RSA, if key length is not
	 *                equivalent to 0 modulo 8 for DES ciphers, or if key length
	 *                is not equivalent to 0 modulo 64 for RSA Ciphers.
	 */
	public abstract short doFinal (byte inBuff[], short inOffset, short inLength,
			byte outBuff[], short outOffset) throws CryptoException;

	/**
	 * Initializes the cipher object with the specified key and mode.
	 * 
	 * @param theKey
	 *            the key object to use for encrypting or decrypting
	 * 
	 * @param theMode
	 *            one of MODE_ENCRYPT or MODE_DECRYPT
	 * 
	 * @exception CryptoException
	 *                with the following reason codes:
	 *                <p>
	 *                NO_SUCH_ALGORITHM if the implm doesnt support the mode.
	 *                ILLEGAL_VALUE if theMode is not MODE_ENCRYPT and
	 *                MODE_DECRYPT, ILLEGAL_VALUE if Key with invalid data
	 *                length is used or Key is not supported Key.TYPE_DES,
	 *                Key.KEY_DES or Key.KEY_RSA, if key length is not
	 *                equivalent to 0 modulo 8 for DES ciphers, or if key length
	 *                is not equivalent to 0 modulo 64 for RSA Ciphers.
	 */
	public abstract void init (Key theKey, byte theMode) throws CryptoException;

	/**
	 * Initializes the cipher object with the specified key, mode and the
	 * Algorithm Specific Initialization parmeters.
	 * 
	 * @param theKey
	 *            the key object to use for encrypting or decrypting
	 * 
	 * @param theMode
	 *            one of MODE_ENCRYPT or MODE_DECRYPT
	 * 
	 * @param bArray
	 *            the byte array containing the algorithm specific
	 *            initialization parameter information
	 * 
	 * @param bOff
	 *            the offset within the byte array containing the algorithm
	 *            specific initialization parameter information
	 * 
	 * @param bLen
	 *            the length in bytes of the algorithm specific initialization
	 *            parameter information contained within the byte array.
	 * 
	 * @exception CryptoException
	 *                with the following reason codes:
	 *                <p>
	 *                NO_SUCH_ALGORITHM if the implm doesnt support the mode.
	 *                ILLEGAL_VALUE if theMode is not MODE_ENCRYPT and
	 *                MODE_DECRYPT, ILLEGAL_VALUE if Key with invalid data
	 *                length is used or Key is not supported Key.TYPE_DES,
	 *                Key.KEY_DES or Key.KEY_RSA, if key length is not
	 *                equivalent to 0 modulo 8 for DES ciphers, or if key length
	 *                is not equivalent to 0 modulo 64 for RSA Ciphers.
	 */
	public abstract void init (Key theKey, byte theMode, byte[] bArray, short bOff,
			short bLen) throws CryptoException;

	/**
	 * Generates encrypted or decrypted output data from the input data.
	 * <p>
	 * This method is used by the application to continue an encrypting or
	 * decrypting operation on a block of bytes. The input byte array is
	 * processed and the result is stored in the output buffer. The input byte
	 * array is considered to contain sufficient data to process a block of
	 * bytes. It is up to the user to provide enough input data.
	 * <p>
	 * For decryption mode and block ciphers if the <code>doFinal</code> is used
	 * then the input buffer may be used to contain some padding bytes. When the
	 * <code>doFinal</code> is called then only the minimum padding bytes can be
	 * used to decrypt the padded bytes. In the worst case this may result that
	 * the last block of encrypted bytes including some paddding bytes may have
	 * to be stored in a temporary buffer until the last block is encountered.
	 * In case of MODE_ENCRYPT buffered output data can not be stored internally
	 * and must be returned when it is computed. For these reasons the len
	 * parameter must be a multiple of the block size of the algorithm if
	 * doFinal is used.
	 * 
	 * @param inBuff
	 *            the input buffer containing the data to encrypt or decrypt.
	 * 
	 * @param inOffset
	 *            the offset into the input buffer at which to begin encrypting
	 *            or decrypting data.
	 * 
	 * @param inLength
	 *            the byte length to be encrypted or decrypted.
	 * 
	 * @param outBuff
	 *            the output buffer, may be the same as the input buffer
	 * 
	 * @param outOffset
	 *            the offset into the output buffer where the output output data
	 *            begins
	 * 
	 * @return number of bytes stored in outBuff
	 * 
	 * @exception CryptoException
	 *                with the reason code ILLEGAL_USE if key length and mode
	 *                combination is not correct. If the output buffer space is
	 *                not sufficient to hold the data.
	 */

	public abstract short update (byte inBuff[], short inOffset, short inLength,
			byte outBuff[], short outOffset) throws CryptoException;

}
