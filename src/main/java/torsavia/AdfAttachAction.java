/*
 * Points the inherited node's file and dir fields both at the RootFile given to the constructor
 * when apply runs.
 */
package torsavia;

import evmevex.RootFile;

public class AdfAttachAction extends NodeAction {
	RootFile adf;

	public AdfAttachAction(LinkedNode node, ListNode list, RootFile adf) {
		super(node, list);
		this.adf = adf;
	}

	public void apply() {
		node.file = adf;
		node.dir = adf;
	}

}
