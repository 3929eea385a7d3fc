/*
 * Toolkit errors carry a short reason and are thrown through one reused instance, so throwing
 * allocates nothing after the first construction.
 */
package uicc.toolkit;

import javacard.framework.CardRuntimeException;

/**
 * The exception of the uicc toolkit: a reason code, thrown on one shared instance.
 */
public class ToolkitException extends CardRuntimeException {

    // The first instance created is reused by throwIt
    private static ToolkitException sharedException;

    public ToolkitException(short reason) {
        super(reason);
        // Only the first instance is kept; later instances still work when thrown directly.
        if (ToolkitException.sharedException == null) {
            ToolkitException.sharedException = this;
        }
    }

    /**
     * At least one ToolkitException must have been constructed first, because this throws the
     * shared instance rather than allocating a new one.
     */
    public static void throwIt(short reason) throws ToolkitException {
        // The shared object's reason changes in place, including for any caller still holding it
        // from an earlier catch.
        ToolkitException.sharedException.setReason(reason);
        throw ToolkitException.sharedException;
    }
}
