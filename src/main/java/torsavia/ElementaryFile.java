/*
 * Ties a root file to the list node it is seen through, together with an offset; select attaches
 * that node to the root again.
 */
package torsavia;

import uicc.access.FileView;

import sim.access.SIMView;

import evmevex.RootFile;

/**
 * A view of the files under a root, seen through the node it works in.
 */
public class ElementaryFile implements FileView, SIMView {
	public RootFile root;
	public ListNode node;
	public short offset;

	public ElementaryFile(RootFile root, ListNode node, short offset) {
		this.root = root;
		this.node = node;
		this.offset = offset;
	}

	/**
	 * Points the node's file and directory at the root.
	 */
	public void select() {
		// Builds a new link to root on every call and applies it at once, so each select repeats
		// the attach.
		new AdfAttachAction(new LinkedNode(root, null), node, root).apply();
	}
}
