/*
 * A singly linked chain of ListNode entries starting at head, with two pruning passes and a
 * per-node membership update. clear and removeInactive first drop unwanted leading nodes, then
 * walk the rest with a trailing pointer. They unlink a node by bypassing it and nulling its next.
 * updateMembership links or unlinks one node inside a transaction, depending on isMarked.
 */
package torsavia;

import evmevex.ApduContext;

import pridetor.BufferUtil;

import solmevex.ElementaryFile;

import alnerex.ByteArrayUtil;

public class NodeList {
	public ListNode head;

	public void clear() {
		// drop leading nodes that are no longer referenced by this list
		while (head != null && !BufferUtil.isReferenced(head, this)) {
			ListNode removed = head;
			head = removed.next;
			removed.next = null;
		}
		if (head == null) {
			return;
		}
		ListNode previous = head;
		ListNode current = previous.next;
		while (current != null) {
			if (!BufferUtil.isReferenced(current, previous)) {
				previous.next = current.next;
				current.next = null;
				// previous stays in place after an unlink, so the new successor is tested as well.
				current = previous.next;
			} else {
				previous = current;
				current = current.next;
			}
		}
	}

	public boolean contains(ElementaryFile file, ApduContext context) {
		ListNode current = head;
		while (true) {
			if (current == null) {
				return false;
			} else if (current == context) {
				// nothing to do
			} else if (current.owner != file) {
				if (current.file == file) {
					return true;
				}
			} else {
				return true;
			}
			current = current.next;
		}
	}

	public void removeInactive() {
		ListNode node = head;
		while (node != null) {
			// prepare runs on every node before any isMarked test below.
			node.prepare();
			node = node.next;
		}
		while (head != null && !head.isMarked()) {
			ListNode removed = head;
			head = removed.next;
			removed.next = null;
		}
		if (head == null) {
			return;
		}
		ListNode anchor = head;
		ListNode candidate = anchor.next;
		while (candidate != null) {
			if (!candidate.isMarked()) {
				anchor.next = candidate.next;
				candidate.next = null;
				candidate = anchor.next;
			} else {
				anchor = candidate;
				candidate = candidate.next;
			}
		}
	}

	public void updateMembership(ListNode node, boolean flag) {
		boolean active = node.isMarked();
		// Acts only when isMarked differs from flag. Marked with flag false appends the node at
		// the tail; unmarked with flag true unlinks it.
		if ((active ^ flag)) {
			// commitIf in the finally block commits only when locked is true, that is, when this
			// call began the transaction.
			boolean locked = ByteArrayUtil.beginTransactionIfIdle();
			try {
				if (active) {
					if (head == null) {
						head = node;
					} else {
						ListNode tail = head;
						while (tail.next != null) {
							tail = tail.next;
						}
						tail.next = node;
					}
				} else if (node == head) {
					head = node.next;
					node.next = null;
				} else {
					ListNode previous;
					// Assumes node is linked in this list; the scan stops at its predecessor.
					for (previous = head; previous.next != node; previous = previous.next) {
						// advance
					}
					previous.next = node.next;
					node.next = null;
				}
			} finally {
				ByteArrayUtil.commitIf(locked);
			}
		}
	}
}
