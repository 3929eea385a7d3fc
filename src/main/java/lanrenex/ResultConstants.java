/*
 * Named byte and short result values, shared by implementing the interface; the fields are
 * implicitly public, static and final. Several names share a value, such as RESULT_02 and
 * RESULT_11, both zero.
 */
package lanrenex;

public interface ResultConstants {
	static final byte RESULT_01 =  0x02;
	
    static final byte RESULT_02 =  0x00;
    
    static final byte RESULT_03 =  0x0C;
    
    static final short RESULT_04 =  1;
    
    static final byte RESULT_05 =  7;    
    
    static final byte RESULT_06 =  4;
    
    static final short RESULT_07 =  2;    
    
    /**
     * The cast is required because 0xFF is 255 as an int, beyond byte range; the stored value is
     * -1, the same as RESULT_21.
     */
    static final byte RESULT_08 =  (byte)0xFF;
    
    static final short RESULT_09 =  0x0002;
    
    static final byte RESULT_10 =  0x01;
    
    static final byte RESULT_11 =  0x00;                    

    /**
     * 0xE1F7 is 57847 as an int, so the cast wraps it to -7689.
     */
    static final short RESULT_12 =  (short)0xE1F7;

    static final byte RESULT_13 =  0x08;
    
    static final short RESULT_14 =  0x00FF;
    
    static final byte RESULT_15 =  3;
    
    static final short RESULT_16 =  1;
    
    static final short RESULT_17 =  0x0001;
    
    static final byte RESULT_18 =  0x01;
    
    static final byte RESULT_19 =  0x02;        
    
    static final byte RESULT_20 =  0x18;            
    
    static final byte RESULT_21 =  (byte)0xff;
                
    static final byte RESULT_22 =  1;		
            
    static final short RESULT_23 =  3;
    
    static final short RESULT_24 =  4;
      
}
