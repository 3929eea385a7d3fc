/*
 * Private key held as a modulus and an exponent. Getters take a buffer and offset and return a
 * short; setters take a buffer, offset and length and declare CryptoException.
 */
package javacard.security;

public interface RSAPrivateKey
    extends PrivateKey {
    
    public short getModulus(byte[] buffer,
                                 short offset);
    
    public void setModulus(byte[] buffer,
                           short offset,
                           short length) throws CryptoException;
    
    public short getExponent(byte[] buffer,
                                  short offset);
    
    public void setExponent(byte[] buffer,
                            short offset,
                            short length) throws CryptoException;
    
}
