package torsavia;

/**
 * A StatusRegister with no members of its own. ClearPointers and ResetPointers take it as their
 * constructor argument.
 */
public class NodeConfig extends StatusRegister {
}
