package pridetor;

import javacard.framework.APDUException;

/**
 * Registered through ApduChannelExt.setAPDUCallback.
 */
public interface OutgoingLengthSetter
{

    /**
     * Sets expected length for the outgoing data
     * 
     * @param length length of data buffer
     */
    public void setOutgoingLength(short length) throws APDUException;

}
