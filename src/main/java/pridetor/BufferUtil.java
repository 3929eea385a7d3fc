/*
 * Tests whether a list node is still linked from its holder and not closed. The holder is either a
 * list head or the node just before it.
 */
package pridetor;

import torsavia.ListNode;
import torsavia.NodeList;

public class BufferUtil {

	/**
	 * True while holder, a NodeList or the node before, links to node and node is not closed.
	 */
	public static boolean isReferenced(ListNode node, Object holder) {
		// Any holder that is not a NodeList is cast to ListNode, so a holder of another type
		// throws ClassCastException.
		ListNode link = (holder instanceof NodeList) ? ((NodeList) holder).head : ((ListNode) holder).next;
		return (link == node) && !node.closed;
	}
}
