/*
 * Declares a Shareable service, so its methods can be called across the Java Card applet firewall;
 * openSecureChannel returns a byte that the other methods take as a key index.
 */
package visa.openplatform;

import javacard.framework.APDU;
import javacard.framework.Shareable;

public interface ProviderSecurityDomain extends Shareable {
   
    public byte openSecureChannel(APDU apdu);

  public void closeSecureChannel(byte sessionKeyIndex);

    public void verifyExternalAuthenticate(byte sessionKeyIndex, APDU apdu);

    public boolean decryptVerifyKey(byte wrappingKeyIndex, APDU apdu, short keysource);

    public void unwrap(byte sessionKeyIndex, APDU apdu);    
}
