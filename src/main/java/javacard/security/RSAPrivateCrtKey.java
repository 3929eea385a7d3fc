/*
 * Private key in CRT form, exposing P, Q, DP1, DQ1 and PQ as separate values. Each getter takes a
 * destination buffer and offset and returns a short; each setter takes a buffer, offset and length
 * and declares CryptoException. Unlike RSAPrivateKey, it declares no modulus or exponent accessor.
 */
package javacard.security;

public interface RSAPrivateCrtKey
	extends PrivateKey {
	
	public short getQ(byte[] buffer,
                        short offset);
	
	public void setPQ(byte[] buffer,
                           short offset,
                           short length) throws CryptoException;
	
	public short getPQ(byte[] buffer,
                       short offset);
	
	public void setQ(byte[] buffer,
                              short offset,
                              short length) throws CryptoException;
	
	public short getDQ1(byte[] buffer,
                              short offset);
	
	public void setDQ1(byte[] buffer,
                              short offset,
                              short length) throws CryptoException;
	
	public short getP(byte[] buffer,
                           short offset);
	
	public void setP(byte[] buffer,
                          short offset,
                          short length) throws CryptoException;
	
	public short getDP1(byte[] buffer,
                        short offset);
	
	public void setDP1(byte[] buffer,
                       short offset,
                       short length) throws CryptoException;
	
}
