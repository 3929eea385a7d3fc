/*
 * One static SIMView slot shared by the whole program; it is null until something assigns it.
 */
package torsavia;

import sim.access.SIMView;

/**
 * Holds the view of the card's files that SIMSystem hands out; set when the file table is built.
 */
public class SIMViewHolder {
	public static SIMView theSIMView;
}
