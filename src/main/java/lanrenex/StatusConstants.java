/*
 * Short status values shared by implementing the interface. Every value is zero or a single bit,
 * except STATUS_45, which is 3, the union of 1 and 2. Many names repeat one value: 0x0100 appears
 * as STATUS_06, STATUS_13 and STATUS_42, and 8 appears as STATUS_09, STATUS_10, STATUS_17,
 * STATUS_19 and STATUS_43.
 */
package lanrenex;

public interface StatusConstants {
	
    static final short STATUS_01 = 0x4000;		
    
    /**
     * 0x8000 is 32768 as an int, past short range, so the cast gives -32768, the top bit;
     * STATUS_15 holds the same value.
     */
    static final short STATUS_02 = (short)0x8000;
    
    /**
     * Zero fits a short without the cast, and STATUS_18 and STATUS_29 hold the same value.
     */
    static final short STATUS_03 = (short)0x0000;
    
    static final short STATUS_04 =  4;    
    
    static final short STATUS_05 =  0x0200;
    
    static final short STATUS_06 =  0x0100;
    
    /**
     * Same value as STATUS_05.
     */
    static final short STATUS_07 =  0x0200;
    
    static final short STATUS_08 =  2;
    
    static final short STATUS_09 =  8;

    static final short STATUS_10 =  0x0008;    
    
    static final short STATUS_11 =  0x2000;
                
    static final short STATUS_12 =  0x0080;
    
    static final short STATUS_13 =  0x0100;
    
    static final short STATUS_14 =  0x0040;
    
    static final short STATUS_15 =  (short)0x8000;
    
    static final short STATUS_16 =  0x0010;
    
    static final short STATUS_17 =  8;
    
    static final short STATUS_18 =  (short)0x0000;
    
    static final short STATUS_19 =  0x0008;
    
    static final short STATUS_20 =  0x0080;
    
    static final short STATUS_21 =  0x2000;
    
    static final short STATUS_22 =  4;
    
    static final short STATUS_23 =  0x0400;
    
    static final short STATUS_24 =  0x0020;
    
    /**
     * STATUS_33, STATUS_34 and STATUS_46 hold this same value.
     */
    static final short STATUS_25 =  0x0001;
    
    static final short STATUS_26 =  (short)0x0800;
    
    static final short STATUS_27 =  (short)0x0800;
    
    static final short STATUS_28 =  (short)0x0020;
    
    static final short STATUS_29 =  (short)0x0000;
               
    static final short STATUS_30 = (short)0x1000;
          
    static final short STATUS_31 = (short)0x0004;
        
    static final short STATUS_32 = (short)0x0004;
    
    static final short STATUS_33 = (short)0x0001;
    
    static final short STATUS_34 = (short)0x0001;
    
    static final short STATUS_35 = (short)0x0002;
    
    static final short STATUS_36 = (short)0x0010;
    
    static final short STATUS_37 = (short)0x0040;
    
    static final short STATUS_38 = (short)0x0400;
    
    static final short STATUS_39 = (short)0x1000;
        
    static final short STATUS_40 =  2;
    
    static final short STATUS_41 =  0x4000;
    
    static final short STATUS_42 =  0x0100;
    
    static final short STATUS_43 =  0x0008;
    
    static final short STATUS_44 =  2;
    
    static final short STATUS_45 =  3;
    
    static final short STATUS_46 =  1;
    
    static final short STATUS_47 =  (short)0x0400;

	
}
