package javacard.security;

/**
 * The private key of an asymmetric pair.
 */
public interface PrivateKey extends Key {
}
