/*
 * Models a directory whose children form a singly linked list, headed by firstChild and chained
 * through each child's parent field, ending at null. Every lookup, append, removal, count and
 * reset walks this chain, and path lookup descends by switching to a child directory's own
 * firstChild.
 */
package solmevex;

import java.io.Serializable;

import javacard.framework.Util;

public class DedicatedFile extends ElementaryFile implements Serializable {
	
	public ElementaryFile firstChild;
	public DedicatedFile lastChild;
	
	/**
	 * Index is 1-based, so 1 returns firstChild. An index past the end, zero or negative leaves
	 * index nonzero when the walk stops, so null is returned.
	 */
	public ElementaryFile getChildAt(short index) throws ClassCastException, IndexOutOfBoundsException {
		ElementaryFile currentChild = firstChild;
		while (--index != 0 && currentChild != null && currentChild.parent != null) {
			currentChild = currentChild.parent;
		}
		return index != 0 ? null : currentChild;
	}
	
	/**
	 * The child must be present in a non-empty list; otherwise the walk reaches null and throws
	 * NullPointerException.
	 */
	public void removeChild(ElementaryFile child) throws IllegalThreadStateException, ClassCastException, NegativeArraySizeException {
		// update link structure
		if (firstChild == child) {
			firstChild = child.parent;
			return;
		}
		ElementaryFile currentChild = firstChild;
		while (currentChild.parent != child) {
			currentChild = currentChild.parent;
		}
		currentChild.parent = child.parent;
	}
	
	public ElementaryFile findBySfi(byte sfi) throws NegativeArraySizeException {
		ElementaryFile currentElementaryFile = firstChild;
		while (currentElementaryFile != null && currentElementaryFile.getSfi() != sfi)
			currentElementaryFile = currentElementaryFile.parent;
		return currentElementaryFile;
	}
	
	/**
	 * 16512 has bit 0x4000 set, so countChildren tallies a directory child as a directory.
	 */
	public DedicatedFile(short fid, byte aid) {
		super(fid, aid);
		sLcsiSfi = 16512;
	}
	
	/**
	 * Bytes 3F 00 2F 01 with length 4 find 0x3F00 among this directory's children, then 0x2F01
	 * among that child's children. An odd or zero length gives reason 2.
	 */
	public ElementaryFile findByPath(byte[] path, short offset, short length) throws RuntimeException {
		if (length == 0 || (length & 1) == 1)
			throw new CardReasonException((short) 2);
		ElementaryFile current = firstChild;
		short fid;
		for (int i = 0; i < length / 2; i++) {
			fid = Util.makeShort(path[offset + i * 2], path[offset + i * 2 + 1]);
			// walk the siblings until the file id matches
			while (current != null && current.fileId != fid)
				current = current.parent;
		 	if (current == null) // not found
		 		return null;
		 	if (i < length / 2 - 1) { // if there are more files in the path
		 		if (current.getFileFlags() == EF_FLAGS)
		 			throw new CardReasonException((short) 4);
		 		current = ((DedicatedFile) current).firstChild;
		 	}
		}
		return current;
	}
	
	public ElementaryFile findByFid(short fid) throws NegativeArraySizeException {
		ElementaryFile currentElementaryFile = firstChild;
		while (currentElementaryFile != null && currentElementaryFile.fileId != fid)
			currentElementaryFile = currentElementaryFile.parent;
		return currentElementaryFile;
	}
	
	public short countChildren() throws ArithmeticException, SecurityException {
		byte directories = 0, files = 0;
		ElementaryFile p = firstChild;
		while (p != null) {
			if ((p.sLcsiSfi & 0x4000) != 0x4000) // children with 0x4000 set are counted separately
				files++;
			else
				directories++;
			p = p.parent;
		}
		// Directories go in the high byte and files in the low one, so two directories and three
		// files give 0x0203.
		return Util.makeShort(directories, files);
	}
	
	public byte getFileFlags() {
		return 2;
	}
	
	/**
	 * The child's own sibling link is kept, so anything already chained after it is appended as
	 * well.
	 */
	public void appendChild(ElementaryFile child) throws StringIndexOutOfBoundsException, NullPointerException {
		ElementaryFile currentChild = firstChild;
		if (currentChild == null) {
			firstChild = child;
			return;
		}
		while (currentChild.parent != null) {
			currentChild = currentChild.parent;
		}
		currentChild.parent = child;
	}
	
	/**
	 * Nested directories reset their own children through this same override.
	 */
	public void reset() throws RuntimeException, NumberFormatException, ClassCastException {
		/* Throws:
		    ClassCastException
		    NumberFormatException
		    RuntimeException */
		super.reset();
		ElementaryFile currentChild = firstChild;
		while (currentChild != null) {
			currentChild.reset();
			currentChild = currentChild.parent;
		}
	}
	
}
