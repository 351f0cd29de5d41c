package com.ibm.events;

import com.ibm.events.util.LocalizedString;

import java.util.Locale;

/**
 * The base exception of the event server. An exception built from a message key, the name of
 * the resource bundle that holds it and the message parameters reads as the bundle's text for
 * the key with the parameters filled in.
 */
public class EventsException extends Exception {

    private final static String COPYRIGHT =
        "\nLicensed Materials - Property of Example Vendor\n" +
    		"(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    		"All Rights Reserved\n" +
    		"US Government Users Restricted Rights - Use, duplication\n" +
    		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

	public EventsException() {
		super();
	}

	public EventsException(String msg) {
		super(msg);
	}

	public EventsException(Throwable cause) {
		super(cause);
	}

	public EventsException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * The message is resolved once, here, in the default locale.
	 */
	public EventsException(String key, String baseName, Object[] args) {
		super(LocalizedString.getLocalizedString(baseName, key, args, Locale.getDefault()));
	}

	public EventsException(String key, String baseName, Object[] args, Throwable cause) {
		super(LocalizedString.getLocalizedString(baseName, key, args, Locale.getDefault()), cause);
	}
}
