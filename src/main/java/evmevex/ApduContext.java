/*
 * Holds one logical channel's selection state: root and current directory, selected file and
 * selected page. The static contexts array and fileTable are shared by all channels. FileTable's
 * constructor points every context at the MF, so the contexts must be filled in first.
 */
package evmevex;

import renverix14.CardState;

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

	public Page selectedPage;

	boolean marked;

	public ApduContext() {
	}

	void setSelectedPage(Page page) {
		selectedPage = page;
	}

	/**
	 * Marks the context when it points at a file.
	 */
	public void prepare() {
		// Both null and CardState.EMPTY leave the context unmarked.
		marked = (file != null) && (file != CardState.EMPTY);
	}

	/**
	 * Whether the last prepare marked the context.
	 */
	public boolean isMarked() {
		return marked;
	}
}
