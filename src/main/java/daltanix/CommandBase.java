/*
 * Holds one BasePageTable and, for each command, selects its page by type; prepareCommand does not
 * use data, offset or flags.
 */
package daltanix;

import evmevex.ApduContext;
import evmevex.BasePageTable;
import evmevex.Page;
import evmevex.PageTable;

/**
 * A command on the pages of the PIN table.
 */
public class CommandBase {

	BasePageTable pageTable;

	public CommandBase() {
		pageTable = new BasePageTable();
	}

	/**
	 * Selects the page of type in the context.
	 */
	public void prepareCommand(byte type, byte[] data, short offset, byte flags, ApduContext context) {
		pageTable.selectPage(type, context);
	}

	/**
	 * A page whose bits 0x0C are 0x08 stands for page slot 0.
	 */
	Page resolvePage(Page page) {
		// Such a page is swapped for PageTable.pages[0]; any other page is returned as given.
		if (page.hasFlag((byte) 0x0c, (byte) 0x08)) {
			return PageTable.pages[0];
		}
		return page;
	}
}
