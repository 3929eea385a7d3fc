/*
 * Holds one target ElementaryFile and a next link, so matchers can form a singly linked chain. The
 * base matchesKey never matches; KeyedFileMatcher overrides it.
 */
package lanrenex;

import evmevex.Context;

import solmevex.ElementaryFile;

public class FileKeyMatcher {
	
	public ElementaryFile target;
	
	public FileKeyMatcher next;
		
	public boolean matchesKey(byte[] otherKey, short offset, short length, byte[] maskData, short maskOffset,
			short maskLength) {
		return false;
	}
	
	public boolean matchesTarget(ElementaryFile file, Context context) 
			throws IllegalMonitorStateException, ArithmeticException, IllegalThreadStateException {
		if (target == null) {
			return false;
		}
		// Both comparisons are by reference; a null target was already rejected above.
		if ((target == file) || (target == context)) {
			return true;
		}
		return false;
	}
	
	public boolean isTargetOf(ElementaryFile file) {
		if (target == file) {
			return true;
		}
		return false;
	}
	
	public FileKeyMatcher(ElementaryFile file) {
		target = file;
	}
	
	/**
	 * target stays null, so matchesTarget returns false.
	 */
	public FileKeyMatcher() {
	}
}
