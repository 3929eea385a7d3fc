/*
 * Abstract message digest with three algorithm codes. getInstance checks the code against the
 * CipherOps support table and returns a HashDigest, which supplies update, reset, doFinal and the
 * length.
 */
package javacard.security;

import dalvelia.CipherOps;
import dalvelia.HashDigest;

public abstract class MessageDigest {
    
    public static final byte ALG_SHA = 1;
    public static final byte ALG_MD5 = 2;
    public static final byte ALG_RIPEMD160 = 3;
    
    protected MessageDigest() {
    }
    
    public abstract void update(byte[] inBuff,
                                short inOffset,
                                short inLength);
    
    public abstract void reset();
    
    public abstract short doFinal(byte[] inBuff,
                                  short inOffset,
                                  short inLength,
                                  byte[] outBuff,
                                  short outOffset);
    
    public abstract byte getAlgorithm();
    
    public abstract byte getLength();
    
    /**
     * An algorithm is accepted only when CipherOps.supports(4, 0x03, algorithm) returns 1. Because
     * throwIt always throws, no HashDigest is created for a rejected algorithm.
     */
    public static final MessageDigest getInstance(byte algorithm,
                                                  boolean externalAccess)
        throws CryptoException, IllegalThreadStateException {
            	
           	try {

           	byte table = 4;
           	// Kind 0x03 in table 4 selects digests, as 0x10 does for Checksum. A rejected code
           	// leaves through throwIt, so the constructor below is not reached.
           	if (CipherOps.supports(table, (byte) 0x03, algorithm) != 1) {
           		CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
           	}
           	} catch (IllegalThreadStateException e) {
            throw e;
           	} 

           	// externalAccess is passed through unchanged.
           	return new HashDigest(algorithm, externalAccess);
    }
}
