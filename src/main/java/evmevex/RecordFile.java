/*
 * Reads two block-key records from a byte buffer and writes a short tagged summary of them back
 * out. parseRecords builds each record with BlockKey.create, sized as two capacity bytes times 8,
 * and fills in its header, status and data. It stores the first record it parses in secondRecord
 * and the second in firstRecord. writeRecords, reached through writeTagged with tag 2, reports the
 * header and status of firstRecord when present, else of secondRecord.
 */
package evmevex;

import java.io.Serializable;

import javacard.framework.JCSystem;
import javacard.framework.Util;

import jalsano.CardConstants;

import solmevex.CardReasonException;

import renrano.BlockKey;

public class RecordFile extends FileHeader implements Serializable, CardConstants {
	public BlockKey firstRecord;
	public BlockKey secondRecord;

	public byte getMode() {
		
		if(!isValid()) return 7;
		return 15;
	}

	public short reservedCommand( short offset, byte[] buf, short offset2,  short nextTag) {
		 CardReasonException.throwIt( (short)3 );
		return 0;
	}

	public RecordFile( short fileID, byte status, byte mfFlags, byte fileType ) {
		super( fileID, status, mfFlags, fileType );
	}

	public short writeTagged(byte[] buf, short offset, short tag) {
        switch(tag) {
            case 2:
                offset = writeRecords( buf, offset );
                break;
            default:
        }
         return offset;
    }


    public short parseRecords(short totalWrite, byte[] src, short srcOffset, short maxOffset) throws IllegalStateException {
    	// From byte 5 the layout is header, status, primary capacity, primary data, backup
    	// capacity, then backup data; e.g. primary 2 and backup 1 put the data at 8..9, the backup
    	// capacity at 10 and the backup data at 11.
    	short primaryCapacity = (short)(src[7] & 0xFF);
    	short backupCapacity = (short)(src[8 + (byte)primaryCapacity] & 0xFF);
    	// The existing record is about to be replaced, so reclaiming of unreferenced objects is
    	// requested.
    	if(secondRecord != null) {
			JCSystem.requestObjectDeletion();
	    }
		BlockKey primary = BlockKey.create((short)(primaryCapacity * 8), (short)(backupCapacity * 8));
	    primary.setHeaderByte(src[5]);
	    primary.setStatus(src[6]);
	    if(primaryCapacity != 0) {
			primary.processBlock(src, (short)8);
		}
	    if(backupCapacity != 0) {
			primary.processWithOffset(src, (short)(5 + primaryCapacity + 4), backupCapacity);
		}
        secondRecord = primary;
        // In the example this is 7, so the second record starts at 12; once this value reaches
        // maxOffset, only one record is read.
        srcOffset =  (short)(primaryCapacity + backupCapacity + 4);
    	if(srcOffset >= maxOffset) {
    		return 0;
		}
		// The second record starts at srcOffset + 5, as the first starts at 5.
		backupCapacity = (short)(src[(byte)srcOffset + 5 + 2] & 0xFF);
    	primaryCapacity = backupCapacity;
		backupCapacity = (short)(src[(byte)(srcOffset + 5 + 3 + backupCapacity)] & 0xFF) ;
        if (firstRecord != null ) {
	      	JCSystem.requestObjectDeletion();
		 }

        primary = BlockKey.create((short)(primaryCapacity * 8), (short)(backupCapacity * 8));
        primary.setHeaderByte(src[(byte)(srcOffset + 5)]);
        primary.setStatus(src[(byte)(srcOffset + 5) + 1]);
		if(primaryCapacity != 0) {
            primary.processBlock(src, (short)(srcOffset + 5 + 3));
		}
		if(backupCapacity != 0 ) {
            primary.processWithOffset(src, (short)(srcOffset + 5 + primaryCapacity + 4), backupCapacity);
		}
        firstRecord = primary;

		 return 0;
	}

	public void updateSecondRecord(byte[] src, short offset) {
        byte firstByte = src[offset];
        // The status comes from two bytes after the header, skipping offset + 1.
        byte secondByte = src[(byte)(offset +  2 )];
        secondRecord.setHeaderByte( firstByte );
        secondRecord.setStatus( secondByte );
	}

   public short writeRecords(byte[] dest, short csrPtr) {
		if(secondRecord == null) return csrPtr;
	    // Emits 0xC6 0x02 followed by the two bytes; starting from csrPtr 0 the result is 4.
	    csrPtr = Util.setShort(dest, csrPtr, (short)0xC602);
		if(firstRecord != null ) {
			dest[csrPtr++] = firstRecord.getHeaderByte();
			dest[csrPtr++] = firstRecord.getStatus();
		} else {
			dest[csrPtr++] = secondRecord.getHeaderByte();
			dest[csrPtr++] = secondRecord.getStatus();
		}

        return csrPtr;
  }

}
