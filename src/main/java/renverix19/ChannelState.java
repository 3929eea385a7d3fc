package renverix19;

/**
 * The state of a logical channel, as a session handler and an AID filter are given it.
 */
public class ChannelState {
}
