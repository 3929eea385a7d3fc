/*
 * Contract for toolkit handlers, which receive each event as a short code.
 */
package uicc.toolkit;

/**
 * A toolkit handler of the uicc toolkit: it receives each event as a short.
 */
public interface ToolkitInterface {

    void processToolkit(short event);
}
