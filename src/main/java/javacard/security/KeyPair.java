package javacard.security;

import solmevex.DataBuffer;

import dalvelia.CipherOps;
import dalvelia.RsaCrtPrivateKey;
import dalvelia.KeyData;
import dalvelia.RsaPrivateKey;
import dalvelia.RsaPublicKey;
import dalvelia.KeyCache;

import zenrerel.CardRuntime;

/**
 * Holds one RSA private key and one RSA public key. Both constructors accept only RSA forms.
 */
public final class KeyPair {
	
	public static final byte ALG_EC_F2M = 4; // NOT SUPPORTED.
	public static final byte ALG_EC_FP = 5; // NOT SUPPORTED.
    public static final byte ALG_DSA = 3; // NOT SUPPORTED.
	public static final byte ALG_RSA = 1;
	public static final byte ALG_RSA_CRT = 2;
	private static final byte RSA_KEY_TYPE = 20; 
	private static final byte RSA_CRT_KEY_TYPE = 21; 
	
	private RsaPrivateKey privateKey;
	private RsaPublicKey publicKey;
	
	/**
	 * The key sizes must match, or ILLEGAL_VALUE is thrown. The length must pass checkKeyLength.
	 * Both keys must be RsaPrivateKey and RsaPublicKey instances.
	 */
	public KeyPair(PublicKey publicKey,
                       PrivateKey privateKey)
    throws CryptoException, RuntimeException, IndexOutOfBoundsException, ArrayStoreException {
        
    	short privateKeySize;
    	try {
    		// get the size of the provided keys
    		short publicKeySize = publicKey.getSize();
    		privateKeySize = privateKey.getSize();
    		
    		// If the key sizes do not match then throw a CryptoException
    		if (publicKeySize != privateKeySize) {
    			CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
    		}
    		
    		privateKeySize = publicKeySize;
    	} catch (RuntimeException e) {
    		throw e;
    	}
    	
    	
    	// If the key length is not supported then throw a CryptoException
    	checkKeyLength(privateKeySize);
    		
    	try {
    		// keys of another implementation are rejected
	    	this.privateKey = (RsaPrivateKey) privateKey;
	    	this.publicKey = (RsaPublicKey) publicKey;
	    	
    	} catch (Exception e) {
    		CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
    	}
    }
	
	public PrivateKey getPrivate() {
		return this.privateKey;
	}

	public final void genKeyPair() throws CryptoException, IllegalMonitorStateException {
		
		// The size in bits becomes bytes: 1024 gives 128.
		short keyLens = (short) (this.privateKey.getSize() >> 3);
		
		generateKeyElements(privateKey.store, 
							publicKey.store, 
							privateKey.getType(), 
							keyLens, 
							KeyCache.instance);
	}

	public PublicKey getPublic() {
		return this.publicKey;
	}
	
	/**
	 * The length must be a multiple of 8 bits and pass the supports check on bits / 32 (1024 gives
	 * 32). Otherwise NO_SUCH_ALGORITHM is thrown.
	 */
	private void checkKeyLength(short bKeyLength) 
								throws IllegalMonitorStateException, NullPointerException, ArrayStoreException {
		
		byte kind = 0x08;
		byte table = 4;
		
		// multiple of 8.
		if ((bKeyLength & 7) != 0 || CipherOps.supports(table, kind, (byte) (bKeyLength >> 5)) != 1) {
			CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
		}
		
	}
	
	public KeyPair(byte algorithm,
				   short keyLength) 
	throws CryptoException, ArrayStoreException, IllegalStateException, IllegalArgumentException {

		// get the number of bytes required to hold the key
		short keyLens = (short) (keyLength >> 3);
		// The length is checked before the algorithm, so either fault is reported as
		// NO_SUCH_ALGORITHM.
		checkKeyLength(keyLength);
		
		byte type = 0;
		
		if (algorithm == ALG_RSA) {
			
			// Plain RSA reserves twice the byte length plus 24: 1024 bits gives 280.
			keyLens = (short) (keyLens << 1);
			keyLens = (short) (keyLens + (12 + 12));
			
			type = RSA_KEY_TYPE; 
			
		} else if (algorithm == ALG_RSA_CRT) {
			
			// half length rounded up to a multiple of 4
			short klen = (short) (keyLens >> 1);
        	// Rounds the half length up to a multiple of 4: 46 becomes 48.
        	if ((short) (klen & 3) != 0) {    
        		klen = (short) (((short) ((short) (klen & ~3) >> 2) << 2) + 4);
        	} 
			// 1024 bits gives 128 + 5 * 64 + 40 = 488 bytes.
			keyLens = (short) (keyLens + (5 * klen + 28 + 12)); 
			
			type = RSA_CRT_KEY_TYPE; 
			
		} else {
			CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
		}
		
		// Storage is reserved before the keys are created, always with mode 4.
		DataBuffer.setNext(keyLens, (byte) 0, (short) 4);
		
		// key data shared by the private and the public key
		KeyData keyData = new KeyData(keyLength, type);					
				
		if (algorithm == ALG_RSA) {
			
			privateKey = new RsaPrivateKey(keyData);
			
		} else {
			
			privateKey = new RsaCrtPrivateKey(keyData);
		}
		
		publicKey = new RsaPublicKey(keyData);
	}
	
	static void generateKeyElements(KeyData destPrivate, 
									KeyData destPublic, 
									byte keyType, 
									short keyLength, 
									KeyCache cache) {
			
		CardRuntime.generateElements(destPrivate, 
					 destPublic, 
					 keyType, 
					 keyLength, 
					 cache);
	}
}
