/*
 * Adds two checks to ApplicationBase. isTerminated reports the terminated state from six CardState
 * bytes. getFileData picks one of a record file's two BlockKey fields, using a request flag and
 * one bit of command data.
 */
package lorrira;

import javacard.framework.ISO7816;

import evmevex.RecordFile;

import renverix14.CardState;

import solmevex.ElementaryFile;

import renrano.BlockKey;

public class FileApi extends ApplicationBase {

	public boolean isTerminated() throws IndexOutOfBoundsException, NegativeArraySizeException, NullPointerException {
		// Bytes are signed, so each byte is masked with 0xff before being compared with 0xff and
		// 0xe0. The result is true only for FF FF FF FF FF E0.
		if ((CardState.stateBytes[0] & 0xff) == 0xff) {
			try {
				if ((CardState.stateBytes[1] & 0xff) == 0xff && (CardState.stateBytes[2] & 0xff) == 0xff && (CardState.stateBytes[3] & 0xff) == 0xff && (CardState.stateBytes[4] & 0xff) == 0xff) {
					if ((CardState.stateBytes[5] & 0xff) == 0xe0) { 
						return true;	
					}
				}
			} catch (IndexOutOfBoundsException e) {
				throw e;
			}
		}
		return false;
	}	

	public BlockKey getFileData(ElementaryFile file, byte flags, byte[] data)  throws IllegalMonitorStateException {
		// firstRecord is chosen only when flags is 1 and bit 0 of the data byte at OFFSET_CDATA
		// plus statusOffset is set; every other case gives secondRecord.
		if (flags == 1 && ((data[ISO7816.OFFSET_CDATA + (byte) statusOffset] & 1) == 1)) {
			return ((RecordFile)file).firstRecord;
		} else {
			return ((RecordFile)file).secondRecord;
		}
	}
	
	public FileApi (byte[] buffer, short bOffset, byte bLength) {
		super(buffer, bOffset, bLength);
	}
}
