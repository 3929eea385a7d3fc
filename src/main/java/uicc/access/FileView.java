package uicc.access;

/**
 * A view of the card's files given to an applet.
 */
public interface FileView {
}
