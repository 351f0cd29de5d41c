package com.ibm.events.datastore;

/**
 * Provides information about the fact that a data type is required for the attribute.
 */
public class DataTypeMissingException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>DataTypeMissingException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public DataTypeMissingException(String key, String file, Object[] parms) {
        // Hands key, file and parms to DataStoreException unchanged, with no cause.
        super(key, file, parms);
    }

    /**
     * Creates a <code>DataTypeMissingException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public DataTypeMissingException(String key, String file, Object[] parms, Throwable cause) {
        // Also keeps the cause, so the lower-level failure can be read back from this exception.
        super(key, file, parms, cause);
    }
}
