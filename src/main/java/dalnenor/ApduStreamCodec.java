/*
 * Sends and receives frames as ASCII hex over a pair of streams: each byte goes out as two
 * uppercase hex digits, and an ETX byte (0x03) ends the frame. readApdu checks each received
 * frame's digits, buffer capacity, trailing check byte, length byte and leading type byte. On any
 * failure it sends a recovery frame through writeApdu and reads again, up to a retry limit. Every
 * method uses the two stream fields, so close must come last: after it both are null and any
 * further call throws NullPointerException.
 */
package dalnenor;

import com.velnetia.javacard.gse.a9;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import renverix.two.StringDecoder;

public class ApduStreamCodec {

	/**
	 * Read one byte at a time by readApdu; set to null by close.
	 */
	protected InputStream inputStream;
	protected OutputStream outputStream;
	
	/**
	 * readApdu tests retry++ > RETRY_LIMIT, so with 5 there are six attempts (retry 0 to 5) and
	 * the seventh test throws.
	 */
	public static final int RETRY_LIMIT = 5;
	
	/**
	 * Only the first getLength() bytes are sent, each as high nibble then low nibble, so 0xE0 goes
	 * out as 'E','0'. The flush after ETX makes the whole frame leave before any reply is read.
	 */
	public void writeApdu(Apdu command) throws IOException, ClassCastException, IllegalStateException  {
		a9.f䢮ほ(new StringBuffer().append(StringDecoder.Decode
				("\u97bb\u4bbb\u97bf\u4bc5\u97dd\u4bc3\u97cf\u4b98\u979a\u4b83\u97cf\u4bcb\u97cf", 169967)).append(command).toString());
		byte[] data = command.getData();

		int i;
		for (i = 0; i < command.getLength(); ++i) {
			// The mask drops sign-extended bits because data[i] is signed: (byte)0xE0 >> 4 is -2,
			// which masks to 14.
			int hi = (data[i] >> 4) & 0x000F;
			outputStream.write(toHexChar(hi));
			int lo = data[i] & 0x000F;
			outputStream.write(toHexChar(lo));
		}
		outputStream.write(0x03); // ETX
		outputStream.flush();
	}
	
	/**
	 * Builds a three-byte frame: type 0xE0, length byte 0 (total size minus 3, the same rule
	 * readApdu applies) and a check byte computed over the first two. readApdu sends it after a
	 * malformed frame or a failed check.
	 */
	private void sendStatusRequest() throws IOException, RuntimeException {
		byte[] data = new byte[3];
		Apdu statusCommand = new Apdu(data);
		statusCommand.getData()[0] = (byte) 224;
		statusCommand.getData()[1] = 0;
		statusCommand.getData()[2] = (byte) statusCommand.computeLRC(2);
		statusCommand.setLength(3);
		writeApdu(statusCommand);
	}
	
	/**
	 * Builds a four-byte frame: type 0x60, length 1, the low eight bits of command and a check
	 * byte over the first three. readApdu sends 18 after an overflow and 9 after an unexpected
	 * type byte.
	 */
	public void sendIndexedCommand(int command) throws IOException, SecurityException, StringIndexOutOfBoundsException {
		Apdu indexed = new Apdu(new byte[4]);
	    indexed.getData()[0] = (byte) 96;
	    indexed.getData()[1] = 1;
	    indexed.getData()[2] = (byte) command;
	    indexed.getData()[3] = (byte) indexed.computeLRC(3);
	    indexed.setLength(4);
		writeApdu(indexed);
	}
	
	/**
	 * The input is closed first, so if that throws, the output is neither flushed nor closed and
	 * both fields stay set.
	 */
	public void close() throws IOException, IllegalArgumentException, SecurityException {
		inputStream.close();
		inputStream = null;
		outputStream.flush();
		outputStream.close();
		outputStream = null;
	}
	
	/**
	 * Decodes into apdu's own array in place and sets its length to the decoded byte count. It
	 * returns only for a frame that passes every check, throws ProtocolException(1) once retries
	 * run out and EOFException at end of stream. It is synchronized only against other readApdu
	 * calls on this codec.
	 */
	public synchronized void readApdu(Apdu apdu) 
			throws IOException, ArrayStoreException, StringIndexOutOfBoundsException, ProtocolException {
	  int n = 0;
	  int retry = 0;
	  
	  retry:
	  while (true) {
		  if ((retry++) > RETRY_LIMIT) {
			  throw new ProtocolException(1);
		  }
		  
		  boolean overflow = false;
		  boolean bad = false;
		  // n is reset on each attempt, so a retry overwrites the earlier partial frame from index
		  // 0.
		  n = 0;

		  byte[] data = apdu.getData();

		  while (true) {
			  int hi, lo;
			  
			  hi = inputStream.read();
			  // An ETX in the high-digit position ends a frame that had an even number of digits.
			  if (hi == 0x003) {
				  break;
			  }
			  if (hi == -1) {
				  throw new EOFException();
			  }
			  // fromHexDigit has no range check of its own; results outside 0..15, such as 16 for
			  // 'G' or 42 for 'a', mark the frame bad.
			  hi = fromHexDigit(hi);
			  if ((hi < 0) || (hi > 15)) {
				  bad = true;
			  }
			  lo = inputStream.read();
			  // An ETX in the low-digit position means an odd digit count, so the frame is bad.
			  if (lo == 0x003) {
				  bad = true;
				  break;
			  } else if (lo == -1) {
				  throw new EOFException();
			  }
			  lo = fromHexDigit(lo);
			  if ((lo < 0) || (lo > 15)) {
				  bad = true;
			  }
			  // after an error the rest of the frame is read up to ETX and discarded
			  if (overflow || bad) {
				  continue;
			  }
			  
			  // Writing past the end of apdu's fixed array throws here; the catch sets overflow,
			  // so the remaining digits are drained up to ETX instead of aborting mid-frame.
			  try {
				  data[n++] = (byte) ((hi << 4) | lo);
			  } catch (ArrayIndexOutOfBoundsException e) {
				  overflow = true;
			  }
		  }
		  
		  // bad is tested before overflow, so a frame with both faults is handled as bad.
		  if (bad) {
			  a9.f瀫ぽ(StringDecoder.Decode("\u9100\u48b3\u9111\u48be\u9151\u48fb\u914f\u48ed\u915d\u48f9\u9159\u48be\u914e\u48fb\u915f\u48fb\u9155\u48e8\u9159\u48fa\u911c\u48e9\u9155\u48ea\u9154\u48be\u9148\u48ec\u915d\u48f0\u914f\u48f3\u9155\u48ed\u914f\u48f7\u9153\u48f0\u911c\u48fb\u914e\u48ec\u9153\u48ec", 168252));
			  sendStatusRequest();
			  continue retry;
		  }
		  if (overflow) {
			  a9.f瀫ぽ(StringDecoder.Decode("\u230e\u91b4\u231f\u91b9\u2340\u91fc\u2351\u91fc\u235b\u91ef\u2357\u91fd\u2312\u91f4\u2357\u91ea\u2341\u91f8\u2355\u91fc\u2312\u91ed\u235d\u91f6\u2312\u91f5\u235d\u91f7\u2355", 729906));
			  // An overflow gets command 18 instead of the frame built by sendStatusRequest.
			  sendIndexedCommand(18);
			  continue retry;
		  }
		  
		  apdu.setLength(n);
		  a9.f䢮ほ(new StringBuffer().append(StringDecoder.Decode("\ub1de\u5889\ub1da\u58f7\ub1b8\u58f1\ub1aa\u58ac\ub1e4\u58e5\ub1aa\u58fb\ub1aa", 438666)).append(apdu).toString());
		  
		  // The last byte must equal the check computed over all the bytes before it; an empty
		  // frame is bad too.
		  if ((n == 0) || (data[n - 1] != (byte) apdu.computeLRC(n - 1))) {
			  sendStatusRequest();
			  continue retry;
		  }
		  // Byte 1 must equal the frame size minus the type, length and check bytes; for example,
		  // a 7-byte frame needs data[1] == 4.
		  if (data[1] != (byte) (n - 3)) {
			  sendStatusRequest();
			  continue retry;
		  }
	  
		  // -32 is 0xE0; together with 0x60 these are the two type bytes this codec sends itself.
		  // Any other type costs one attempt and sends command 9.
		  if ((data[0] == 0x60) || (data[0] == -32)) {
			  return;
		  }
	
		  sendIndexedCommand(9);
	  }
	}

	/**
	 * Adds 48 for 0..9 and 55 for 10..15, so 11 becomes 66 ('B'); inputs outside 0..15 are not
	 * checked.
	 */
	public static int toHexChar(int value) {
	    int c = value;
	    if (value < 10) {
	      c += 48;
	    } else {
	      c += 55;
	    }
	    return c;
	  }
	
	/**
	 * Reverses toHexChar for '0'..'9' and 'A'..'F': 'C' (67) gives 19, then 12.
	 */
	public static int fromHexDigit(int c) {
	    int i = c - 48;
	    if (i > 9) {
	      i -= 7;
	    }
	    return i;
	  }
	
	/**
	 * The streams are stored as given, without null checks.
	 */
	public ApduStreamCodec(InputStream input, OutputStream output) {
		this.inputStream = input;
		this.outputStream = output;
	}
}
