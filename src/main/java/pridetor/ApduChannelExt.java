/*
 * Adds buffer and state control to ApduChannel; ApduProcessor calls resetState right after
 * setIncomingAndReceive when it handles a SELECT.
 */
package pridetor;

public interface ApduChannelExt extends ApduChannel {

	public abstract void setOutOffset(short offset);

	public abstract short getOutLength();

	public abstract void setAPDUCallback(OutgoingLengthSetter olSetter);

	public abstract void setBuffer(byte[] aExtBuffer, byte[] aIntBuffer, short inOffset,
			short outOffset);

	public abstract void resetState();

	public abstract boolean initState(short receivedOffset, short receivedLength);

}
