package com.ibm.events.datastore;

/**
 * Indicates that an error occurred when processing an XPath expression.
 * The cause of the error can be retrieved from this exception.
 */
public class InvalidXPathExpressionException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Creates a <code>InvalidXPathExpressionException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public InvalidXPathExpressionException(String key, String file, Object[] parms) {
        // Forwards key, file and parms unchanged. This form has no cause to retrieve.
        super(key, file, parms);
    }

    /**
     * Creates a <code>InvalidXPathExpressionException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public InvalidXPathExpressionException(String key, String file, Object[] parms, Throwable cause) {
        // Only this form makes the processing error retrievable as the cause.
        super(key, file, parms, cause);
    }
}
