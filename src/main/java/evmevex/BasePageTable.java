/*
 * Maps one-byte page ids to pages and selects them for an APDU context. Ids -118..-114, 1..8,
 * 10..14 and 17 resolve to fixed slots of the shared pages array. Other ids are looked up in the
 * current directory, then in its parents up to the root. processApdu and processApduRetry walk
 * 8-byte entries in the buffer and pass each entry's first byte to selectPage. selectPage checks
 * the id, resolves the page and stores it in the context, turning any failure into reason 3.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.ISOException;

import jalsano.ErrorHelper;
import jalsano.CardConstants;

import solmevex.CardReasonException;

public class BasePageTable extends PageTable implements Serializable, CardConstants {
    public byte indexOf(short pageNum) {
    	byte index = 0;
    	switch((byte)pageNum) {
    		case -118:
    		case -117:
    		case -116:
    		case -115:
    		case -114:
    			// -118..-114 map to slots 15..19
    			index = (byte)((byte)pageNum + 118 + 15);
    			break;
    		case 17:
    			index = 0;
    			break;
    			default: index = (byte)pageNum;
    			break;
    		}
    	touch(pageNum);
        return index;
    }
    public Page getPage( short pageNum, ApduContext cntx ) {
    	Page page;
    	switch((byte)pageNum) {
    		case -118:
    		case -117:
    		case -116:
    		case -115:
    		case -114:
    			page = pages[ (byte)((byte)pageNum + 118 + 15) ];
    			break;
    		case 1:
    		case 2:
    		case 3:
    		case 4:
    		case 5:
    		case 6:
    		case 7:
    		case 8:
            case 10:
    		case 11:
    		case 12:
    		case 13:
    		case 14:
    			page = pages[ (byte)pageNum ];
    			break;
    		case 17:
    			page = pages[0];
    			break;
           // Ids without a fixed slot end up here, including -127..-120, which validate accepts.
           // This branch returns directly, so touch is not called for them, and an ErrorHelper
           // thrown during the walk yields null.
           default: {
			// search the current directory, then its parents up to the root
			Page found;
			try {
				Context ctx = cntx.currentDir;
				found = ctx.findPage((byte)pageNum);
				Context mf = cntx.rootDir;
				while( (found == null) && (ctx != mf) ) {
            	ctx = (Context)ctx.parent;
            	found = ctx.findPage((byte)pageNum);
           	}

			}
			catch(ErrorHelper e) {
				return null;
			}
			return found;
		   }
       }
    	touch(pageNum);
    	return page;
    }

	public void processApdu(byte[] buf, short offset, ApduContext cntx) throws CardReasonException {
	    // The count byte after offset is used up 8 per entry, and entries start 6 bytes in; e.g. a
	    // count of 16 gives two entries, and a count of 0 still handles one because the loop is a
	    // do-while.
	    short numPages = (short)(buf[(short)( offset + 1 )] & 0xFF );
	    offset += 1 + 5;
		do {
	       numPages -= 8;
	       selectPage(buf[offset], cntx );
	       offset += 8;
		} while( numPages > 0 );
	 }

    public void processApduRetry(byte[] buf, short offset, ApduContext cntx) throws CardReasonException {
		// stops at the first page that selects; a failure with reason 3 moves on to the next one
		byte previous = -74;
	    short numPages = (short)(buf[(short)(offset + 1)] & 0xFF);
	    offset += 1 + 5;
	    do {
			try {
				selectPage(buf[offset], cntx );
			}
			catch( CardReasonException e ) {
				short reason = e.getReason();
				if(reason == 3) {
					previous = 92;
			} else {
					throw e;
			}
			}
			if(previous == -74) {
				return;
			} else if(previous == 92) {
				previous = -74;
			}
			offset += 8;
			numPages -= 8;
		} while( numPages > 0 );

		// Reached only when every entry failed with reason 3.
		CardReasonException.throwIt((short)3);
	}

	public void selectPage(byte id, ApduContext cntx)
    throws CardReasonException {
		boolean ok = true;
		Page pg = null;
		try {
			validate(id);
			pg = getPage(pack(id), cntx);
			// A page carrying flag (12, 8) is replaced by slot 0, the slot that id 17 maps to.
			if(pg.hasFlag((byte)12, (byte)8)) {
				pg = pages[0];
			}
		}
		catch(Exception e) {
			ok = false;
		}
		if(!ok) {
        	CardReasonException.throwIt((short)3);
	   }
	   cntx.setSelectedPage(pg);
	}

	public void validate(byte id) throws ISOException {
    	switch(id) {
    		case -127:
    		case -126:
    		case -125:
    		case -124:
    		case -123:
    		case -122:
    		case -121:
    		case -120:
    		case -118:
    		case -117:
    		case -116:
    		case -115:
    		case -114:
    		case 1:
    		case 2:
    		case 3:
    		case 4:
    		case 5:
    		case 6:
    		case 7:
    		case 8:
    		case 10:
    		case 11:
    		case 12:
    		case 13:
    		case 14:
    		case 17:
    			break;
    		default:
    			ISOException.throwIt((short)0x6B00);
    			break;
    	}
    }
}
