/*
 * Wraps a byte array without copying it, so writes to that array after construction show in the
 * frame; the length starts as the whole array.
 */
package dalnenor;

/**
 * One frame of the terminal link: its bytes and how many of them are in use.
 */
public class Apdu {

	private byte[] data;
	private int length;

	public Apdu(byte[] data) {
		this.data = data;
		this.length = data.length;
	}

	public byte[] getData() {
		return data;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * The check byte: the XOR of the first n bytes.
	 */
	public int computeLRC(int n) {
		int lrc = 0;
		for (int i = 0; i < n; ++i) {
			// Signed bytes are XORed and masked only at the end, so 0x60 then 0x02 give 0x62.
			lrc ^= data[i];
		}
		return lrc & 0xFF;
	}

	/**
	 * The bytes in use, as hex digits, for traces.
	 */
	public String toString() {
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < length; ++i) {
			hex.append((char) ApduStreamCodec.toHexChar((data[i] >> 4) & 0x0F)).append((char) ApduStreamCodec.toHexChar(data[i] & 0x0F));
		}
		return hex.toString();
	}
}
