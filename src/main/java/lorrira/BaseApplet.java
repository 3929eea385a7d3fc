/*
 * Builds the USIM applet on top of the file API. It keeps the channel context it is given and a
 * fileApi reference that points at itself until the card is terminated.
 * setFileApiReferencesForTerminatedState copies that reference into CardState.apiRef, so the two
 * stay in step.
 */
package lorrira;

import javacard.framework.JCSystem;

import evmevex.ApduContext;

import renverix14.CardState;

import renverix6.AppIdentifier;

import renverix27.ResponseSender;

/**
 * The base of the USIM applet: it serves the file API itself and works in the channel context it
 * is given.
 */
public class BaseApplet extends FileApi {

	public static ResponseSender sender;

	/**
	 * The file API that CardState.apiRef takes; null while the card is terminated.
	 */
	public FileApi fileApi;

	public ApduContext context;

	public BaseApplet(byte[] buffer, short bOffset, byte bLength, ApduContext context) {
		super(buffer, bOffset, bLength);
		this.context = context;
		// Starts non-null; only setFileApiReferencesForTerminatedState clears it.
		fileApi = this;
		// The applet's files are those of the USIM ADF.
		((AppIdentifier) JCSystem.getAID()).fileAccess = ApduContext.fileTable.adf;
	}

	/**
	 * The references to the file API follow the card's state: none while it is terminated.
	 */
	public void setFileApiReferencesForTerminatedState() {
		// isTerminated comes from FileApi. After termination both references are null, so code
		// that reads CardState.apiRef must expect null.
		fileApi = isTerminated() ? null : this;
		CardState.apiRef = fileApi;
	}
}
