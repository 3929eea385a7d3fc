package javacard.security;

/**
 * The public key of an asymmetric pair.
 */
public interface PublicKey extends Key {
}
