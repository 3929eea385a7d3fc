/*
 * Declares the data-transfer methods of javacard.framework.APDU under the same names and
 * signatures, so code can work through a channel object and still hand it to an applet as an APDU,
 * as ApduProcessor does with a cast.
 */
package pridetor;

import javacard.framework.APDUException;

public interface ApduChannel {

	public byte[] getBuffer();

	public byte getCurrentState();

	public byte getNAD();

	public abstract short receiveBytes(short bOff) throws APDUException;

	public abstract void sendBytes(short bOff, short len)
			throws APDUException;

	public abstract void sendBytesLong(byte[] outData, short bOff,
			short len) throws APDUException;

	/**
	 * ApduProcessor calls this first on a SELECT by name, so the AID bytes are in getBuffer before
	 * it reads them.
	 */
	public abstract short setIncomingAndReceive()
			throws APDUException;

	public abstract short setOutgoing() throws APDUException;

	public abstract void setOutgoingAndSend(short bOff, short len)
			throws APDUException;

	public abstract void setOutgoingLength(short len)
			throws APDUException;

	public abstract short setOutgoingNoChaining()
			throws APDUException;

}
