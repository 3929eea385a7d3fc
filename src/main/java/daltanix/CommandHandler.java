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
	
	/**
	 * Type 0 is passed on as 1.
	 */
	public void prepareCommand(byte b1, byte[] data, short offset, byte b4, ApduContext context) throws NullPointerException {
		if (b1 == 0) {
			try {
				b1 = 1;
			} catch (NullPointerException e) {
				throw e;
			}
		}
		super.prepareCommand(b1, data, offset, b4, context);
	}
	
	/**
	 * Both access checks must pass before anything is written. Any failure raises reason 4.
	 */
	public void processCommand(byte intType, byte[] data, short offset, boolean isRead, ApduContext context) throws IllegalThreadStateException, ArithmeticException, IllegalThreadStateException	{
		BasePageTable pt = this.pageTable;
		short pageId = (short)PageTable.pack(intType);
		
		Page page;
		
		try {
			page = pt.getPage(pageId, context);
		} catch (IllegalThreadStateException e) {
			throw e;
		}
		
		Page p2;
		try {
			if (page == null) {
				ErrorHelper.throwIt((short) 4);
			}
			p2 = resolvePage(page);
			// 0x80 is the write flag and 0x20 the read flag.
			byte flagBase = -128;
			if (isRead)	{
				flagBase = 32;
			}
			
			// access check on the first page
			if (!page.isAllowed((byte)flagBase, (byte)flagBase)) {
				ErrorHelper.throwIt((short) 4);
			}
		} catch (IllegalThreadStateException e) {
			throw e;
		}

		try {
			byte shave = 0xc;
			byte flag2base = (byte)4;
			if (isRead) {
				flag2base = 0xc;
			}
			// access check on the resolved page
			if (!p2.isAllowed((byte)shave, flag2base)) {
				ErrorHelper.throwIt((short) 4);
			}
		} catch (ArithmeticException e) {
			throw e;
		}
		
		byte arg = (byte)0xc;
		p2.writeRecord(data, offset, (byte)-1, context);
		if (isRead)	{
			arg = 4;			
		}
		// Flags are set only after the write succeeds, then flush persists the store.
		p2.setFlags((byte)0xc, (byte)arg);
		PageTable.store.flush();
	}
}
