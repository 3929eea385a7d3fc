/*
 * Holds the byte and short values that implementing classes such as CardStatus read without
 * qualification. CardStatus passes TAG_STATUS to BufferHelper.findTag and assigns constant001 to
 * its status byte when that search returns -1. Every field is implicitly public, static and final
 * and is set from a literal, so the interface keeps no state and needs no call order. Because each
 * is a compile-time constant, javac copies its value into every class that names it, so a changed
 * value reaches a user class only after that class is recompiled too.
 */
package jalsano;

//--------------------------------------------------------------------
//Interface: CardConstants
// Constants shared by the card classes.
//Size of names- All names are defined as either byte or short values
// depending on the usage.
//--------------------------------------------------------------------
public interface CardConstants 
{
	//Constants used in the card.
	public static final byte constant001 = 0;                    //0x00
	/**
	 * Java bytes are signed, so the bit pattern 0xC5 (197) is written as 197 - 256 = -59; widened
	 * to int it stays -59, so comparing this field with the int literal 0xC5 is false unless that
	 * literal is first cast to byte.
	 */
	public static final byte constant002 = -59;                  //0xC5
	public static final byte constant003 = 68;                   //0x44
	/**
	 * 28423 = 0x6F * 256 + 0x07 = 111 * 256 + 7; splitting it gives (byte)(FID_EF_IMSI >> 8) =
	 * 0x6F and (byte) FID_EF_IMSI = 0x07, and both halves stay positive as bytes.
	 */
	public static final short FID_EF_IMSI = 28423;               //0x6F07
	public static final byte constant005 = 40;                   //0x28
	/**
	 * Declared short so that 0xF2 keeps its unsigned value 242; the byte field constant373 has the
	 * same eight bits but equals -14, so the two compare unequal after widening.
	 */
	public static final short constant006 = 242;                 //0xF2
	public static final byte constant007 = 32;                   //0x20
	public static final byte constant008 = 4;                    //0x04
	public static final short constant009 = 20;                  //0x14
	/**
	 * -117 is 139 - 256, the bit pattern 0x8B; constant060 and constant217 hold the same value,
	 * and each is a separate constant, so editing one leaves the others as they are.
	 */
	public static final byte constant010 = -117;                 //0x8B
	/**
	 * As a short, 128 stays positive; cast to byte it becomes -128, the value of constant085, so
	 * (byte) constant011 == constant085 is true while constant011 == constant085 is false.
	 */
	public static final short constant011 = 128;                 //0x80
	public static final byte constant012 = 1;                    //0x01
	public static final byte constant013 = 114;                  //0x72
	public static final byte constant014 = 24;                   //0x18
	/**
	 * Holds 144, the same as constant314; the byte fields constant251 and constant323 share its
	 * low eight bits (0x90) but hold -112.
	 */
	public static final short constant015 = 144;                 //0x90
	public static final short constant016 = 24;                  //0x18
	public static final byte constant017 = 0;                    //0x00
	public static final byte constant018 = -127;                 //0x81
	/**
	 * A short above 0x7FFF must be written as a negative literal: 0xCB01 is 51969, and 51969 -
	 * 65536 = -13567. Its high byte 0xCB as a byte is -53, the value of constant077, and its low
	 * byte is 1.
	 */
	public static final short constant019 = -13567;               //0xCB01
	public static final short constant020 = 0;                   //0x0000
	public static final byte constant021 = 9;                    //0x09
	public static final byte constant022 = 16;                   //0x10
	public static final short constant023 = 129;                 //0x0081
	public static final byte constant024 = 2;                    //0x02
	public static final short constant025 = 160;                 //0x00A0
	public static final byte constant026 = -111;                 //0x91
	public static final byte constant027 = -36;                  //0xDC
	public static final byte constant028 = 0;                   //0x00
	public static final byte constant029 = 4;                    //0x04
	public static final byte constant030 = 26;                   //0x1A
	public static final byte constant031 = 3;                    //0x03
	public static final byte constant032 = -31;                  //0xE1
	public static final byte constant033 = 11;                   //0x0B
	public static final byte constant034 = -114;                 //0x8E
	public static final byte constant035 = -86;                  //0xAA
	public static final byte constant036 = -94;                  //0xA2
	public static final byte constant037 = 48;                   //0x30
	/**
	 * 0xF8 is 248, and 248 - 256 = -8; masking with & 0xFF after widening gives back 248.
	 */
	public static final byte constant038 = -8;                   //0xF8
	public static final short constant039 = 131;                 //0x0083
	public static final byte constant040 = 32;                   //0x20
	/**
	 * Short 164; the byte field constant236 holds the same pattern 0xA4 as -92, so the two differ
	 * once the byte is widened.
	 */
	public static final short constant041 = 164;                 //0x00A4
	public static final short constant042 = 1;                   //0x0001
	public static final short constant043 = 1;                   //0x0001
	public static final byte constant044 = 4;                    //0x04
	public static final byte constant045 = 5;                    //0x05
	public static final byte constant046 = 1;                    //0x01
	public static final byte constant047 = 0;                    //0x00
	/**
	 * 0x9003 is 36867, and 36867 - 65536 = -28669; split into bytes its halves are 0x90 (-112) and
	 * 0x03 (3).
	 */
	public static final short constant048 = -28669;               //0x9003
	/**
	 * 0xC701 is 50945, and 50945 - 65536 = -14591. It shares the low byte 0x01 with constant019,
	 * constant179, constant200, constant218, constant249, constant403 and constant415, whose high
	 * bytes all lie from 0xC1 to 0xCB, so each of them is negative as a short.
	 */
	public static final short constant049 = -14591;               //0xC701
	public static final short constant050 = 24340;               //0x5F14
	public static final byte constant051 = 64;                   //0x40                      
	public static final short constant052 = 3;                   //0x0003
	public static final byte constant053 = 6;                    //0x06
	/**
	 * Short 176; the byte field constant134 holds the same eight bits 0xB0 as -80.
	 */
	public static final short constant054 = 176;                 //0x00B0
	public static final byte constant055 = 6;                    //0x06
	public static final byte constant056 = 1;                    //0x01
	public static final byte constant057 = 2;                    //0x02
	public static final short constant058 = 168;                 //0x00A8
	/**
	 * Short.MAX_VALUE; adding 1 and casting the result back to short wraps to -32768.
	 */
	public static final short constant059 = 32767;               //0x7FFF
	public static final byte constant060 = -117;                 //0x8B
	public static final short constant061 = 0;                   //0x0000
	/**
	 * 0xC4 is 196, and 196 - 256 = -60.
	 */
	public static final byte constant062 = -60;                  //0xC4
	public static final byte constant063 = 1;                    //0x01
	/**
	 * A byte -1 has all eight bits set; widened to short it becomes 0xFFFF, equal to constant139,
	 * not 255, so reading it as 255 needs & 0xFF.
	 */
	public static final byte constant064 = -1;                   //0xFF
	public static final short constant065 = 1;                   //0x0001
	public static final byte constant066 = 2;                    //0x02
	public static final byte constant067 = 16;                   //0x10
	public static final byte constant068 = 0;                    //0x00
	public static final byte constant069 = 68;                   //0x44
	/**
	 * 28475 = 111 * 256 + 59; its low byte 0x3B is also the low byte of constant076, and only the
	 * high byte differs (0x6F here, 0x5F there).
	 */
	public static final short constant070 = 28475;               //0x6F3B                   
	public static final byte constant071 = 7;                    //0x07
	public static final byte constant072 = 44;                   //0x2C
	public static final byte constant073 = -57;                  //0xC7
	public static final byte constant074 = 12;                   //0x0C
	public static final byte constant075 = 16;                   //0x10
	/**
	 * 24379 = 95 * 256 + 59, so (byte)(constant076 >> 8) is 0x5F and the low byte is 0x3B.
	 */
	public static final short constant076 = 24379;               //0x5F3B
	public static final byte constant077 = -53;                  //0xCB
	public static final short constant078 = 28493;               //0x6F4D            
	public static final byte constant079 = -123;                 //0x85
	public static final byte constant080 = -122;                 //0x86
	public static final byte constant081 = 124;                  //0x7C
	/**
	 * Short 192, the same as constant272; the byte field constant183 holds the same low eight bits
	 * 0xC0 as -64.
	 */
	public static final short constant082 = 192;                 //0x00C0
	public static final short constant083 = 16;                  //0x0010
	public static final byte constant084 = 50;                   //0x32
	/**
	 * Byte.MIN_VALUE; constant102, constant221, constant237, constant382, constant406 and
	 * constant407 hold the same -128.
	 */
	public static final byte constant085 = -128;                 //0x80
	public static final byte constant086 = -61;                  //0xC3
	public static final short constant087 = 128;                 //0x0080
	public static final short constant088 = 98;                  //0x0062
	public static final byte constant089 = 22;                   //0x16
	public static final byte constant090 = 0;                    //0x00
	public static final byte constant091 = 6;                    //0x06
	public static final byte constant092 = -121;                 //0x87
	public static final byte constant093 = 64;                   //0x40
	public static final byte constant094 = 32;                   //0x20
	public static final byte constant095 = -74;                  //0xB6
	public static final byte constant096 = 16;                   //0x10
	public static final byte constant097 = 2;                    //0x02
	public static final short constant098 = 3;                   //0x0003
	public static final byte constant099 = -1;                   //0xFF
	public static final byte constant100 = 56;                   //0x38
	/**
	 * 0xC602 is 50690, and 50690 - 65536 = -14846; its halves as bytes are -58 (0xC6, the value of
	 * constant138) and 2.
	 */
	public static final short constant101 = -14846;               //0xC602           
	public static final byte constant102 = -128;                 //0x80
	public static final byte constant103 = 2;                    //0x02
	public static final short constant104 = 12;                  //0x000C
	public static final byte constant105 = 2;                    //0x02
	public static final short constant106 = 3;                   //0x0003
	public static final byte constant107 = 0;                    //0x00
	public static final byte constant108 = 85;                   //0x55
	public static final byte constant109 = -120;                 //0x88
	public static final byte constant110 = 19;                   //0x13
	public static final short constant111 = 0;                   //0x0000
	/**
	 * 24338 = 95 * 256 + 18, giving bytes 0x5F and 0x12; constant397 differs from it only by one
	 * in the low byte.
	 */
	public static final short constant112 = 24338;               //0x5F12                   
	public static final byte constant113 = 64;                   //0x40
	public static final byte constant114 = -52;                  //0xCC
	public static final short constant115 = 16;                  //0x0010
	public static final byte constant116 = 2;                    //0x02
	public static final byte constant117 = -24;                  //0xE8
	/**
	 * Holds the same value as constant342 (28472 = 111 * 256 + 56); a switch statement that lists
	 * both as case labels does not compile because the labels are equal.
	 */
	public static final short constant118 = 28472;               //0x6F38
	public static final byte constant119 = -56;                  //0xC8
	public static final byte constant120 = 8;                    //0x08
	public static final byte constant121 = 1;                    //0x01
	/**
	 * 32545 = 127 * 256 + 33, one more than FID_DF_GSM; both share the high byte 0x7F, which is
	 * Byte.MAX_VALUE.
	 */
	public static final short constant122 = 32545;               //0x7F21
	public static final byte constant123 = 3;                    //0x03
	public static final byte constant124 = 0;                    //0x00
	public static final byte constant125 = 0;                    //0x00
	public static final byte constant126 = 16;                   //0x10
	public static final byte constant127 = 9;                    //0x09
	/**
	 * 0xFEFF is 65279, and 65279 - 65536 = -257; its high byte 0xFE is -2 as a byte, the value of
	 * constant336, and its low byte is -1.
	 */
	public static final short constant128 = -257;                 //0xFEFF
	public static final byte constant129 = -120;                 //0x88
	public static final byte constant130 = -26;                  //0xE6
	/**
	 * Only bit 14 is set; it is one more than constant278 (16383), so any value & constant278
	 * falls between 0 and 16383.
	 */
	public static final short constant131 = 16384;                //0x4000
	public static final byte constant132 = 2;                    //0x02
	public static final short constant133 = 3;                   //0x0003
	public static final byte constant134 = -80;                  //0xB0
	public static final byte constant135 = -119;                 //0x89
	public static final byte constant136 = -118;                 //0x8A
	public static final byte constant137 = 4;                    //0x04
	public static final byte constant138 = -58;                   //0xC6
	/**
	 * All sixteen bits are set; widening a byte -1 such as constant064 to short yields this same
	 * value.
	 */
	public static final short constant139 = -1;                   //0xFFFF
	public static final byte constant140 = -70;                  //0xBA
	public static final byte constant141 = 8;                    //0x08
	public static final byte constant142 = 16;                   //0x10
	public static final byte constant143 = 12;                   //0x0C
	public static final short constant144 = 0;                   //0x0000
	public static final short constant145 = 0;                   //0x0000
	public static final short constant146 = 8;                   //0x0008
	public static final byte constant147 = 3;                    //0x03
	public static final byte constant148 = 64;                   //0x40
	public static final short constant149 = 1;                   //0x0001
	public static final short constant150 = 5;                   //0x0005
	public static final byte constant151 = 0;                    //0x00
	public static final byte constant152 = 1;                    //0x01
	public static final byte constant153 = 7;                    //0x07
	public static final byte constant154 = -42;                  //0xD6
	public static final byte constant155 = -72;                  //0xB8
	public static final byte constant156 = 97;                   //0x61
	public static final byte constant157 = 3;                    //0x03
	public static final byte constant158 = -125;                 //0x83
	public static final byte constant159 = -78;                   //0xB2
	/**
	 * 28445 = 111 * 256 + 29, so its bytes are 0x6F and 0x1D.
	 */
	public static final short constant160 = 28445;               //0x6F1D          
	public static final byte constant161 = 2;                    //0x02
	public static final byte constant162 = 4;                    //0x04
	public static final byte constant163 = 0;                    //0x00
	public static final byte constant164 = 8;                   //0x08
	public static final short constant165 = 240;                //0x00F0
	public static final short constant166 = 22;                 //0x0016
	public static final short constant167 = 22;                 //0x0016
	public static final short constant168 = 129;                //0x0081
	public static final short constant169 = 151;                //0x0097 
	public static final byte constant170 = 1;                   //0x01
	public static final short constant171 = 4;                  //0x0004
	public static final byte constant172 = 1;                   //0x01
	public static final byte constant173 = 4;                   //0x04
	public static final short constant174 = 33;                 //0x0021
	public static final byte constant175 = 6;                   //0x06
	public static final short constant176 = 130;                //0x0082
	public static final short constant177 = 175;                //0x00AF 
	public static final byte constant178 = 17;                  //0x11
	/**
	 * 0xC401 is 50177, and 50177 - 65536 = -15359; the high byte 0xC4 as a byte is -60, the value
	 * of constant062.
	 */
	public static final short constant179 = -15359;              //0xC401
	public static final byte constant180 = -4;                  //0xFC
	public static final byte constant181 = -119;                //0x89
	/**
	 * CardStatus.loadStatus passes this value (0x00C1) as the first argument to
	 * BufferHelper.findTag. loadStatus reads 'status' from the buffer only when that call does
	 * not return -1; otherwise it clears 'status'.
	 */
	public static final short TAG_STATUS = 193;                //0x00C1
	/**
	 * 0xC0 is 192, and 192 - 256 = -64; constant082 and constant272 keep 192 because they are
	 * shorts.
	 */
	public static final byte constant183 = -64;                 //0xC0
	public static final byte constant184 = 2;                   //0x02
	public static final byte constant185 = 36;                  //0x24
	public static final byte constant186 = 3;                   //0x03
	public static final short constant187 = 2;                  //0x0002
	public static final byte constant188 = 1;                   //0x01
	public static final byte constant189 = 12;                  //0x0C
	public static final byte constant190 = 1;                   //0x01
	public static final byte constant191 = 1;                   //0x01
	public static final byte constant192 = 12;                  //0x0C
	public static final byte constant193 = 0;                   //0x00
	public static final byte constant194 = 42;                  //0x2A
	/**
	 * 28474 = 111 * 256 + 58, one below constant070 and two below constant240.
	 */
	public static final short constant195 = 28474;               //0x6F3A         
	public static final byte constant196 = 21;                  //0x15
	public static final byte constant197 = -127;                //0x81
	public static final byte constant198 = 20;                  //0x14
	public static final byte constant199 = -126;                //0x82
	/**
	 * 0xC301 is 49921, and 49921 - 65536 = -15615.
	 */
	public static final short constant200 = -15615;              //0xC301
	public static final byte constant201 = -63;                 //0xC1
	public static final byte constant202 = 64;                  //0x40
	public static final short constant203 = 18;                 //0x0012
	public static final byte constant204 = 0;                   //0x00
	/**
	 * 32544 = 127 * 256 + 32; because the high byte 0x7F is the largest positive byte, both halves
	 * stay non-negative when split.
	 */
	public static final short FID_DF_GSM = 32544;              //0x7F20
	public static final short constant206 = 21;                 //0x0015
	public static final byte constant207 = 8;                   //0x08
	public static final short constant208 = 154;                //0x009A
	public static final short constant209 = 1;                  //0x0001
	public static final short constant210 = 2;                  //0x0002
	public static final byte constant211 = 20;                  //0x14
	/**
	 * 12032 = 47 * 256, so its low byte is 0 and (byte)(FID_EF_DIR >> 8) is 47.
	 */
	public static final short FID_EF_DIR = 12032;               //0x2F00
	public static final byte constant213 = -115;                //0x8D
	public static final byte constant214 = -96;                 //0xA0
	public static final byte constant215 = -116;                //0x8C
	public static final byte constant216 = 1;                   //0x01
	public static final byte constant217 = -117;                //0x8B
	/**
	 * 0xCA01 is 51713, and 51713 - 65536 = -13823.
	 */
	public static final short constant218 = -13823;              //0xCA01
	public static final byte constant219 = -118;                //0x8A
	public static final byte constant220 = 14;                  //0x0E
	public static final byte constant221 = -128;                //0x80
	public static final byte constant222 = 13;                  //0x0D
	public static final byte constant223 = 12;                  //0x0C
	public static final byte constant224 = 11;                  //0x0B
	public static final byte constant225 = 10;                  //0x0A
	public static final short constant226 = 0;                  //0x0000
	public static final byte constant227 = -91;                 //0xA5
	public static final byte constant228 = 15;                  //0x0F
	public static final short constant229 = 8;                  //0x0008
	public static final short constant230 = 131;                //0x0083
	public static final byte constant231 = 7;                   //0x07
	public static final byte constant232 = 10;                  //0x0A
	public static final byte constant233 = 5;                   //0x05
	public static final short constant234 = 0;                  //0x0000
	public static final byte constant235 = 2;                   //0x02
	public static final byte constant236 = -92;                 //0xA4 
	public static final byte constant237 = -128;                //0x80
	public static final short constant238 = 243;                //0x00F3 
	public static final short constant239 = 130;                //0x0082
	/**
	 * 28476 = 111 * 256 + 60, with bytes 0x6F and 0x3C.
	 */
	public static final short constant240 = 28476;              //0x6F3C      
	public static final byte constant241 = 31;                  //0x1F 
	public static final short constant242 = 1;                  //0x0001
	public static final byte constant243 = -121;                //0x87
	public static final byte constant244 = 118;                 //0x76
	public static final byte constant245 = 9;                   //0x09
	public static final byte constant246 = 27;                  //0x1B
	public static final byte constant247 = 4;                   //0x04
	public static final byte constant248 = 2;                   //0x02
	/**
	 * 0xC101 is 49409, and 49409 - 65536 = -16127; its high byte 0xC1 matches the low byte of
	 * TAG_STATUS.
	 */
	public static final short constant249 = -16127;              //0xC101   
	public static final byte constant250 = 6;                   //0x06
	public static final byte constant251 = -112;                //0x90
	public static final short constant252 = 16;                 //0x0010
	public static final short constant253 = 194;                //0x00C2
	/**
	 * Short 136, the same as constant277; the byte fields constant109, constant129, constant318,
	 * constant361 and constant377 share its bit pattern 0x88 but hold -120.
	 */
	public static final short constant254 = 136;                //0x0088  
	public static final byte constant255 = 28;                  //0x1C
	public static final short constant256 = 1;                  //0x0001
	public static final byte constant257 = 38;                  //0x26
	public static final byte constant258 = 8;                   //0x08
	public static final byte constant259 = -6;                  //0xFA
	public static final byte constant260 = 7;                   //0x07
	public static final byte constant261 = 6;                   //0x06
	public static final byte constant262 = 5;                   //0x05
	public static final byte constant263 = 4;                   //0x04
	public static final byte constant264 = 3;                   //0x03
	public static final byte constant265 = 26;                  //0x1A
	public static final byte constant266 = 2;                   //0x02
	public static final byte constant267 = 1;                   //0x01
	public static final byte constant268 = 8;                   //0x08
	public static final byte constant269 = 4;                   //0x04
	public static final byte constant270 = 0;                   //0x00
	public static final byte constant271 = -111;                //0x91 
	public static final short constant272 = 192;                //0x00C0
	public static final byte constant273 = 4;                   //0x04
	public static final byte constant274 = 0;                   //0x00
	public static final short constant275 = 132;                //0x0084
	public static final short constant276 = 241;                //0x00F1
	public static final short constant277 = 136;                //0x0088
	/**
	 * 0x3FFF has the fourteen low bits set, so it works as a mask that clears bits 14 and 15 of a
	 * short.
	 */
	public static final short constant278 = 16383;              //0x3FFF 
	public static final byte constant279 = -86;                 //0xAA
	public static final byte constant280 = 0;                   //0x00
	public static final byte constant281 = 5;                   //0x05  
	public static final short constant282 = 17;                 //0x0011
	/**
	 * 16128 = 63 * 256, so its low byte is 0 and its high byte is 0x3F.
	 */
	public static final short FID_MF = 16128;              //0x3F00
	public static final byte constant284 = 6;                   //0x06
	public static final byte constant285 = -55;                 //0xC9
	/**
	 * 24832 = 97 * 256; its high byte 0x61 equals the byte fields constant156 and constant325.
	 */
	public static final short constant286 = 24832;              //0x6100
	public static final byte constant287 = 23;                  //0x17
	public static final byte constant288 = -124;                //0x84
	public static final byte constant289 = 0;                   //0x00
	public static final byte constant290 = 2;                   //0x02
	public static final byte constant291 = 1;                   //0x01
	/**
	 * 28542 = 111 * 256 + 126, with bytes 0x6F and 0x7E; both are positive as bytes.
	 */
	public static final short constant292 = 28542;               //0x6F7E          
	public static final byte constant293 = 1;                   //0x01
	public static final byte constant294 = -62;                 //0xC2
	public static final short constant295 = 3;                  //0x0003
	public static final byte constant296 = 8;                   //0x08
	public static final byte constant297 = 2;                   //0x02
	public static final byte constant298 = -113;                //0x8F
	public static final byte constant299 = 92;                  //0x5C
	public static final short constant300 = 145;                //0x0091
	public static final byte constant301 = 2;                   //0x02
	public static final short constant302 = 8;                  //0x0008
	public static final byte constant303 = 10;                  //0x0A
	public static final short constant304 = 1;                  //0x0001 
	public static final byte constant305 = 24;                  //0x18
	public static final byte constant306 = -54;                 //0xCA
	public static final byte constant307 = 64;                  //0x40
	public static final byte constant308 = 17;                  //0x11
	public static final short constant309 = 2;                  //0x0002
	/**
	 * Numerically the negation of constant286: 65536 - 24832 = 40704 = 0x9F00, so two's complement
	 * turns 0x6100 into 0x9F00.
	 */
	public static final short constant310 = -24832;             //0x9F00  
	public static final short constant311 = 0;                  //0x0000
	/**
	 * Holds the same 193 as TAG_STATUS; CardStatus.loadStatus names TAG_STATUS, so changing only
	 * this field leaves that search as it is.
	 */
	public static final short constant312 = 193;                //0x00C1
	public static final byte constant313 = 32;                  //0x20
	public static final short constant314 = 144;                //0x0090
	public static final byte constant315 = 43;                  //0x2B
	/**
	 * 28447 = 111 * 256 + 31, with bytes 0x6F and 0x1F.
	 */
	public static final short constant316 = 28447;               //0x6F1F        
	public static final byte constant317 = 19;                  //0x13
	public static final byte constant318 = -120;                //0x88
	public static final byte constant319 = 4;                   //0x04
	public static final byte constant320 = 8;                   //0x08
	public static final byte constant321 = 8;                   //0x08
	public static final short constant322 = 165;                //0x00A5
	public static final byte constant323 = -112;                //0x90
	public static final short constant324 = 19;                 //0x0013
	public static final byte constant325 = 97;                  //0x61
	/**
	 * 20272 = 79 * 256 + 48, giving bytes 0x4F and 0x30; constant413 shares the high byte.
	 */
	public static final short constant326 = 20272;              //0x4F30    
	public static final byte constant327 = -125;                //0x83
	public static final byte constant328 = 1;                   //0x01
	public static final byte constant329 = 5;                   //0x05
	public static final byte constant330 = 1;                   //0x01
	/**
	 * 28422 = 111 * 256 + 6, one less than FID_EF_IMSI.
	 */
	public static final short constant331 = 28422;              //0x6F06    
	public static final byte constant332 = 43;                  //0x2B
	public static final byte constant333 = -116;                //0x8C
	public static final byte constant334 = 25;                  //0x19
	public static final byte constant335 = 0;                   //0x00
	public static final byte constant336 = -2;                  //0xFE
	public static final byte constant337 = 0;                   //0x00
	public static final byte constant338 = 1;                   //0x01
	public static final byte constant339 = -124;                //0x84
	public static final byte constant340 = -44;                 //0xD4
	public static final byte constant341 = 10;                  //0x0A
	public static final short constant342 = 28472;              //0x6F38                
	public static final short constant343 = 3;                  //0x0003
	public static final short constant344 = 138;                //0x008A
	public static final byte constant345 = 32;                  //0x20
	/**
	 * 0xCC04 is 52228, and 52228 - 65536 = -13308; its high byte 0xCC as a byte is -52, the value
	 * of constant114.
	 */
	public static final short constant346 = -13308;             //0xCC04  
	public static final byte constant347 = -90;                 //0xA6
	public static final short constant348 = 8;                  //0x0008
	public static final byte constant349 = 8;                   //0x08
	public static final byte constant350 = -97;                 //0x9F
	public static final short constant351 = 198;                //0x00C6
	public static final byte constant352 = 18;                  //0x12
	public static final byte constant353 = 17;                  //0x11
	public static final short constant354 = 12;                 //0x000C
	public static final byte constant355 = 1;                   //0x01
	/**
	 * 28502 = 111 * 256 + 86, with bytes 0x6F and 0x56.
	 */
	public static final short constant356 = 28502;              //0x6F56        
	public static final byte constant357 = 0;                   //0x00
	public static final byte constant358 = 0;                   //0x00
	public static final byte constant359 = 4;                   //0x04
	public static final byte constant360 = -94;                 //0xA2
	public static final byte constant361 = -120;                //0x88
	public static final byte constant362 = 20;                  //0x14
	public static final byte constant363 = 48;                  //0x30
	public static final byte constant364 = 8;                   //0x08
	public static final byte constant365 = 16;                  //0x10
	public static final byte constant366 = 16;                  //0x10
	public static final byte constant367 = 0;                   //0x00
	public static final byte constant368 = 32;                  //0x20 
	public static final short constant369 = 155;                //0x009B
	public static final byte constant370 = -32;                 //0xE0
	public static final byte constant371 = 2;                   //0x02
	public static final byte constant372 = -28;                 //0xE4
	public static final byte constant373 = -14;                 //0xF2
	public static final short constant374 = 1;                  //0x0001 
	public static final byte constant375 = 2;                   //0x02
	public static final byte constant376 = 2;                   //0x02
	public static final byte constant377 = -120;                //0x88
	/**
	 * 12038 = 47 * 256 + 6, six above FID_EF_DIR and sharing its high byte 0x2F.
	 */
	public static final short constant378 = 12038;              //0x2F06      
	public static final byte constant379 = -121;                //0x87
	public static final byte constant380 = -122;                //0x86
	public static final byte constant381 = -123;                //0x85
	public static final byte constant382 = -128;                //0x80
	public static final byte constant383 = -124;                //0x84
	public static final byte constant384 = -125;                //0x83
	public static final short constant385 = 197;                //0x00C5
	public static final byte constant386 = -126;                //0x82
	public static final byte constant387 = -127;                //0x81
	public static final byte constant388 = -102;                //0x9A  
	public static final byte constant389 = 15;                  //0x0F
	public static final byte constant390 = 5;                   //0x05
	public static final byte constant391 = 28;                  //0x1C
	public static final byte constant392 = 4;                   //0x04
	public static final short constant393 = 8;                  //0x0008
	public static final byte constant394 = 0;                   //0x00
	public static final byte constant395 = 8;                   //0x08
	public static final short constant396 = 2;                  //0x0002 
	public static final short constant397 = 24337;              //0x5F11 
	public static final byte constant398 = 10;                  //0x0A
	/**
	 * 32528 = 127 * 256 + 16, sixteen below FID_DF_GSM and sharing its high byte 0x7F.
	 */
	public static final short FID_DF_TELECOM = 32528;              //0x7F10   
	public static final byte constant400 = 32;                  //0x20
	public static final byte constant401 = -1;                  //0xFF
	public static final byte constant402 = 8;                   //0x08
	/**
	 * 0xC801 is 51201, and 51201 - 65536 = -14335.
	 */
	public static final short constant403 = -14335;              //0xC801     
	public static final byte constant404 = -101;                //0x9B
	public static final byte constant405 = 4;                   //0x04
	public static final byte constant406 = -128;                //0x80
	public static final byte constant407 = -128;                //0x80
	public static final short constant408 = 198;                //0x00C6   
	public static final byte constant409 = 1;                   //0x01
	public static final byte constant410 = 4;                   //0x04
	public static final byte constant411 = 6;                   //0x06
	public static final short constant412 = 139;                //0x008B    
	public static final short constant413 = 20256;              //0x4F20 
	public static final byte constant414 = 0;                   //0x00  
	public static final short constant415 = -14079;              //0xC901
	public static final byte constant416 = 3;                   //0x03
	public static final byte constant417 = 3;                   //0x03
	public static final short constant418 = 149;                //0x0095 
	public static final byte constant419 = 1;                   //0x01
	/**
	 * The smallest positive short that does not fit in a byte; (byte) constant420 is 0 because
	 * only bit 8 is set.
	 */
	public static final short constant420 = 256;                //0x0100 
	public static final byte constant421 = 7;                   //0x07
	public static final byte constant422 = 4;                   //0x04
	public static final byte constant423 = -124;                //0x84
	/**
	 * 12261 = 47 * 256 + 229; its low byte 0xE5 as a byte is 229 - 256 = -27.
	 */
	public static final short constant424 = 12261;              //0x2FE5  
	public static final byte constant425 = 3;                   //0x03
	public static final byte constant426 = 2;                   //0x02
	public static final short constant427 = 20;                 //0x0014   
	public static final byte constant428 = -30;                 //0xE2
	public static final byte constant429 = 12;                  //0x0C
	public static final byte constant430 = -126;                //0x82
	public static final byte constant431 = -1;                  //0xFF
	/**
	 * -115 is 141 - 256 (0x8D), the same value as constant213.
	 */
	public static final byte constant432 = -115;               //0x8D      
	public static final short constant433 = 8;                  //0x0008
	public static final byte constant434 = -125;               //0x83 
	public static final byte constant435 = -114;               //0x8E
	/**
	 * 0x8302 is 33538, and 33538 - 65536 = -31998; its high byte 0x83 as a byte is -125, as in
	 * constant158, constant327 and constant434.
	 */
	public static final short constant436 = -31998;            //0x8302   
}
