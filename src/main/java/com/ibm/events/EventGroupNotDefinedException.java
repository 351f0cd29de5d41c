/*
 * A separate EventsException subtype that adds no fields or logic, so callers can catch the
 * undefined event group case on its own.
 */
package com.ibm.events;

/**
 * Thrown when a referenced event group is not defined.
 */
public class EventGroupNotDefinedException extends EventsException {

    private final static String COPYRIGHT =
        "\nLicensed Materials - Property of Example Vendor\n" +
    		"(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    		"All Rights Reserved\n" +
    		"US Government Users Restricted Rights - Use, duplication\n" +
    		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

	/**
	 * Passes its arguments straight to EventsException; unlike
	 * DataStoreConnectionFailureException, it has no overload that takes a cause.
	 */
	public EventGroupNotDefinedException(String key, String baseName, Object[] args) {
		super (key, baseName, args);
	}

}
