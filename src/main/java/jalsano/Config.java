/*
 * Builds the runtime's singletons in order: the three verifier caches, then the key cache, then
 * the pages. Each page is stored at the slot its page table's indexOf gives.
 */
package jalsano;

import evmevex.BasePageTable;
import evmevex.DefaultPageTable;
import evmevex.KeyVerifierCache;
import evmevex.Page;
import evmevex.PageTable;
import evmevex.StatusVerifierCache;
import evmevex.VerifierCache;

import dalvelia.KeyCache;

/**
 * Configures the USIM runtime: creates the verifier caches, the key cache and the PIN table.
 */
public class Config implements CardConstants {

	/**
	 * The pages of BasePageTable: 17, 1 to 8, 10 to 14 and -118 to -114.
	 */
	private static final byte[] PAGE_IDS = { 17, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, -118, -117, -116, -115, -114 };

	public Config() {
		VerifierCache.instance = new VerifierCache();
		KeyVerifierCache.instance2 = new KeyVerifierCache();
		StatusVerifierCache.instance3 = new StatusVerifierCache();
		// room for a 2048-bit value in blocks of 8 bytes
		KeyCache.initialize((short) 32);

		// Used here for its indexOf mapping from page id to slot.
		BasePageTable table = new BasePageTable();
		for (short i = 0; i < PAGE_IDS.length; i++) {
			// PageTable.pages must already be allocated; ids that map to one slot overwrite each
			// other, and the later one wins.
			PageTable.pages[table.indexOf(PAGE_IDS[i])] = new Page(PAGE_IDS[i]);
		}
		// DefaultPageTable keeps its pages 1 and 2 in slots of their own.
		DefaultPageTable defaults = new DefaultPageTable();
		PageTable.pages[defaults.indexOf((short) 1)] = new Page((byte) 1);
		PageTable.pages[defaults.indexOf((short) 2)] = new Page((byte) 2);
	}
}
