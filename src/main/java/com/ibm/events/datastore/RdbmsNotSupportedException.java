package com.ibm.events.datastore;

/**
 * Indicates that the RDBMS used by the data store is not supported. 
 */
public class RdbmsNotSupportedException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>RdbmsNotSupportedException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public RdbmsNotSupportedException(String key, String file, Object[] parms) {
        // Hands key, file and parms to DataStoreException unchanged, with no cause.
        super(key, file, parms);
    }

    /**
     * Creates a <code>RdbmsNotSupportedException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public RdbmsNotSupportedException(String key, String file, Object[] parms, Throwable cause) {
        // Also keeps the cause, so the lower-level failure remains reachable.
        super(key, file, parms, cause);
    }
}
