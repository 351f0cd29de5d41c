package com.ibm.events.util.xpath;

import com.ibm.events.EventsException;

/**
 * This exception is used in the event selector filters to indicate
 * that a given selector is not valid.
 */
public class InvalidEventSelectorException extends EventsException {

    private static final String COPYRIGHT =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication\n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    /**
     * Initializes an invalid event selector exception.
     *
     * @param key                       the resource bundle key
     * @param bundle                    the resource bundle
     * @param args                      Optional arguments for formatting
     */
    public InvalidEventSelectorException(String key, String bundle, Object[] args) {
        // key and bundle name a message in a resource bundle, and args fill its placeholders.
        // ExtendedDataElementSelectorFilter passes com.ibm.events.messages.CeiCommonMessages with
        // CEICM0006 and the event's global instance id plus the selector.
        super(key, bundle, args);
    }

    /**
     * Initializes an invalid event selector exception.
     *
     * @param key                       the resource bundle key
     * @param bundle                    the resource bundle
     * @param args                      Optional arguments for formatting
     * @param cause                     The cause
     */
    public InvalidEventSelectorException(String key, String bundle, Object[] args, Throwable cause) {
        // Used when wrapping a JXPathException, so the original compile error stays reachable as
        // the cause.
        super(key, bundle, args, cause);
    }
}
