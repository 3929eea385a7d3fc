/*
 * Makes page writes durable by committing the open Java Card transaction.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.JCSystem;

/**
 * Where the pages are kept: flush makes what was written to them durable.
 */
public class PageStore implements Serializable {

	/**
	 * Commits the transaction that is open, if any.
	 */
	public void flush() {
		// Depth 0 means no transaction is open, and committing then would throw.
		if (JCSystem.getTransactionDepth() != 0) {
			JCSystem.commitTransaction();
		}
	}
}
