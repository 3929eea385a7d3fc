package sim.access;

/**
 * The view of the card's files that SIMSystem gives.
 */
public interface SIMView {
}
