/*
 * Extends FileView with mode constants and byte-length data operations. Codes 256 to 266 form a
 * contiguous run; LEVEL values cover 0 to 14 except 9.
 */
package priberex;

import uicc.access.FileView;

public interface FileModeConstants extends FileView {

	short CODE_256 = 256;
	short CODE_257 = 257;
	short CODE_258 = 258;
	short CODE_259 = 259;
	short CODE_260 = 260;
	short CODE_261 = 261;
	short CODE_262 = 262;
	short CODE_263 = 263;
	short CODE_264 = 264;
	short CODE_265 = 265;
	short CODE_266 = 266;
	
	byte LEVEL_0 = 0;
	byte LEVEL_1 = 1;
	byte LEVEL_2 = 2;
	byte LEVEL_3 = 3;
	byte LEVEL_4 = 4;
	byte LEVEL_5 = 5;
	byte LEVEL_6 = 6;
	byte LEVEL_7 = 7;
	byte LEVEL_8 = 8;
	byte LEVEL_10 = 10;
	byte LEVEL_11 = 11;
	byte LEVEL_12 = 12;
	byte LEVEL_13 = 13;
	byte LEVEL_14 = 14;
	/**
	 * As unsigned bytes, -114 to -118 are 0x8E down to 0x8A and -127 is 0x81.
	 */
	byte CODE_M114 = -114;	
	byte CODE_M115 = -115;
	byte CODE_M116 = -116;
	byte CODE_M117 = -117;
	byte CODE_M118 = -118;
	byte CODE_M127 = -127;
		
	void selectMode(byte mode);
	boolean isSupported(byte mode) ;
	void appendData(byte[] buffer, short offset, byte length);
	void updateData(byte[] buffer, short offset, byte length);
	void eraseData(byte[] buffer, short offset, byte length);
	void readData(byte[] buffer, short offset, byte length);
	void writeData(byte[] buffer, short offset, byte length);	
}
