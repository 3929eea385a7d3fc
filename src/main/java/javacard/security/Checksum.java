/*
 * Abstract checksum with two algorithm codes. The factory checks the code against the CipherOps
 * support table and builds a BlockChecksum, which supplies init, update and doFinal.
 */
package javacard.security;

import dalvelia.CipherOps;
import dalvelia.BlockChecksum;

public abstract class Checksum {
    
    public static final byte ALG_ISO3309_CRC16 = 1;
    public static final byte ALG_ISO3309_CRC32 = 2;
    
    protected Checksum() {
    }
    
    public abstract void update(byte[] inBuff,
                                short inOffset,
                                short inLength);
    
    public abstract byte getAlgorithm();
    
    public abstract void init(byte[] bArray,
                              short bOff,
                              short bLen)
        throws CryptoException;
    
    public abstract short doFinal(byte[] inBuff,
                                  short inOffset,
                                  short inLength,
                                  byte[] outBuff,
                                  short outOffset);
    
    /**
     * An algorithm is accepted only when CipherOps.supports(4, 0x10, algorithm) returns 1.
     * Otherwise NO_SUCH_ALGORITHM is thrown and no BlockChecksum is created.
     */
    public static final Checksum
    getInstance(byte algorithm,
                boolean externalAccess)
    throws CryptoException, ArrayIndexOutOfBoundsException,
           NullPointerException, IllegalMonitorStateException {
           // Table 4 with kind 0x10 selects checksums; KeyBuilder and MessageDigest query the same
           // table 4 with their own kind codes.
           byte table = 4;
           
           if (CipherOps.supports(table, (byte) 0x10, algorithm) != 1) {
           		CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
           		// Never reached, since throwIt always throws; the return only satisfies the
           		// compiler.
           		return null;
           }
           
           return new BlockChecksum(algorithm, externalAccess);
    }

}
