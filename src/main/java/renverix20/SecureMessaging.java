/*
 * Extends the security domain with a secure channel built on one double-length DES key, which is
 * set from the issuer key at construction. A MAC is computed by CBC-encrypting the padded data
 * into macBuffer and taking the last block. unwrap compares that block with the MAC received, and
 * wrap appends it. Data encryption and decryption run in place through a separate ECB cipher. Each
 * call initialises its cipher again, so no state carries over from one call to the next.
 */
package renverix20;

import javacard.framework.ISOException;
import javacard.framework.JCSystem;
import javacard.framework.Util;

import javacard.security.CryptoException;
import javacard.security.KeyBuilder;

import dalvelia.DesKey;

import javacardx.crypto.Cipher;

import renverix6.Principal;

/**
 * The security domain with secure messaging. Its secure channel checks the MAC at the end of the
 * data it unwraps and adds one to the data it wraps (ISO 9797-1 MAC algorithm 1 with triple DES,
 * padding method 2), and encrypts and decrypts data with triple DES in ECB mode, padding method 2,
 * all with its key.
 */
public class SecureMessaging extends Principal {

	private static final short MAC_LENGTH = 8;

	/**
	 * The key the security domain is issued with: the bytes 40 to 4F.
	 */
	private static final byte[] ISSUER_KEY = { 0x40, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49, 0x4A,
			0x4B, 0x4C, 0x4D, 0x4E, 0x4F };

	private DesKey key;

	private Cipher macCipher;

	private Cipher dataCipher;

	/**
	 * The padded data whose last cipher block is the MAC.
	 */
	private byte[] macBuffer;

	public SecureMessaging(byte[] buffer, short offset) {
		super(buffer, offset);
		// LENGTH_DES3_2KEY is 128 bits, so setKey reads the first 16 bytes of ISSUER_KEY.
		key = (DesKey) KeyBuilder.buildKey(KeyBuilder.TYPE_DES, KeyBuilder.LENGTH_DES3_2KEY, false);
		key.setKey(ISSUER_KEY, (short) 0);
		macCipher = Cipher.getInstance(Cipher.ALG_DES_CBC_ISO9797_M2, false);
		dataCipher = Cipher.getInstance(Cipher.ALG_DES_ECB_ISO9797_M2, false);
		// Transient and cleared on deselect. The padded data of each MAC must fit in it.
		macBuffer = JCSystem.makeTransientByteArray((short) 272, JCSystem.CLEAR_ON_DESELECT);
	}

	public byte getSecurityLevel() {
		// Reports both a command MAC and a response MAC, matching unwrap and wrap.
		return (byte) (C_MAC | R_MAC);
	}

	/**
	 * Checks the MAC in the last 8 bytes; 6982 when it is missing or wrong.
	 */
	public short unwrap(byte[] buffer, short arrayoffset, short length) throws ISOException {
		// With length 5 this is -3, and the check fails before any MAC is computed, because ||
		// stops at the first true test.
		short dataLength = (short) (length - MAC_LENGTH);
		if ((dataLength < 0) || (Util.arrayCompare(macBuffer, computeMac(buffer, arrayoffset, dataLength), buffer,
				(short) (arrayoffset + dataLength), MAC_LENGTH) != 0)) {
			ISOException.throwIt((short) 0x6982);
		}
		return dataLength;
	}

	/**
	 * Adds the MAC after the data.
	 */
	public short wrap(byte[] buff, short buffOffset, short len) throws ArrayIndexOutOfBoundsException, ISOException {
		// Copies the MAC from its place in macBuffer, so the caller's buffer needs 8 free bytes
		// after the data. Example: 13 data bytes pad to 16, the MAC is macBuffer[8..15], and 21 is
		// returned.
		Util.arrayCopyNonAtomic(macBuffer, computeMac(buff, buffOffset, len), buff, (short) (buffOffset + len),
				MAC_LENGTH);
		return (short) (len + MAC_LENGTH);
	}

	/**
	 * Decrypts in place; 6A80 when the length or the padding is wrong.
	 */
	public short decryptData(byte[] buff, short buffOffset, short len) throws ISOException {
		try {
			dataCipher.init(key, Cipher.MODE_DECRYPT);
			// Padding is removed, so the length returned is less than len. A len that is not a
			// multiple of 8, or bad padding, makes doFinal throw CryptoException.
			return dataCipher.doFinal(buff, buffOffset, len, buff, buffOffset);
		} catch (CryptoException e) {
			ISOException.throwIt((short) 0x6A80);
			return 0;
		}
	}

	/**
	 * Encrypts in place, padded to whole blocks.
	 */
	public short encryptData(byte[] buff, short buffOffset, short len) throws ArrayIndexOutOfBoundsException {
		dataCipher.init(key, Cipher.MODE_ENCRYPT);
		// Padding method 2 always adds at least one byte, so 10 bytes become 16 and 16 bytes
		// become 24. buff must have room past len for the growth.
		return dataCipher.doFinal(buff, buffOffset, len, buff, buffOffset);
	}

	/**
	 * Enciphers the padded data into macBuffer and returns the offset of its last block, the MAC.
	 */
	private short computeMac(byte[] buffer, short offset, short length) {
		macCipher.init(key, Cipher.MODE_ENCRYPT);
		// doFinal returns the padded length; subtracting 8 gives the offset of the last cipher
		// block. init starts every MAC from a fresh chain.
		return (short) (macCipher.doFinal(buffer, offset, length, macBuffer, (short) 0) - MAC_LENGTH);
	}
}
