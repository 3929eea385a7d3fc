/*
 * Adds nothing to NodeAction; its constructor passes both values straight up.
 */
package torsavia;

/**
 * Another name of NodeAction.
 */
public abstract class NodeBase extends NodeAction {

	NodeBase(StatusRegister register, ListNode node) {
		super(register, node);
	}
}
