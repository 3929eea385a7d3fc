/*
 * Declares setting and reading a boolean flag by short index.
 */
package evmevex;

public interface FlagController {
	public void setFlagAt( boolean newState, short flagIdx );
	public boolean getFlagAt( short flagIdx );
}
