package evmevex;

import java.io.Serializable;

import jalsano.CardConstants;

import solmevex.DataBuffer;

/**
 * The card's file tree. Every channel context starts in the MF.
 */
public class FileTable implements Serializable, CardConstants {

	public RootFile mf;

	public FileTable() {
		DataBuffer.setNext((short) 0, (byte) 0, (short) 0);
		mf = new RootFile(constant283, (byte) 0);
		for (short i = 0; i < ApduContext.contexts.length; i++) {
			ApduContext context = ApduContext.contexts[i];
			context.rootDir = mf;
			context.currentDir = mf;
			context.file = mf;
		}
	}
}
