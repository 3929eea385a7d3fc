/*
 * Accessors for three key values P, Q and G. Each getter takes a buffer and offset and returns a
 * short; each setter takes a buffer, offset and length and declares CryptoException.
 */
package javacard.security;

public interface DSAKey {
    public short getQ(byte[] buffer,
                           short offset);
    
    public void setQ(byte[] buffer,
                     short offset,
                     short length) throws CryptoException;
    
    public short getP(byte[] buffer,
                           short offset);
    
    public short getG(byte[] buffer,
                           short offset);
    
    public void setP(byte[] buffer,
                     short offset,
                     short length) throws CryptoException;
    
    public void setG(byte[] buffer,
                     short offset,
                     short length) throws CryptoException;
}
