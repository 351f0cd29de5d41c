package com.ibm.events.datastore;

/**
 * Provides information about the fact that an attribute was not found.
 */
public class AttributeNotFoundException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>AttributeNotFoundException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public AttributeNotFoundException(String key, String file, Object[] parms) {
        // Hands key, file and parms to DataStoreException unchanged. This form records no cause.
        super(key, file, parms);
    }

    /**
     * Creates a <code>AttributeNotFoundException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public AttributeNotFoundException(String key, String file, Object[] parms, Throwable cause) {
        // Same as above, but also keeps the given cause, so the lower-level failure stays
        // reachable from this exception.
        super(key, file, parms, cause);
    }
}
