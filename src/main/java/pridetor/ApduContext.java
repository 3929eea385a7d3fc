package pridetor;

import com.velnetia.javacard.gse.a8;

import javacard.framework.APDU;

/**
 * Holds static data used during APDU processing.
 */

public class ApduContext
{

  /**
   * Handler of currently executed APDU
   */
  public static ApduChannelExt currentHandler;
  
  /**
   * Only forwards apdu. currentHandler is not changed here.
   */
  public static void setCurrentAPDU(APDU apdu)
  {
	  a8.f噱ふ(apdu);
  }

}
