package evmevex;

/**
 * What a node is enabled or disabled for.
 */
public class Handle {
}
