/*
 * Base for page tables that share one static 22-slot page array and one page store across all
 * instances; the constructor allocates each of them only once.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.ISOException;
import javacard.framework.Util;

import jalsano.CardConstants;

import solmevex.CardReasonException;

abstract public class PageTable implements Serializable, CardConstants {
	public static byte status;
	public static Page[] pages;
	public static PageStore store;

	public PageTable() {
		if(pages == null) pages = new Page[22];
		if(store == null) store = new PageStore();
	}
	public abstract byte indexOf( short pageNum );
	public static void touch( short pageNum ) { };

	public abstract Page getPage( short pageNum, ApduContext cntx );
	public abstract void validate(byte id) throws ISOException;
	public abstract void selectPage(byte id, ApduContext cntx) throws CardReasonException;

	/**
	 * Puts ~id in the high byte and id in the low byte, e.g. 5 gives 0xFA05; subclasses cast the
	 * value back to byte to recover the id.
	 */
	public static short pack( byte id ) {
		return Util.makeShort((byte)~id, id);
	}
}
