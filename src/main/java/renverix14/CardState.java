/*
 * Holds the USIM's runtime state in static fields, which are set up when the CardState instance is
 * built. The constructor must run after ApduContext.contexts is filled, because it takes context
 * 0. It must also run before any pointer is cleared to EMPTY.
 */
package renverix14;

import javacard.framework.Applet;

import evmevex.ApduContext;
import evmevex.RootFile;

import lorrira.FileApi;

import renverix6.AppIdentifier;

import solmevex.DataBuffer;

/**
 * The USIM runtime state: the card's state bytes, the USIM applet, its AID and file API, and the
 * channel context it works in.
 */
public class CardState {

	/**
	 * Card life-cycle state; all 0xFF but 0xE0 in byte 5 once the card is terminated.
	 */
	public static byte[] stateBytes;

	public static CardState cardState;

	public static ApduContext context;

	public static Applet applet;

	public static AppIdentifier aid;

	public static FileApi apiRef;

	/**
	 * The file that cleared pointers point at: it stands for no file.
	 */
	public static RootFile EMPTY;

	/**
	 * Built after the channel contexts: takes context 0.
	 */
	public CardState() {
		// Holds six zero bytes until CardStateManager.setCardState terminates the card and fills
		// them.
		stateBytes = new byte[6];
		context = ApduContext.contexts[0];
		DataBuffer.setNext((short) 0, (byte) 0, (short) 0);
		// Every construction replaces stateBytes, context and EMPTY, so building a second instance
		// discards the first one's state.
		EMPTY = new RootFile((short) 0, (byte) 0);
	}
}
