/*
 * Declares the single callback through which a toolkit handler receives each event byte.
 */
package sim.toolkit;

/**
 * A toolkit handler of the sim toolkit: it receives each event as a byte.
 */
public interface ToolkitInterface
{
	public void processToolkit(byte event);
}
