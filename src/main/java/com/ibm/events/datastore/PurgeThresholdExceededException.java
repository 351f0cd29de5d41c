package com.ibm.events.datastore;

/**
 * Indicates that the purge method was called with a large number of event
 * ids and the data store implementation has deemed it unreasonable to
 * perform the number of operations required to perform the purge
 * operation.
 */
public class PurgeThresholdExceededException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>PurgeThresholdExceededException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public PurgeThresholdExceededException(String key, String file, Object[] parms) {
        // Key, file and parms pass to DataStoreException unchanged. The threshold itself is not
        // held by this class.
        super(key, file, parms);
    }

    /**
     * Creates a <code>PurgeThresholdExceededException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public PurgeThresholdExceededException(String key, String file, Object[] parms, Throwable cause) {
        // Same as above, but also keeps the underlying cause for the caller.
        super(key, file, parms, cause);
    }
}
