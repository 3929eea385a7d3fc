/*
 * Does the same assignment as AdfAttachAction but extends NodeBase: apply points node.file and
 * node.dir at the stored RootFile.
 */
package torsavia;

import evmevex.RootFile;

public class AdfAttachGuardedAction extends NodeBase {
	RootFile adf;

	public AdfAttachGuardedAction(LinkedNode node, ListNode list, RootFile adf) {
		super(node, list);
		this.adf = adf;
	}

	public void apply() {
		node.file = adf;
		node.dir = adf;
	}
}
