package javacard.security;

import dalvelia.CipherOps;
import dalvelia.RandomSource;

/**
 * RandomData is an abstract class that encapsulates a random number generator
 * (RNG).
 *
 */
public abstract class RandomData {
	/** Constant for pseudo-random algorithm. */
	public static final byte ALG_PSEUDO_RANDOM = 1;

	/**
	 * Constant for cryptographically strong secure random data generation
	 * algorithm.
	 */
	public static final byte ALG_SECURE_RANDOM = 2;

	/**
	 * Protected Constructor, typically called by the constructor of a
	 * sub-class. This constructor performs no function. It is defined here to
	 * denote that subclasses MUST have a no-arg constructor.
	 */
	protected RandomData () {
		// no code to be run on constructor
	}

	/**
	 * Generates a RandomData object that implements the specified pseudo-random
	 * number generator (RNG) algorithm.
	 *
	 * @param algorithm
	 *            the desired RNG algorithm - one of:
	 *            <ul>
	 *            <li>ALG_SECURE_RANDOM</li>
	 *            <li>ALG_PSEUDO_RANDOM</li>
	 *            </ul>
	 *            <p>
	 *            Refer to the Java Card API Javadoc for a description of these
	 *            constants.
	 *
	 * @return the RNG object instance of the requested algorithm
	 *
	 * @exception CryptoException
	 *                with one of the following reasons:
	 *                <ul>
	 *                <li>NO_SUCH_ALGORITHM if the requested algorithm is not
	 *                supported</li>
	 *                </ul>
	 */
	public static final RandomData getInstance (byte algorithm)
			throws CryptoException, IllegalMonitorStateException,
			IllegalThreadStateException {
		// ask the card whether this random algorithm is supported
		if (CipherOps.supports((byte) 4, (byte) 4, algorithm) != 1) {
			// Only a result of exactly 1 counts as supported. throwIt always throws, so an
			// unsupported algorithm code never reaches the constructor below.
			CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
		}

		// Every supported code, ALG_PSEUDO_RANDOM or ALG_SECURE_RANDOM, yields the same
		// RandomSource class, and the algorithm byte is not passed to it. Whatever separates the
		// two algorithms must therefore come from RandomSource itself, not from this factory.
		return new RandomSource();
	}

	/**
	 * Seeds the pseudo-random number generator. Adds the input seed bytes to
	 * the seed of this PseudoRandom object.
	 *
	 * @param inBuff
	 *            the input buffer
	 *
	 * @param inOffset
	 *            the offset in inBuff where the seed begins
	 *
	 * @param inLength
	 *            the length of the seed data
	 */
	public abstract void setSeed (byte inBuff[], short inOffset, short inLength);

	/**
	 * Generates random data. Random data generated is stored starting at
	 * outBuffer[outOffset] for outLength bytes.
	 *
	 * @param outBuffer
	 *            the output buffer
	 *
	 * @param outOffset
	 *            the offset into the output buffer
	 *
	 * @param outLength
	 *            the length of output random data
	 *
	 * @exception CryptoException
	 *                with the following reason codes:
	 *                <ul>
	 *                <li>ILLEGAL_USE if this RandomData was not initialized
	 *                with ALG_SECURE_RANDOM and a pseudo-random number
	 *                generation is requested.</li>
	 *                <li>ILLEGAL_VALUE if requested pseudo-random number length
	 *                is not greater than zero.</li>
	 *                </ul>
	 */
	public abstract void generateData (byte outBuffer[], short outOffset,
			short outLength) throws CryptoException;
}
