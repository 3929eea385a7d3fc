package uicc.toolkit;

/**
 * A handler that file edits are given to, extended by priberex.EditCallback.
 */
public interface EditHandler {
}
