/*
 * Two-byte status-word constants; several names share a value, so a caller cannot tell those apart
 * by the word alone.
 */
package alnerex;

public interface StatusWords {
    public final static short SW_CODE_01 = (short) 0x9100;
    /**
     * Same value as SW_CODE_20.
     */
    public final static short SW_CODE_02 = (short) 0x9850; 
    public final static short SW_CODE_03 = (short) 0x9F00;
    public final static short SW_CODE_04 = (short) 0x9804;
    /**
     * Same value as SW_CODE_23.
     */
    public final static short SW_CODE_05 = (short) 0x9402; 
    public final static short SW_CODE_06 = (short) 0x9810;
    public final static short SW_CODE_07 = (short) 0x9220;
    /**
     * 0x9000 is the ISO 7816 normal-completion status.
     */
    public final static short SW_CODE_08 = (short) 0x9000; 
    public final static short SW_CODE_09 = (short) 0x6D00;
    /**
     * Same value as SW_CODE_30.
     */
    public final static short SW_CODE_10 = (short) 0x9404;
    public final static short SW_CODE_11 = (short) 0x9240; 
    public final static short SW_CODE_12 = (short) 0x6F00;
    /**
     * Equals ISO7816.SW_WRONG_LENGTH, the status readTlvField throws.
     */
    public final static short SW_CODE_13 = (short) 0x6700;
    public final static short SW_CODE_14 = (short) 0x9802; 
    public final static short SW_CODE_15 = (short) 0x6FA7;
    public final static short SW_CODE_16 = (short) 0x9E00;
    public final static short SW_CODE_17 = (short) 0x9808; 
    public final static short SW_CODE_18 = (short) 0x9210;
    public final static short SW_CODE_19 = (short) 0x9840;
    public final static short SW_CODE_20 = (short) 0x9850; 
    public final static short SW_CODE_21 = (short) 0x9408;
    public final static short SW_CODE_22 = (short) 0x6FA2;
    public final static short SW_CODE_23 = (short) 0x9402; 
    public final static short SW_CODE_24 = (short) 0x6E00;
    public final static short SW_CODE_25 = (short) 0x9300;
    public final static short SW_CODE_26 = (short) 0x9200; 
    public final static short SW_CODE_27 = (short) 0x6B00;
    public final static short SW_CODE_28 = (short) 0x6FA6;
    public final static short SW_CODE_29 = (short) 0x9400; 
    public final static short SW_CODE_30 = (short) 0x9404;
}
