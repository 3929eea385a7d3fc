/*
 * A Context that serves as a root directory: it reports itself as its root DF, is active unless
 * deactivated, and refuses data writes and erases.
 */
package evmevex;

import java.io.Serializable;

import solmevex.CardReasonException;

/**
 * A root directory: the MF, or the ADF of an application, which gives the application its files.
 */
public class RootFile extends Context implements Serializable, FileAccess {

	public RootFile(short fid, byte sfi) {
		super(fid, sfi);
	}

	public boolean isActive() {
		return !isDeactivated();
	}

	public Context getRootDf() {
		return this;
	}

	public void writeData(byte[] src, short offset) {
		// Always throws, through CardReasonException.throwUnknown.
		CardReasonException.throwUnknown();
	}

	public void eraseData(byte[] src, short offset) {
		CardReasonException.throwUnknown();
	}
}
