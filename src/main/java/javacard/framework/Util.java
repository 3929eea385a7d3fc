/*
 * Static helpers on byte arrays: bounds-checked copy, fill and signed comparison, plus packing a
 * short into two bytes, high byte first, and reading it back. arrayCopy runs arrayCopyNonAtomic
 * inside a transaction and passes the destination range to CardRuntime.journal first. getShort
 * reads, through makeShort, the same layout that setShort writes. Copy, fill and setShort return
 * the offset just past what they wrote, so several writes into one buffer can be chained.
 */
package javacard.framework;

import zenrerel.CardRuntime;

public class Util {
   
    Util() {
    }
    
    public static final short
    arrayCopy(byte[] src,
              short srcOff,
              byte[] dest,
              short destOff,
              short bLen)
    throws ArrayIndexOutOfBoundsException,
           NullPointerException, TransactionException,
           IllegalMonitorStateException {
           
           // only open a transaction when none is in progress
           boolean inTransaction = 
           		JCSystem.getTransactionDepth() != 0;
           // When the caller already holds a transaction, the copy joins it, and the caller's own
           // commit or abort decides the outcome; a new transaction is opened only at depth zero.
           if (!inTransaction) {
               	JCSystem.beginTransaction();
           }
           
           // If this throws, a transaction opened here is aborted before the exception goes on.
           short result;
           try {
               // CardRuntime.journal receives the destination range before arrayCopyNonAtomic
               // writes to it; the bounds checks happen only inside the copy, after this call.
               CardRuntime.journal(dest, destOff, bLen);
               result = arrayCopyNonAtomic(src, srcOff, dest, destOff, bLen);
           } catch (RuntimeException e) {
               if (!inTransaction) {
                   JCSystem.abortTransaction();
               }
               throw e;
           }
           
           // all done processing
           if (!inTransaction) {
               	JCSystem.commitTransaction();
           }
           
           return result;
    }
    
    public static final short
    arrayCopyNonAtomic(byte[] src,
                       short srcOff,
                       byte[] dest,
                       short destOff,
                       short bLen)
    throws ArrayIndexOutOfBoundsException,
           NullPointerException, NumberFormatException,
           NegativeArraySizeException {
           // Offsets and length are added as int, so srcOff 30000 plus bLen 10000 gives 40000 and
           // fails the check instead of wrapping negative. A zero length passes, copies nothing
           // and returns destOff.
           if ((srcOff < 0) ||
                (destOff < 0) ||
                (bLen < 0) ||
                ((srcOff + bLen) > src.length) ||
                ((destOff + bLen) > dest.length)) {
           		throw new ArrayIndexOutOfBoundsException();
           }
           
           // to support, overlapping buffers, go backwards from the end.
           if (src == dest) {
           	// Within one array, a forward copy from an earlier source would overwrite bytes before
           	// they are read. With srcOff 0, destOff 2 and bLen 4, the backward loop writes dest[5]
           	// from src[3] first and dest[2] from src[0] last.
           	if (srcOff < destOff) {
                	for (short ii = bLen; ii > 0; --ii) {
                    	dest[(destOff + ii) - 1] = src[srcOff + ii - 1];
                	}
                
                	return (short) (destOff + bLen);
                }
           }
           
           // go forwards.
           for (short ii = 0; ii < bLen; ++ii) {
           	dest[destOff + ii] = src[srcOff + ii];
           }
           
           return (short) (destOff + bLen);
    }
    
    public static final short
    makeShort(byte b1,
              byte b2) 
    throws IndexOutOfBoundsException,
           ArithmeticException, ArrayIndexOutOfBoundsException {
           // b1 is sign-extended here, but the shift and the short cast drop those upper bits. b2
           // is masked so a negative byte cannot fill the high byte: b1 0x12 with b2 0x80 gives
           // 0x1280, where an unmasked b2 would give 0xFF80.
           short val = b1;
           val = (short) ((val << 8) | (b2 & 0xFF));
           return((short) (val & 0xFFFF));
    }
    
    public static final byte
    arrayCompare(byte[] src,
                 short srcOff,
                 byte[] dest,
                 short destOff,
                 short length)
    throws ArrayIndexOutOfBoundsException,
           NullPointerException, RuntimeException, IllegalThreadStateException {
           try {
           if ((srcOff < 0) ||
                (destOff < 0) ||
                (length < 0) ||
                ((srcOff + length) > src.length) ||
                ((destOff + length) > dest.length)
               ) {
           	throw new ArrayIndexOutOfBoundsException();
           }
           } catch (RuntimeException e) {
            throw e;
           }
           
           int ii = 0;
           while( ii < length ) {
                // Bytes compare as signed values, so 0x80 (-128) ranks below 0x7F. The first
                // differing index alone decides between 1 and -1; equal ranges, including length
                // 0, give 0.
                if( src[(srcOff + ii)] != dest[(destOff + ii)] ) {
                	// found a mismatch. return neg, pos.
                	if (src[(srcOff+ii)] > dest[(destOff+ii)]) {
                    	return (byte) 1;
                    } else {
                    	return (byte) -1;
                    }
                } else {
                 	ii = ii+1;
                }
           }
       
           // arrays are equal if we get here.
           return (byte) 0;
    }
    
    public static final short
    setShort(byte[] buffer,
             short offset,
             short s) 
    throws TransactionException, IllegalMonitorStateException,
           IllegalStateException, ClassCastException {
           // High byte first: s 0x1234 writes 0x12 at offset and 0x34 at offset+1. There is no
           // explicit range check; the array's own indexing throws when offset+1 is out of range.
           buffer[offset] = (byte) (s >> 8);
           buffer[offset + 1] = (byte) s;
           return (short) (offset + 2);
    }
    
    public static final short
    arrayFillNonAtomic(byte[] buffer,
                       short bOff,
                       short bLen,
                       byte bValue)
    throws ArrayIndexOutOfBoundsException,
           NullPointerException, StringIndexOutOfBoundsException {
           // Same int-based bounds rule as the copy; a zero length writes nothing and returns
           // bOff.
           if ((bOff < 0) || (bLen < 0) || ((bOff + bLen) > buffer.length)) {
           		throw new ArrayIndexOutOfBoundsException();
           }
           
           for (short ii = 0; ii < bLen; ii++) { 
           	buffer[(ii + bOff)] = bValue;
           }
           
           return (short) (bOff + bLen);
    }
    
    public static final short
    getShort(byte[] buffer,
             short bOff)
    throws ClassCastException {
           try {
           		return makeShort(buffer[bOff], buffer[bOff + 1]);
           } catch (ClassCastException e) {
            throw e;
           }
    }
    
}
