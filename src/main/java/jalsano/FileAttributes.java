package jalsano;

/**
 * Implemented by files that hold their own attributes.
 */
public interface FileAttributes {
}
