package com.ibm.events.datastore;

import com.ibm.events.EventsException;

/**
 * The base exception for all data store exceptions.  Subtypes exist to 
 * provide specific information.
 */
public class DataStoreException extends EventsException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>DataStoreException</code>.
     * @see EventsException#EventsException()
     */
    public DataStoreException() {
        // Each constructor mirrors one EventsException constructor and only delegates. Subclasses
        // mostly use the key, file and parms forms.
        super();
    }
    
    /**
     * Creates a <code>DataStoreException</code>.
     * @see EventsException#EventsException(String)
     */
    public DataStoreException(String msg) { 
        // Plain message form, with no key and no cause.
        super(msg);
    }
    
    /**
     * Creates a <code>DataStoreException</code>.
     * @see EventsException#EventsException(Throwable)
     */
    public DataStoreException(Throwable cause) {
        // Wraps a cause without a message of its own.
        super(cause);
    }
    
    /**
     * Creates a <code>DataStoreException</code>.
     * @see EventsException#EventsException(String, Throwable)
     */
    public DataStoreException(String msg, Throwable cause) {
        super(msg, cause);
    }
    
    /**
     * Creates a <code>DataStoreException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public DataStoreException(String key, String file, Object[] parms) {
        // Used by the three-argument constructors of the subclasses. It adds no state of its own.
        super(key, file, parms);
    }

    /**
     * Creates a <code>DataStoreException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public DataStoreException(String key, String file, Object[] parms, Throwable cause) {
        // The cause may be null here, and DataStoreSqlException always passes null.
        super(key, file, parms, cause);
    }
}
