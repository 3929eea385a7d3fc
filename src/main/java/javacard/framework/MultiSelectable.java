/*
 * Declares the select and deselect calls that are told whether the instance is active on another
 * channel.
 */
package javacard.framework;

/**
 * Implemented by applets that may be selected on more than one channel at a time.
 */
public interface MultiSelectable {

   public boolean select(boolean appInstAlreadyActive);

   public void deselect(boolean appInstStillActive);
}
