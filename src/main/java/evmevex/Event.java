package evmevex;

/**
 * An event passed to a node.
 */
public class Event {
}
