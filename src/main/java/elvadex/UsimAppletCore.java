/*
 * Sets up the shared card state during install: four ApduContext objects, a CardState, a file
 * table and a Config. It then creates the applet bound to context 0, records the applet AID and
 * the applet's fileApi reference, and creates the response sender.
 */
package elvadex;

import javacard.framework.JCSystem;

import jalsano.Config;

import evmevex.FileTable;
import evmevex.ApduContext;

import renverix14.CardState;

import lorrira.TerminationListener;
import lorrira.BaseApplet;

import renverix27.ResponseSender;

import renverix6.AppIdentifier;

import renverix7.ProtocolHelper;

public class UsimAppletCore extends BaseApplet implements TerminationListener {
	public static void install(byte[] buffer, short offset, byte length) throws NegativeArraySizeException {
		ApduContext.contexts = new ApduContext[4];
		ProtocolHelper.noopByte((byte) 2);
		byte contextCount;
		// All four contexts must exist before the constructor below, because it is handed
		// contexts[0].
		for (contextCount = 0; contextCount < 4; contextCount++) {
			try {
				ApduContext.contexts[contextCount] = new ApduContext();
			} catch (NegativeArraySizeException e) {
				throw e;
			}
		}
		CardState.cardState = new CardState();
		ProtocolHelper.noopByte((byte) 50);
		ApduContext.fileTable = new FileTable();
		ProtocolHelper.noopByte((byte)0);
		new Config();

		// CardState.applet is assigned here, before the next lines read its AID and fileApi field.
		CardState.applet = new UsimAppletCore(buffer, offset, length, ApduContext.contexts[0]);
		CardState.aid = (AppIdentifier)JCSystem.getAID();
		CardState.apiRef = ((BaseApplet)CardState.applet).fileApi;

		sender = ResponseSender.create();
	}

	public UsimAppletCore(byte[] buffer, short bOffset, byte bLength, ApduContext context) {
		super(buffer, bOffset, bLength, context);
	}
}
