package com.ibm.events.datastore;

/**
 * Provides information about the fact that some I/O error occurred during 
 * communication with the DataStore.
 */
public class DataStoreIoException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>DataStoreIoException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public DataStoreIoException(String key, String file, Object[] parms, Throwable cause) {
        // This is the only constructor, so every instance is built with key, file, parms and a
        // cause. The cause may still be null.
        super(key, file, parms, cause);
    }
}
