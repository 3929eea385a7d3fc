/*
 * A StatusRegister that also keeps a parent LinkedNode and a source RootFile, both set once in the
 * constructor.
 */
package torsavia;

import evmevex.RootFile;

public class LinkedNode extends StatusRegister {
	public LinkedNode parent;
	public RootFile source;

	public LinkedNode(RootFile source, LinkedNode parent) {
		this.source = source;
		this.parent = parent;
	}
}
