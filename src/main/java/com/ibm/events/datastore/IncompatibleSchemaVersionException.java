package com.ibm.events.datastore;

/**
 * Informs the user that the data store being used is not of a compatible
 * schema version and the user will have to upgrade to the latest version of
 * the schema.
 */
public class IncompatibleSchemaVersionException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    /**
     * Creates a <code>IncompatibleSchemaVersionException</code>.
     * 
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public IncompatibleSchemaVersionException(String key, String file, Object[] parms) {
        // Key, file and parms go to DataStoreException unchanged. No cause is recorded by this
        // form.
        super(key, file, parms);
    }

    /**
     * Creates a <code>IncompatibleSchemaVersionException</code>.
     * 
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public IncompatibleSchemaVersionException(String key, String file, Object[] parms, Throwable cause) {
        // Keeps the cause as well, so the error met while checking the schema stays reachable.
        super(key, file, parms, cause);
    }
}
