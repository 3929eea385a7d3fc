package uicc.toolkit;

/**
 * The handler that proactive commands are sent through.
 */
public interface ProactiveHandler {
}
