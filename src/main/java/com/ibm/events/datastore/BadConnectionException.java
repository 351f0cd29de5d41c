package com.ibm.events.datastore;

/**
 * Provides information about the fact that no connection to the data store can be made. 
 */
public class BadConnectionException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>BadConnectionException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public BadConnectionException(String key, String file, Object[] parms) {
        // Passes key, file and parms straight to DataStoreException. No cause is recorded by this
        // form.
        super(key, file, parms);
    }

    /**
     * Creates a <code>BadConnectionException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public BadConnectionException(String key, String file, Object[] parms, Throwable cause) {
        // Keeps the underlying failure as the cause, alongside key, file and parms.
        super(key, file, parms, cause);
    }
}
