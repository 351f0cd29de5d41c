package com.ibm.events.datastore;

/**
 * Indicates that a query was made that required the data store 
 * implementation to either perform a large number of operations 
 * or a single operation that culminates in a result set that is 
 * unreasonably large.
 */
public class QueryThresholdExceededException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>QueryThresholdExceededException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public QueryThresholdExceededException(String key, String file, Object[] parms) {
        // Key, file and parms pass to DataStoreException unchanged. Neither the threshold nor the
        // result size is held here.
        super(key, file, parms);
    }

    /**
     * Creates a <code>QueryThresholdExceededException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public QueryThresholdExceededException(String key, String file, Object[] parms, Throwable cause) {
        // Same as above, with the underlying cause kept.
        super(key, file, parms, cause);
    }
}
