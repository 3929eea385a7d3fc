package evmevex;

import java.io.Serializable;

import jalsano.CardConstants;

/**
 * A page of the PIN table.
 */
public class Page implements Serializable, CardConstants {
}
