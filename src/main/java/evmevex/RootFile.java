package evmevex;

import java.io.Serializable;

/**
 * A root directory: the MF, or the ADF of an application.
 */
public class RootFile extends Context implements Serializable {

	public RootFile(short fid, byte sfi) {
		super(fid, sfi);
	}
}
