/*
 * Declares one no-argument void method for implementers to provide.
 */
package lorrira;

public interface TerminationListener {
	void setFileApiReferencesForTerminatedState();
}
