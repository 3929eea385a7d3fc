package evmevex;

import java.io.Serializable;

import solmevex.DedicatedFile;

/**
 * A directory of the file tree.
 */
public class Context extends DedicatedFile implements Serializable {

	public Context(short fid, byte sfi) {
		super(fid, sfi);
	}
}
