package javacard.framework;

/**
 * Marks an interface whose objects an applet may hand to applets in other contexts.
 */
public interface Shareable {
}
