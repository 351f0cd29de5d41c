package com.ibm.events.datastore;

/**
 * The exception thrown when <code>DatabaseSpecifics</code> cannot be
 * created.
 */
public class DatabaseSpecificsImplCreationException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>DatabaseSpecificsImplCreationException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public DatabaseSpecificsImplCreationException(String key, String file, Object[] parms, Throwable cause) {
        // The only constructor takes a cause, so the failure that stopped creation travels with
        // key, file and parms. The cause may be null.
        super(key, file, parms, cause);
    }
}
