package evmevex;

import solmevex.ElementaryFile;

/**
 * The context of one logical channel: its root and current directory, its current file and the
 * page (PIN) it selected.
 */
public class ApduContext {

	/**
	 * One context a channel; UsimAppletCore.install builds four.
	 */
	public static ApduContext[] contexts;

	public static FileTable fileTable;

	Context currentDir;
	Context rootDir;

	public ElementaryFile file;
	public ElementaryFile owner;
	public Context dir;

	Page selectedPage;

	public ApduContext() {
	}

	void setSelectedPage(Page page) {
		selectedPage = page;
	}
}
