/*
 * Adds nothing to DesCipherImpl, which tells AES from DES by the algorithm code it is given.
 */
package dalvelia;

/**
 * AES in ECB or CBC mode without padding: DesCipherImpl with an AES algorithm.
 */
public class AesCipherImpl extends DesCipherImpl {
    public AesCipherImpl(final byte algorithm, final boolean externalAccess) {
        super(algorithm, externalAccess);
    }
}
