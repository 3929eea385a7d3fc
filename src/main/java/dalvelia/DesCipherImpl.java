/*
 * Maps a Java Card cipher onto a javax.crypto.Cipher built at init. The algorithm code picks DES
 * or AES, CBC or ECB and a padding, the key bytes come from a DesKey, and update and doFinal pass
 * the data through. ISO 9797 method 1 and 2 padding are added before the engine's doFinal, and
 * method 2 is stripped after decryption, because the engine runs without padding for them. pending
 * counts input bytes modulo the block size, so that doFinal knows how long the last block is; init
 * must succeed before update or doFinal.
 */
package dalvelia;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import javacard.framework.Util;
import javacard.security.CryptoException;
import javacard.security.Key;
import javacard.security.KeyBuilder;

import javacardx.crypto.Cipher;

import zenrerel.CardRuntime;

/**
 * DES (and, through AesCipherImpl, AES) in ECB or CBC mode, through the JDK. ISO 9797-1 method 1
 * and 2 paddings are added here, PKCS5 by the JDK.
 */
public class DesCipherImpl extends Cipher {
    private static final byte PAD_NONE = 0;
    private static final byte PAD_M1 = 1;
    private static final byte PAD_M2 = 2;
    private static final byte PAD_PKCS5 = 3;

    private final byte algorithm;
    private javax.crypto.Cipher engine;
    private byte mode;
    // Bytes that update passed on since the last whole block.
    private short pending;

    public DesCipherImpl(final byte algorithm, final boolean externalAccess) {
        this.algorithm = algorithm;
    }

    public byte getAlgorithm() {
        return this.algorithm;
    }

    private boolean isAes() {
        return this.algorithm == ALG_AES_BLOCK_128_CBC_NOPAD || this.algorithm == ALG_AES_BLOCK_128_ECB_NOPAD;
    }

    private short blockSize() {
        return (short)(isAes() ? 16 : 8);
    }

    // DES codes run CBC 1 to 4 and ECB 5 to 8, each with no padding, M1, M2 and PKCS5 in turn.
    private byte padding() {
        // (algorithm - 1) & 3 maps 2 to 1 (M1), 7 to 2 (M2) and 8 to 3 (PKCS5); AES codes always
        // give no padding.
        return isAes() ? PAD_NONE : (byte)((this.algorithm - 1) & 3);
    }

    private boolean isCbc() {
        // Every DES code up to ALG_DES_CBC_PKCS5 is CBC, and the rest are ECB.
        return isAes() ? this.algorithm == ALG_AES_BLOCK_128_CBC_NOPAD : this.algorithm <= ALG_DES_CBC_PKCS5;
    }

    public void init(final Key theKey, final byte theMode) {
        init(theKey, theMode, null, (short)0, (short)0);
    }

    /**
     * CBC starts from the IV in bArray, or from zeros without one.
     */
    public void init(final Key theKey, final byte theMode, final byte[] bArray, final short bOff, final short bLen) {
        if (theMode != MODE_ENCRYPT && theMode != MODE_DECRYPT) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        // A key whose type is at or above TYPE_AES_TRANSIENT_RESET counts as AES, and that must
        // match whether this cipher is AES.
        if (!(theKey instanceof DesKey) || (theKey.getType() >= KeyBuilder.TYPE_AES_TRANSIENT_RESET) != isAes()) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        if (!theKey.isInitialized()) {
            CryptoException.throwIt(CryptoException.UNINITIALIZED_KEY);
        }
        final byte[] keyBytes = new byte[32];
        // The 32-byte array is room for the longest key; length is the count that getKey returns.
        short length = ((DesKey)theKey).getKey(keyBytes, (short)0);
        String name = isAes() ? "AES" : "DES";
        // Only an 8-byte DES key is single DES; every other length goes to DESede.
        if (!isAes() && length != 8) {
            name = "DESede";
            if (length == 16) {
                // A 2-key DES key is K1 K2 K1.
                Util.arrayCopyNonAtomic(keyBytes, (short)0, keyBytes, (short)16, (short)8);
                length = 24;
            }
        }
        // Cleared first, so a failed init leaves the cipher refusing update and doFinal with
        // INVALID_INIT rather than keeping the old engine.
        this.engine = null;
        try {
            final javax.crypto.Cipher engine = javax.crypto.Cipher.getInstance(name + (isCbc() ? "/CBC/" : "/ECB/") + (padding() == PAD_PKCS5 ? "PKCS5Padding" : "NoPadding"));
            IvParameterSpec iv = null;
            // A given IV is used in ECB too, where the JDK refuses it; that refusal, like an IV of
            // the wrong length, becomes ILLEGAL_VALUE.
            if (bArray != null) {
                iv = new IvParameterSpec(bArray, bOff, bLen);
            }
            else if (isCbc()) {
                iv = new IvParameterSpec(new byte[blockSize()]);
            }
            engine.init(theMode == MODE_ENCRYPT ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, 0, length, name), iv);
            this.engine = engine;
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
        }
        catch (GeneralSecurityException | IllegalArgumentException e) {
            CryptoException.throwIt(CryptoException.ILLEGAL_VALUE);
        }
        // Reached only when init succeeded, since throwIt always throws.
        this.mode = theMode;
        this.pending = 0;
    }

    public short update(final byte[] inBuff, final short inOffset, final short inLength, final byte[] outBuff, final short outOffset) {
        if (this.engine == null) {
            CryptoException.throwIt(CryptoException.INVALID_INIT);
        }
        try {
            final short length = (short)this.engine.update(inBuff, inOffset, inLength, outBuff, outOffset);
            // With 8-byte blocks, 5 pending bytes and 7 more give 4.
            this.pending = (short)((this.pending + inLength) % blockSize());
            return length;
        }
        catch (GeneralSecurityException e) {
            CryptoException.throwIt(CryptoException.ILLEGAL_USE);
            return 0;
        }
    }

    /**
     * Encryption pads the last block as the algorithm says; decryption with method 2 drops the
     * padding, and ILLEGAL_USE tells that it was not there.
     */
    public short doFinal(final byte[] inBuff, final short inOffset, final short inLength, final byte[] outBuff, final short outOffset) {
        if (this.engine == null) {
            CryptoException.throwIt(CryptoException.INVALID_INIT);
        }
        byte[] data = inBuff;
        short offset = inOffset;
        short length = inLength;
        final short size = blockSize();
        if (this.mode == MODE_ENCRYPT && (padding() == PAD_M1 || padding() == PAD_M2)) {
            // The last block holds the bytes after the last whole block, some of them perhaps
            // passed on by update, so it may start before the input.
            final short last = (short)((this.pending + inLength) % size);
            // With 8-byte blocks, nothing pending and 10 input bytes, last is 2, and the new array
            // of 18 bytes leaves zeros after the input.
            data = new byte[inLength + size];
            Util.arrayCopyNonAtomic(inBuff, inOffset, data, (short)0, inLength);
            offset = 0;
            if (padding() == PAD_M2) {
                // The length becomes the bytes before the last block plus the count that
                // addPadding returns for the padded last block.
                length = (short)(inLength - last + CardRuntime.addPadding(size, data, (short)(inLength - last), last));
            }
            else if (last != 0) {
                // Method 1 encrypts 10 - 2 + 8 = 16 bytes in that example, the last 6 of them
                // zeros; input that ends on a whole block is left as is.
                length = (short)(inLength - last + size);
            }
        }
        // Reset before the engine call; after doFinal the JDK cipher is back in its initialized
        // state, so the next data starts a new message.
        this.pending = 0;
        try {
            short produced = (short)this.engine.doFinal(data, offset, length, outBuff, outOffset);
            if (this.mode == MODE_DECRYPT && padding() == PAD_M2) {
                // Method 1 decryption keeps its zero padding, and only method 2 is stripped; a
                // negative count means no padding was found.
                produced = CardRuntime.removePadding(size, outBuff, outOffset, produced);
                if (produced < 0) {
                    CryptoException.throwIt(CryptoException.ILLEGAL_USE);
                }
            }
            return produced;
        }
        catch (GeneralSecurityException e) {
            // The engine's refusals, such as a partial block without padding or an output buffer
            // that is too small, become ILLEGAL_USE.
            CryptoException.throwIt(CryptoException.ILLEGAL_USE);
            return 0;
        }
    }
}
