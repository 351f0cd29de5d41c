package com.ibm.events;

/**
 * Thrown when a data store could not be contacted. The underlying failure may be
 * supplied as the cause.
 */
public class DataStoreConnectionFailureException extends EventsException {

    private final static String COPYRIGHT =
        "\nLicensed Materials - Property of Example Vendor\n" +
    		"(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    		"All Rights Reserved\n" +
    		"US Government Users Restricted Rights - Use, duplication\n" +
    		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

	/**
	 * Use when no underlying exception is available; key, baseName and args go unchanged to
	 * EventsException.
	 */
	public DataStoreConnectionFailureException(String key, String baseName, Object[] args) {
	    super(key, baseName, args);
	}

	/**
	 * Keeps the lower-level failure as the cause so its stack trace is not lost when rethrown.
	 */
	public DataStoreConnectionFailureException(String key, String baseName, Object[] args, Throwable cause) {
	    super(key, baseName, args, cause);
	}
}
