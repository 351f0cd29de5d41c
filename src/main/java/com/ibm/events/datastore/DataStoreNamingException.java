package com.ibm.events.datastore;

/**
 * The exception thrown when name space lookups fail.
 */
public class DataStoreNamingException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>DataStoreNamingException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public DataStoreNamingException(String key, String file, Object[] parms) {
        // Forwards key, file and parms unchanged. This form keeps no cause.
        super(key, file, parms);
    }

    /**
     * Creates a <code>DataStoreNamingException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public DataStoreNamingException(String key, String file, Object[] parms, Throwable cause) {
        // Keeps the lookup failure as the cause, together with key, file and parms.
        super(key, file, parms, cause);
    }
}
