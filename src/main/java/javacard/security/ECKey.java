/*
 * Accessors for an elliptic-curve key's parameters. Field, A, B, G and R go through a buffer and
 * offset, plus a length on set, while K is read and set as a plain short. The field is set either
 * as a byte range through setFieldFP or as one or three short values through setFieldF2M, and
 * getField alone reads it back. Every method except setK declares CryptoException.
 */
package javacard.security;

public interface ECKey {
    
    public abstract short getField(byte[] buffer,
    		short offset)
        throws CryptoException;
    
    public abstract short getB(byte[] buffer,
                               short offset) throws CryptoException;
    
    public abstract void setB(byte[] buffer,
                              short offset,
                              short length) throws CryptoException;
    
    public abstract short getK()
        throws CryptoException;
    
    public abstract short getG(byte[] buffer,
                               short offset)
        throws CryptoException;
    
    public abstract short getA(byte[] buffer,
                               short offset)
        throws CryptoException;
    
    public abstract short getR(byte[] buffer,
                               short offset)
        throws CryptoException;
    
    public abstract void setG(byte[] buffer,
                              short offset,
                              short length)
        throws CryptoException;
    
    public abstract void setK(short k);
    
    public abstract void setFieldFP(byte[] buffer,
    		short offset,
    		short length)
        throws CryptoException;
    
    public abstract void setFieldF2M(short value)
        throws CryptoException;
    
    public abstract void setFieldF2M(short rValue1,
    		short rValue2,
    		short rValue3) throws CryptoException;
    
    public abstract void setA(byte[] buffer,
    		short offset,
    		short length)
        throws CryptoException;
    
    public abstract void setR(byte[] buffer,
                              short offset,
                              short length)
        throws CryptoException;
}
