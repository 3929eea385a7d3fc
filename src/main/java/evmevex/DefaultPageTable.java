/*
 * Narrows the base table to fixed slots only: getPage goes straight through indexOf, so no
 * directory search happens, and the inherited selectPage and processApduRetry use this lookup.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.ISOException;

import jalsano.CardConstants;

import solmevex.CardReasonException;

public class DefaultPageTable extends BasePageTable implements Serializable, CardConstants {
	public Page getPage( short pageNum, ApduContext cntx ) {
		return pages[indexOf( pageNum )];
	}
    public byte indexOf(short pageNum) {
    	byte index = 0;
    	byte byteVal = (byte)pageNum;
    	switch(byteVal) {
    		case -118:
    		case -117:
    		case -116:
    		case -115:
    		case -114:
    			// -118..-114 map to slots 15..19
    			index = (byte)((byte)pageNum + 118 + 15);
    			break;
    		case 1:
    		case 2:
    			// 1..2 map to slots 20..21
    			index = (byte)((byte)pageNum + 19);
    			break;
    			// Ids 10..14 keep their own number as the slot.
    			default: index = (byte)pageNum;
    		}
    	touch(pageNum);
        return index;
    }

    public void processApdu( byte[] buf, short offset, ApduContext cntx ) 
    throws CardReasonException {
    	// Bulk selection through this method always ends with reason 3.
    	CardReasonException.throwIt((short)3);
  
    }

    /**
     * Accepts only the ids that indexOf maps, so selectPage turns every other id into reason 3
     * through the 0x6B00 exception.
     */
    public void validate(byte id) throws ISOException {
    	switch(id) {
    		case -118:
    		case -117:
    		case -116:
    		case -115:
    		case -114:
    		case 1:
            case 2:
    		case 10:
    		case 11:
    		case 12:
    		case 13:
    		case 14:
    			break;
            default:
            	ISOException.throwIt((short)0x6B00);
            	break;
    	} 
    }


}
