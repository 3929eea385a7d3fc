/*
 * apply resets the inherited node's file and dir fields to CardState.EMPTY. The constructor takes
 * a NodeConfig for NodeAction.
 */
package torsavia;

import renverix14.CardState;

public class ClearPointers extends NodeAction {
	public ClearPointers(NodeConfig config, ListNode list) {
		super(config, list);
	}

	public void apply() {
		node.file = CardState.EMPTY;
		node.dir = CardState.EMPTY;
	}
}
