/*
 * Hands out the shared SIMView kept by SIMViewHolder, without creating instances.
 */
package sim.access;

import torsavia.SIMViewHolder;

public class SIMSystem
{
	public static SIMView getTheSIMView() {
		return SIMViewHolder.theSIMView;
	}

	/**
	 * Private, so callers can only use the static accessor.
	 */
	private SIMSystem() { 
	}
}
