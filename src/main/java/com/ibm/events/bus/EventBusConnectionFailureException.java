package com.ibm.events.bus;

import com.ibm.events.EventsException;

/**
 * <p>The <code>EventBusConnectionFailureException</code> is thrown when a
 * connection to an EventBus fails.</p>
 *
 */
public final class EventBusConnectionFailureException extends EventsException {
    /**
     * Being a compile-time constant, this notice is kept as a field in the compiled class, so it
     * ships with the binary even though no code here reads it.
     */
    private static final java.lang.String COPYRIGHT = "\nLicensed Materials - Property of Example\n"
            + "(C)Copyright Example Corporation 2003, 2004, 2005.\n"
            + "All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a new EventBus connection failure exception.
     * 
     * @param resourceKey
     *            The key identifying the resource string for this message.
     * @param bundleName
     *            The resource bundle for the message.
     * @param parms
     *            Array of parameters.
     * @param cause
     *            The underlying cause.
     */
    public EventBusConnectionFailureException(final String resourceKey,
            final String bundleName, final Object[] parms, final Throwable cause) {
        // Passes every argument through unchanged and adds no state, so catching this type only
        // separates EventBus connection failures from other EventsException errors.
        super(resourceKey, bundleName, parms, cause);
    }
}
