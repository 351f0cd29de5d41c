package com.ibm.events.datastore;

/**
 * Indicates that a connection to the datastore could not be acquired within
 * the allowed time and therefore the event could not be saved within the 
 * datastore. 
 */
public class ConnectionTimeoutException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>ConnectionTimeoutException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public ConnectionTimeoutException(String key, String file, Object[] parms) {
        // Key, file and parms go unchanged to DataStoreException. Use the other form when a cause
        // is at hand.
        super(key, file, parms);
    }

    /**
     * Creates a <code>ConnectionTimeoutException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public ConnectionTimeoutException(String key, String file, Object[] parms, Throwable cause) {
        // Passes the cause up with key, file and parms, so the failure behind the timeout is kept.
        super(key, file, parms, cause);
    }
}
