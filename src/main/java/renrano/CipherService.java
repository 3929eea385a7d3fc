/*
 * Shared interface, since it extends Shareable, through which another applet can request a MAC, a
 * signature check or a data transform on a buffer range. The algorithm is selected by type, mode
 * and option bytes, and each call may throw CryptoException.
 */
package renrano;

import javacard.framework.Shareable;
import javacard.security.CryptoException;

public interface CipherService extends Shareable {
    short generateMac(final byte[] buffer, final short offset, final short length, final byte type, final byte mode, final byte option) throws CryptoException;
    
    boolean verifySignature(final byte[] buffer, final short offset, final short length, final byte type, final byte mode, final byte[] signature, final short signatureOffset, final short signatureLength) throws CryptoException;
    
    short transformData(final byte[] buffer, final short offset, final short length, final byte type, final byte mode, final byte[] output, final short outputOffset) throws CryptoException;
}
