package org.globalplatform;

import javacard.framework.ISOException;
import javacard.framework.JCSystem;
import javacard.framework.Util;

import renverix6.CardStateManager;
import renverix6.AppIdentifier;

import renverix7.ProtocolHelper;

/**
 * The <code>GPSystem</code> class provides functions to access GlobalPlatform specific card resources,
 * or to access card or run-time environment entities at a system level.
 */
public class GPSystem {

	/**
	 * The application is successfully installed in the card.
	 */
	public final static byte APPLICATION_INSTALLED = 0x03;
	/**
	 * The application is in the selectable state.
	 */
	public final static byte APPLICATION_SELECTABLE = 0x07;
	/**
	 * The card is in the locked state.
	 */
	public final static byte CARD_LOCKED = (byte) 0x7F;
	/**
	 * The card has been personalized and has all
	 * applications in the correct state with respect to their specific requirements and is free
	 * from debugging code and data.
	 */
	public final static byte CARD_SECURED = (byte) 0x0F;
	/**
	 * The card has been initialized, but not yet
	 * secured. The card is in an INITIALIZED state in which only the issuer can
	 * load and install applications.
	 */
	public final static byte CARD_INITIALIZED = (byte) 0x07;
	/**
	 * The card is in a non-operational TERMINATED state.
	 */
	public final static byte CARD_TERMINATED = (byte) 0xFF;
	/**
	 * The Security Domain has been personalized.
	 */
	public final static byte SECURITY_DOMAIN_PERSONALIZED = (byte) 0x0F;
	/**
	 * The card is initialized and internal operations
	 * have been concluded. Some applications may still be in their installation phase. Security
	 * domain personalization may not have been not done and security measures may not
	 * be in place.
	 */
	public final static byte CARD_OP_READY = (byte) 0x01;

////////////////////////////////////////////
//// ----CVM Object Types---- ///////////
////////////////////////////////////////////

	/**
	 * Specifies the CVM owned by the Issuer under
	 * the appropriate IIN and CIN.
	 */
	public final static byte CVM_GLOBAL_PIN = (byte) 0x11;

	/**
	 * Places the card in the TERMINATED state.
	 * The calling applet must hold the card terminate privilege (0x08).
	 *
	 * @return a boolean for the operation result.  
	 */
	public static boolean terminateCard() {
		AppIdentifier theSecurityDomain = ProtocolHelper.getCurrentApplet();
		// privilege 0x08: terminate the card
		boolean ret = theSecurityDomain.hasPrivilege((short) 8);

		if (ret) {
			// Unlike lockCard, no current card state is checked. Holding the privilege is the only
			// precondition.
			ret = CardStateManager.setCardState(CARD_TERMINATED);
		}
		return ret;
	}

	/**
	 * Get the current Lifecycle state of the calling applet.
	 *
	 * @return the current Lifecycle state of the calling applet.
	 */
	public static byte getCardContentState() {
		AppIdentifier app = ProtocolHelper.getCurrentApplet();
		// The cast keeps only the low 8 bits of the state.
		return (byte) app.getContentState();
	}

	/**
	 * Returns the card's global PIN <code>CVM</code> instance.
	 *
	 * @param cvmId - one of the CVM object types supported by the <code>CVM</code> interface.
	 * @return the global PIN instance of <code>CVM</code>.
	 * @throws ISOException with the reason code <i>0x6A81</i> if the CVM object ID given is not
	 * <code>CVM_GLOBAL_PIN</code>.
	 * @see CVM
	 */
	public static CVM getCVM(byte cvmId) {
		// throwIt always throws, so the shared CVM is returned only for CVM_GLOBAL_PIN.
		if (cvmId != CVM_GLOBAL_PIN) {
			// function not supported
			ISOException.throwIt((short) 0x6A81);
		}
		return CardStateManager.cvm;
	}

	/**
	 * Locks the card, which must currently be in the CARD_SECURED state.
	 * The calling applet must hold the card lock privilege (0x10).
	 *
	 * @return a boolean for the operation result.
	 *	 
         *	 @exception ArrayStoreException
         *	 @exception StringIndexOutOfBoundsException
	 *	 @see CardStateManager
	 */
	public static boolean lockCard()
	throws ArrayStoreException, StringIndexOutOfBoundsException {
		AppIdentifier theSecurityDomain = ProtocolHelper.getCurrentApplet();
		// privilege 0x10: lock the card
		boolean ret = (theSecurityDomain.hasPrivilege((short) 16));
		if (ret) { // card has global lock privilege
			byte cardStatus = CardStateManager.readCardState();
			// if card state is CARD_SECURED
			if (cardStatus != CARD_SECURED) {
				// Locking is allowed only from CARD_SECURED. Any other state returns false and
				// leaves the card state unchanged.
				return false;
			}
			return CardStateManager.setCardState(CARD_LOCKED);
		} else {
			return false;
		}
	}

	/**
	 * Sets the current Lifecycle state of the calling applet.
	 *
         *	 @param state the Content State to set the calling application to
	 * @return a boolean for the operation results.
	 *	 
	 */
	public static boolean setCardContentState(byte state) {
		AppIdentifier app = ProtocolHelper.getCurrentApplet();
		return app.setContentState(state);
	}

	/**
	 * Returns the Card OS state.
	 *
	 * @return the card state
	 **/
	public static byte getCardState() {
		return CardStateManager.readCardState();
	}

	/**
	 * Sets the ATR historical bytes.
	 * The calling applet must hold the change ATR privilege (0x04).
	 * 
	 * @param src - the source array containing the new historical bytes.
	 * @param srcoffset - the start index of value field.
	 * @param length the length in bytes of the historical bytes, less than 16
	 * @return True if the operation was successful
         *	 @throws ClassCastException
         *	 @throws IllegalArgumentException
         *	 @throws NegativeArraySizeException
	 */
	public static boolean setATRHistBytes(byte[] src, short srcoffset, byte length)
	throws ClassCastException, IllegalArgumentException, NegativeArraySizeException {

		// This starts at 1, not 0, so the abort at the end runs only when this call began the
		// transaction itself. If getCurrentApplet throws or the privilege or length check fails,
		// the value stays 1 and nothing is rolled back.
		short transactionDepth = 1;
		AppIdentifier theSecurityDomain;
		try {
			theSecurityDomain = ProtocolHelper.getCurrentApplet();
			// privilege 0x04: change the ATR
			if (theSecurityDomain.hasPrivilege((short) 4) && length < 16)
			{
				// begin a transaction unless one is already in progress
				if((transactionDepth = JCSystem.getTransactionDepth()) == 0)
					JCSystem.beginTransaction();

				byte[] atrBuf = ProtocolHelper.getBuffer();
				if (atrBuf == null) {
					atrBuf = new byte[16];
					ProtocolHelper.clearBuffer(atrBuf);
				}

				// The length byte is written at index 0 and the historical bytes start at index 1.
				// With the limit length < 16, the largest case is 15 + 1 = 16 bytes, which matches
				// the size of a fresh buffer. A negative length, or a buffer too short for length
				// + 1, makes the copy throw. That exception is caught below, so the call returns
				// false.
				Util.arrayCopy(src, srcoffset, atrBuf, (short) 1, length);
				atrBuf[0] = length;

				// Commit only the transaction opened here. A caller's outer transaction stays open
				// and is committed or aborted by that caller.
				if (transactionDepth == 0)
					JCSystem.commitTransaction();
				return true;
			}
		} catch (Exception e) {
		}

		// roll back the transaction begun here
		if (transactionDepth == 0)
			JCSystem.abortTransaction();

		// Any failure after the privilege check, including exceptions from the copy, ends here
		// with false. The ATR buffer is left as it was whenever this call owned the transaction.
		return false;
	}

	/**
	 *
	 * Returns the secure channel associated with the security domain for this context.
	 * 
	 * @return an implementation of the SecureChannel interface.
	 **/
	public static SecureChannel getSecureChannel() {
		AppIdentifier theSecurityDomain = ProtocolHelper.getCurrentApplet();
		return theSecurityDomain.getSecureChannel();
	}

}
