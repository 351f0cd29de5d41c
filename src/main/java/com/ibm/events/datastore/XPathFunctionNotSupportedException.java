package com.ibm.events.datastore;

/**
 * Indicates that the given XPath query used an XPath function for
 * which a comparable SQL operation could not be found.
 */
public class XPathFunctionNotSupportedException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>XPathFunctionNotSupportedException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public XPathFunctionNotSupportedException(String key, String file, Object[] parms) {
        // Key, file and parms pass to DataStoreException unchanged. The unsupported function is
        // not held in a field.
        super(key, file, parms);
    }

    /**
     * Creates a <code>XPathFunctionNotSupportedException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public XPathFunctionNotSupportedException(String key, String file, Object[] parms, Throwable cause) {
        // Same as above, but with the underlying cause kept.
        super(key, file, parms, cause);
    }
}
