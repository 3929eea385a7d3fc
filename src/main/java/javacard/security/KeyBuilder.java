/*
 * Factory that turns a key type and a bit length into a DES, AES or RSA key object. buildKey maps
 * the type to a kind code and a size value, then checks both against CipherOps table 4. It
 * reserves storage with DataBuffer.setNext, sized per type, and only then constructs the key,
 * passing it the bit length. RSA types reserve and return inside the switch, while DES and AES
 * share the reservation after it.
 */
package javacard.security;

import solmevex.DataBuffer;

import dalvelia.CipherOps;
import dalvelia.AesKey;
import dalvelia.DesKey;
import dalvelia.RsaCrtPrivateKey;
import dalvelia.KeyData;
import dalvelia.RsaPrivateKey;
import dalvelia.RsaPublicKey;

public class KeyBuilder {
    
    public static final byte TYPE_DES_TRANSIENT_RESET = 1;
    public static final byte TYPE_DES_TRANSIENT_DESELECT = 2;
    public static final byte TYPE_DES = 3;
    public static final byte TYPE_RSA_PUBLIC = 4;
    public static final byte TYPE_RSA_PRIVATE = 5;
    public static final byte TYPE_RSA_CRT_PRIVATE = 6;
    public static final byte TYPE_DSA_PUBLIC = 7;
    public static final byte TYPE_DSA_PRIVATE = 8;
    public static final byte TYPE_EC_F2M_PUBLIC = 9;
    public static final byte TYPE_EC_F2M_PRIVATE = 10;
    public static final byte TYPE_EC_FP_PUBLIC = 11;
    public static final byte TYPE_EC_FP_PRIVATE = 12;
    public static final byte TYPE_AES_TRANSIENT_RESET = 13;
    public static final byte TYPE_AES_TRANSIENT_DESELECT = 14;
    public static final byte TYPE_AES = 15;
    public static final short LENGTH_DES = 64;
    public static final short LENGTH_DES3_2KEY = 128;
    public static final short LENGTH_DES3_3KEY = 192;
    public static final short LENGTH_RSA_512 = 512;
    public static final short LENGTH_RSA_736 = 736;
    public static final short LENGTH_RSA_768 = 768;
    public static final short LENGTH_RSA_896 = 896;
    public static final short LENGTH_RSA_1024 = 1024;
    public static final short LENGTH_RSA_1280 = 1280;
    public static final short LENGTH_RSA_1536 = 1536;
    public static final short LENGTH_RSA_1984 = 1984;
    public static final short LENGTH_RSA_2048 = 2048;
    public static final short LENGTH_DSA_512 = 512;
    public static final short LENGTH_DSA_768 = 768;
    public static final short LENGTH_DSA_1024 = 1024;
    public static final short LENGTH_EC_FP_112 = 112;
    public static final short LENGTH_EC_FP_128 = 128;
    public static final short LENGTH_EC_FP_160 = 160;
    public static final short LENGTH_EC_FP_192 = 192;
    public static final short LENGTH_EC_F2M_113 = 113;
    public static final short LENGTH_EC_F2M_131 = 131;
    public static final short LENGTH_EC_F2M_163 = 163;
    public static final short LENGTH_EC_F2M_193 = 193;
	public static final short LENGTH_AES_128 = 128;
	public static final short LENGTH_AES_192 = 192;
	public static final short LENGTH_AES_256 = 256;
    
    private KeyBuilder() {
    }
    
    /**
     * Builds DES, RSA or AES keys; other types throw NO_SUCH_ALGORITHM. bKeyLength is in bits and
     * must be a multiple of 8 and pass the supports check, or NO_SUCH_ALGORITHM is thrown. Storage
     * is reserved with DataBuffer.setNext before each key object is created.
     */
    public static Key buildKey(byte keyType,
                               short bKeyLength,
                               boolean keyEncryption) 
    				throws CryptoException, ArrayIndexOutOfBoundsException {
    		   
    		// Bits to bytes: 1024 gives 128, and 128 gives 16.
    		short bKeyLengthBytes = (short) (bKeyLength >> 3);
    		byte sz = (byte) (bKeyLengthBytes); 
    		// Ascending RSA sizes in units of 4 bytes. Every LENGTH_RSA constant lands exactly on
    		// one; for example, 1024 bits is 128 bytes, or 32 units.
    		byte[] keySize = {16, 23, 24, 28, 32, 40, 48, 62, 64};
    		byte table = 4;
    		
    		// Kind 5 is DES, 7 is RSA and 6 is AES. The value goes to the supports check and later
    		// picks the reservation size and the class that is built.
    		byte kind = 0;
    		if (keyType >= TYPE_DES_TRANSIENT_RESET && keyType <= TYPE_DES) {
            	kind = 5;
            } else if (keyType >= TYPE_RSA_PUBLIC && keyType <= TYPE_RSA_CRT_PRIVATE) {
            	kind = 7;
            	// round the length up to the next listed size
            	sz = (byte) (bKeyLengthBytes >> 2);
            	byte i = 0;
            	// A 600-bit RSA key is 75 bytes, or 18 units, and is rounded up to 23.
            	do {
            		if (sz <= keySize[i]) {
            			sz = keySize[i];
            			break;
            		}
            		i++;
            	} while (i <= 8);
            	
            } else if (keyType >= TYPE_AES_TRANSIENT_RESET && keyType <= TYPE_AES) {
            	kind = 6;
            } else {
        		// DSA and EC types, codes 7 through 12, end here along with any unknown code.
        		CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
        		return null;
        	}
        	
        	// multiple of 8.
        	if ((bKeyLength & 7) != 0 || CipherOps.supports(table, kind, sz) != 1) {
        		// sz is the byte count for DES and AES (16 for a 128-bit key) and the rounded unit
        		// count for RSA. A length such as 100 bits fails on the mask before the table is
        		// consulted.
        		CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
        		return null;
        	}
        	
        	try {
            	
            	// non-RSA keys need 4 extra bytes
            	if (kind != 7) {
            		bKeyLengthBytes += 4;
            	}
            	
            	// Reset-transient types reserve with mode 2 and deselect-transient types with mode
            	// 3; persistent DES and AES and all RSA types keep mode 4.
            	byte mode = 4;
            	switch (keyType) {
            	case TYPE_DES_TRANSIENT_RESET:
            	case TYPE_AES_TRANSIENT_RESET:
            		mode = 2;
            		break;
            	case TYPE_DES_TRANSIENT_DESELECT:
            	case TYPE_AES_TRANSIENT_DESELECT:
            		mode = 3;
            		break;
            	case TYPE_DES:
            	case TYPE_AES:
            		// Persistent DES and AES take 2 more bytes than transient ones: a 128-bit AES
            		// key reserves 16+4+2 = 22 bytes as TYPE_AES but 20 as a transient type.
            		bKeyLengthBytes += 2;
            		break;
            	case TYPE_RSA_PUBLIC: {
            		// A 1024-bit public key reserves 128 + 20 = 148 bytes.
            		DataBuffer.setNext((short) (bKeyLengthBytes + 20), 
            				(byte) 0, 
            				(short) mode);
            		KeyData keyData = new KeyData(bKeyLength, keyType);
            		return new RsaPublicKey(keyData);
            	}
            	case TYPE_RSA_PRIVATE: {
            		// A 1024-bit private key reserves 2 x 128 + 8 = 264 bytes.
            		DataBuffer.setNext((short) ((bKeyLengthBytes << 1) + 8), 
            				(byte) 0, 
            				(short) mode);
            		KeyData keyData = new KeyData(bKeyLength, keyType);
            		return new RsaPrivateKey(keyData);
            	}
            	case TYPE_RSA_CRT_PRIVATE: {
            		// Half the byte length is rounded up to a multiple of 4, and the reservation
            		// is 5 halves plus 32. 1024 bits gives half 64 and 352 bytes; 736 bits is 92
            		// bytes, whose half of 46 is raised to 48, giving 272 bytes.
            		short halfLength = (short) (bKeyLengthBytes >> 1);
            		// round up to a multiple of 4
                	if ((short) (halfLength & 3) != 0) {    
                 		halfLength = (short) ((short) ((halfLength >> 2) << 2) + 4);
                	} 
            		
            		DataBuffer.setNext((short) (5 * halfLength + 20 + 12), (byte) 0, (short) mode);
            		KeyData keyData = new KeyData(bKeyLength, keyType);
            		return new RsaCrtPrivateKey(keyData);
            	}
            	default:
            		break;
            	}
            	
            	// Only DES and AES reach this point, since every RSA case returns above; the
            	// reservation is still made before the key object is created.
            	DataBuffer.setNext(bKeyLengthBytes, (byte) 0, (short) mode);
            	if (kind == 5) {
            		return new DesKey(bKeyLength, keyType);
            	}
            	return new AesKey(bKeyLength, keyType);
        	} catch (ArrayIndexOutOfBoundsException ae) {
        		throw ae;
        	}
        }
        

}
