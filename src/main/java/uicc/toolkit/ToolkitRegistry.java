package uicc.toolkit;

/**
 * The registry of the uicc toolkit, extended by priberex.ToolkitHandlerRegistry.
 */
public interface ToolkitRegistry {
}
