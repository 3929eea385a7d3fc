/*
 * Runs each command APDU on the current channel: a SELECT by AID switches the selected applet, and
 * every command then goes to the selected applet's process. The selected identifier and its
 * context info persist in fields between calls, so a later SELECT can deselect the previous applet
 * the matching way. Exceptions become the returned status word, and the finally block aborts any
 * open transaction and swaps the context out.
 */
package pridetor;

import javacard.framework.APDU;
import javacard.framework.ISO7816;
import javacard.framework.ISOException;
import javacard.framework.JCSystem;
import javacard.framework.MultiSelectable;

import renverix6.AppIdentifier;
import renverix6.ObjectFactory;

import renverix7.GlobalState;

import zenrerel.CardRuntime;

public class ApduProcessor
{
    private static final byte INS_SELECT=(byte)0xA4;
    
    private static final byte P1_ONE=(byte)0x01;
    
    /**
     * When this bit is set in ctxInfo, the MultiSelectable select and deselect calls receive true.
     */
    private static final byte CTX_INSTANCE_ACTIVE=(byte)0x02;
    
    private static final byte CLA_BYTE=(byte)0x00;
        
    private static final byte P1_SELECT_BY_NAME=(byte)0x04;
    
    /**
     * The top three bits of P2 must be clear; for example P2 0x0C passes, since 0x0C & 0xE0 is 0,
     * while 0x20 fails.
     */
    private static final byte P2_HIGH_BITS_MASK=(byte)0xE0;
    
    /**
     * Selected applet, kept across calls; null after a failed select.
     */
    AppIdentifier oAppletReg;
    
    private static final byte CONTEXT_TYPE=(byte)0x10;
    
    /**
     * Set from swapContext when an applet is selected and read again at the next SELECT to
     * deselect it.
     */
    short ctxInfo;
    private static final short CTX_MULTISELECTABLE=1;

        
    private static void acquireContext(byte type)
    {
    	
        
    }

    private static void releaseContext(byte type)
    {
    	
        
    }

    
    /***
     * Handles SELECT by AID and forwards the command to the selected applet.
     * @param apdu command APDU handler
     * @return resulting status word
     */
    public synchronized short process(ApduChannelExt apdu) throws NumberFormatException, IllegalStateException, SecurityException
    {
	AppIdentifier previousApplet;
	
	short sw=ISO7816.SW_NO_ERROR;
	boolean initSuccess;
	short channel=0;
	
	try
	{
	    // Kept so the finally block can swap the context out for this channel.
	    channel=JCSystem.getAssignedChannel();
	    if (oAppletReg!=null)
		GlobalState.swapContext(oAppletReg,ApduProcessor.CTX_MULTISELECTABLE);

	    byte[] buffer=apdu.getBuffer();
	    // CLA must be exactly 0x00, so a SELECT with any other class byte is not matched here and
	    // goes straight to the applet's process.
	    if (buffer[ISO7816.OFFSET_CLA]==ApduProcessor.CLA_BYTE && 
		buffer[ISO7816.OFFSET_INS]==ApduProcessor.INS_SELECT &&
		buffer[ISO7816.OFFSET_P1]==ApduProcessor.P1_SELECT_BY_NAME &&
		(buffer[ISO7816.OFFSET_P2]&P2_HIGH_BITS_MASK)==0
	    )		
	    {
		apdu.setIncomingAndReceive();
		apdu.resetState();
		
		
	        short index = ISO7816.OFFSET_CDATA;
	        
                previousApplet=oAppletReg;
	        
	        if (buffer[ISO7816.OFFSET_LC]==0)
		    oAppletReg=GlobalState.DEFAULT_IDENTIFIER;
	        else
		oAppletReg=(AppIdentifier) ObjectFactory.createObject((byte)0x14,buffer,index,buffer[index-1]);			        
                    
                // An identifier nobody installed leaves the previous applet selected, and the
                // status is SW_APPLET_SELECT_FAILED.
                if (oAppletReg==null) {
                    oAppletReg=previousApplet;
                    // The throw is caught below, so sw becomes this reason and the restored applet
                    // stays selected.
                    ISOException.throwIt(ISO7816.SW_APPLET_SELECT_FAILED);
                }
                
                if (previousApplet!=null)
                {
        	    try
        	    {
        		
        		// Exceptions from deselect are swallowed, so a failing previous applet does not
        		// stop the new selection.
        		if ((ctxInfo&ApduProcessor.CTX_MULTISELECTABLE)==0)
        		    previousApplet.applet.deselect();
        		else
        		    ((MultiSelectable)previousApplet.applet).deselect((ctxInfo&ApduProcessor.CTX_INSTANCE_ACTIVE)!=0);

        		GlobalState.swapContext(null,channel);
        	    }
        	    catch (Exception ex)
        	    {
        		
        	    }

        	    // The runtime clears the CLEAR_ON_DESELECT arrays, on a re-selection too.
        	    CardRuntime.deselect();

        	    if (JCSystem.getTransactionDepth()==1) JCSystem.abortTransaction();
                }
                
                // The returned bits decide below between a plain select and a MultiSelectable one.
                ctxInfo=GlobalState.swapContext(oAppletReg,ApduProcessor.CTX_MULTISELECTABLE);
		    
		initSuccess=false;
		try
		{
        	    if ((ctxInfo&ApduProcessor.CTX_MULTISELECTABLE)==0)
        		initSuccess=oAppletReg.applet.select();
        	    else
		    {
        		try
        		{			    
            		    // If the applet is not MultiSelectable, the cast fails and initSuccess
            		    // stays false.
            		    initSuccess=((MultiSelectable)oAppletReg.applet).select((ctxInfo&ApduProcessor.CTX_INSTANCE_ACTIVE)!=0);        		    
        		}
        		catch (ClassCastException ex)
        		{
        		    
        		}
		    }
		}
		catch (Exception ex)
		{
		    
		}

		// Clearing the field skips process below and makes the method return
		// SW_APPLET_SELECT_FAILED.
		if (!initSuccess) oAppletReg=null;
		
    	        if (JCSystem.getTransactionDepth()==1) JCSystem.abortTransaction();
    	        
    	        acquireContext(ApduProcessor.CONTEXT_TYPE);
	    }

	    if (oAppletReg!=null)
	    {
		// The SELECT command itself also reaches the newly selected applet; the cast to APDU
		// requires the channel object to be an APDU.
		oAppletReg.applet.process((APDU)apdu);
	    }
	    	    
	}
	catch (ISOException ex)
	{
	    sw=ex.getReason();
	}
	catch (Exception ex)
	{
	    // Any exception other than ISOException becomes SW_UNKNOWN.
	    sw=ISO7816.SW_UNKNOWN;
	}
	
	finally
	{
    	    if (JCSystem.getTransactionDepth()==1) JCSystem.abortTransaction();
    	    releaseContext(CONTEXT_TYPE);
    	    GlobalState.swapContext(null,channel);
	}

	// This overrides sw whenever no applet is selected, so a non-SELECT command arriving with
	// nothing selected also returns SW_APPLET_SELECT_FAILED.
	if (oAppletReg==null) 
	    sw=ISO7816.SW_APPLET_SELECT_FAILED;
	
	return sw;
	
    }


}
