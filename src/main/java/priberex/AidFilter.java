/*
 * A single predicate that decides whether a ChannelState is accepted.
 */
package priberex;

import renverix19.ChannelState;

public interface AidFilter {

	boolean accepts(ChannelState channelState);
}
