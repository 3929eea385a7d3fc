package jalsano;

import evmevex.KeyVerifierCache;
import evmevex.StatusVerifierCache;
import evmevex.VerifierCache;

import dalvelia.KeyCache;

/**
 * Configures the USIM runtime: creates the verifier caches and the key cache.
 */
public class Config implements CardConstants {

	public Config() {
		VerifierCache.instance = new VerifierCache();
		KeyVerifierCache.instance2 = new KeyVerifierCache();
		StatusVerifierCache.instance3 = new StatusVerifierCache();
		// room for a 2048-bit value in blocks of 8 bytes
		KeyCache.initialize((short) 32);
	}
}
