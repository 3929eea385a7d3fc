/*
 * Extends an applet's registry entry with a ListNode for its file views, a way to open a view on a
 * root file, and the session registered at install. install must run before checkState, which
 * reads that session's state.
 */
package lanrenex;

import evmevex.FileAccess;
import evmevex.RootFile;

import renverix6.AppIdentifier;

import torsavia.ElementaryFile;
import torsavia.ListNode;

/**
 * The registry entry of an installed applet, with its file side: the node its file views work in
 * and its root file.
 */
public class AppletAid extends AppIdentifier {

	public AppletAid(byte[] buffer, short offset, byte length) {
		super(buffer, offset, length);
	}

	// File side.

	ListNode rootNode = new ListNode();

	ListNode getRootNode() {
		return rootNode;
	}

	/**
	 * A view of root, or of the applet's own root when root is null; null when there is neither.
	 */
	ElementaryFile openFile(RootFile root, ListNode node, short offset) {
		RootFile file = getRootFile(root);
		if (file == null) {
			return null;
		}
		return new ElementaryFile(file, node, offset);
	}

	/**
	 * root, or the root DF of the applet's files when root is null.
	 */
	RootFile getRootFile(RootFile root) {
		// A given root wins. With no root and no fileAccess the result is null; otherwise the root
		// DF must be a RootFile for the cast.
		if ((root != null) || (fileAccess == null)) {
			return root;
		}
		return (RootFile) ((FileAccess) fileAccess).getRootDf();
	}

	// Session side.

	/**
	 * The session that the card registered for this applet; it takes the applet's session commands.
	 */
	SessionHandler handler;

	/**
	 * Also registers the applet's session.
	 */
	public void install(byte[] buffer, short offset) {
		super.install(buffer, offset);
		handler = SessionRegistry.register(new SessionEntry(this));
	}

	/**
	 * The bits of status that the applet's session state lacks: 0 when it has them all.
	 */
	byte checkState(byte status) {
		// Example: status 0x06 against state 0x04 gives 0x02.
		return (byte) (status & ~handler.getState());
	}
}
