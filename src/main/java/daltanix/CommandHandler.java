/*
 * Sends incoming and outgoing commands down one path. The type byte is packed into a page id, and
 * that page is looked up in the page table. Access is checked on that page and then on the page it
 * resolves to. The record is then written, the resolved page's flags are updated and the store is
 * flushed. Incoming commands are treated as reads, and reads use different flag values from writes
 * in every check.
 */
package daltanix;

import jalsano.ErrorHelper;

import evmevex.Page;
import evmevex.PageTable;
import evmevex.BasePageTable;
import evmevex.ApduContext;

public class CommandHandler extends CommandBase {

	public void processIncoming(byte intType, byte flags, byte[] data, short offset, ApduContext context)
	{
		processCommand(intType, data, offset, true, context);
	}
	public void processOutgoing(byte intType, byte[] data, short offset, ApduContext context)
	{
		processCommand(intType, data, offset, false, context);
	}
	
	public void prepareCommand(byte type, byte[] data, short offset, byte flags, ApduContext context) throws NullPointerException {
		// A type of 0 reaches the base class as 1; every other value passes through unchanged.
		if (type == 0) {
			try {
				type = 1;
			} catch (NullPointerException e) {
				throw e;
			}
		}
		super.prepareCommand(type, data, offset, flags, context);
	}
	
	public void processCommand(byte intType, byte[] data, short offset, boolean isRead, ApduContext context) throws IllegalThreadStateException, ArithmeticException, IllegalThreadStateException	{
		BasePageTable pt = this.pageTable;
		short pageId = PageTable.pack(intType);
		
		Page page;
		
		try {
			page = pt.getPage(pageId, context);
		} catch (IllegalThreadStateException e) {
			throw e;
		}
		
		Page resolved;
		try {
			if (page == null) {
				ErrorHelper.throwIt((short) 4);
			}
			resolved = resolvePage(page);
			// The same value serves as mask and expected value: 0x80 for outgoing commands and 32
			// for incoming ones.
			byte flagBase = -128;
			if (isRead)	{
				flagBase = 32;
			}
			
			// access check on the first page
			if (!page.isAllowed(flagBase, flagBase)) {
				ErrorHelper.throwIt((short) 4);
			}
		} catch (IllegalThreadStateException e) {
			throw e;
		}

		try {
			byte mask = 0xc;
			byte flag2base = (byte)4;
			if (isRead) {
				flag2base = 0xc;
			}
			// access check on the resolved page
			if (!resolved.isAllowed(mask, flag2base)) {
				ErrorHelper.throwIt((short) 4);
			}
		} catch (ArithmeticException e) {
			throw e;
		}
		
		// setFlags gets 0xc and 4 for incoming commands, and 0xc and 0xc for outgoing ones.
		byte value = 0xc;
		resolved.writeRecord(data, offset, (byte)-1, context);
		if (isRead)	{
			value = 4;			
		}
		resolved.setFlags((byte)0xc, value);
		// Flushed only after both the record write and the flag update, so both changes are stored
		// together.
		PageTable.store.flush();
	}
}
