/*
 * Defines the data store exception for a fast purge in progress; each constructor passes its
 * message key, file, parameters and optional cause straight up to DataStoreException.
 */
package com.ibm.events.datastore;

/**
 * Indicates that a fast purge is in progress.
 */
public class FastPurgeInProgressException extends DataStoreException {
    
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    /**
     * Implicitly calls the no-argument DataStoreException constructor, so no key, file or
     * parameters are set.
     */
    public FastPurgeInProgressException() { }

    public FastPurgeInProgressException(String key, String file, Object[] parms) {
        super(key, file, parms);
    }

    /**
     * Passes the cause on to the parent constructor so the underlying failure stays chained.
     */
    public FastPurgeInProgressException(String key, String file, Object[] parms, Throwable cause) {
        super(key, file, parms, cause);
    }
}
