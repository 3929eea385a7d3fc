/*
 * Abstract key agreement: init takes a private key and generateSecret writes into a secret buffer.
 * The factory declares two algorithm codes but returns no instance.
 */
package javacard.security;

public abstract class KeyAgreement {
    
    public static final byte ALG_EC_SVDP_DH = 1;
    public static final byte ALG_EC_SVDP_DHC = 2;
    
    protected KeyAgreement() {
    }
    
    public abstract short generateSecret(byte[] publicData,
                                         short publicOffset,
                                         short publicLength,
                                         byte[] secret,
                                         short secretOffset)
        throws CryptoException;
    
    public abstract byte getAlgorithm();
    
    public abstract void init(PrivateKey privateKey)
        throws CryptoException;
    
    public static final KeyAgreement getInstance(byte algorithm,
                                                 boolean externalAccess)
        throws CryptoException {
           // Both case labels fall through to default, so every algorithm value, 1 and 2 included,
           // reaches throwIt with NO_SUCH_ALGORITHM.
           switch (algorithm) {
           case ALG_EC_SVDP_DH:
           case ALG_EC_SVDP_DHC:
           default:
           CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
           return null;
       }
    }
    
}
