/*
 * Base for actions that hold a status register and a list node and do their work in apply.
 */
package torsavia;

/**
 * An action on the file and directory pointers of a node.
 */
public abstract class NodeAction {
	StatusRegister register;
	ListNode node;

	NodeAction(StatusRegister register, ListNode node) {
		this.register = register;
		this.node = node;
	}

	public abstract void apply();
}
