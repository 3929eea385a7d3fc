/*
 * Start and stop callbacks that take no arguments and return nothing.
 */
package priberex;

public interface CommandListener {

	void onStop();
	
	void onStart();
}
