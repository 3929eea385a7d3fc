package torsavia;

import renverix14.CardState;

/**
 * Like ClearPointers but extends NodeBase: apply sets node.file and node.dir to CardState.EMPTY.
 */
public class ResetPointers extends NodeBase {
	public ResetPointers(NodeConfig config, ListNode list) {
		super(config, list);
	}

	public void apply() {
		node.file = CardState.EMPTY;
		node.dir = CardState.EMPTY;
	}
}
