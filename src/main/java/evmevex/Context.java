/*
 * A DedicatedFile that also carries the pages (PINs) local to it, looked up by id.
 */
package evmevex;

import java.io.Serializable;

import solmevex.DedicatedFile;

/**
 * A directory of the file tree, with the local pages (PINs) that belong to it.
 */
public class Context extends DedicatedFile implements Serializable {

	public Page[] localPages;

	public Context(short fid, byte sfi) {
		super(fid, sfi);
	}

	/**
	 * The local page with this id, or null.
	 */
	Page findPage(byte id) {
		if (localPages != null) {
			for (short i = 0; i < localPages.length; i++) {
				// Linear search where the first match wins; every entry is read, so the array must
				// hold no null.
				if (localPages[i].id == id) {
					return localPages[i];
				}
			}
		}
		return null;
	}
}
