/*
 * Looks up a message by key in a named resource bundle for a locale and, when parameters are
 * given, fills them in with MessageFormat. If the bundle or the key cannot be found, it returns a
 * readable fallback built from the exception message and the parameter values instead of throwing.
 */
package com.ibm.events.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LocalizedString {

    private static final String COPYRIGHT =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication\n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private static final String CLASS_NAME = LocalizedString.class.getName();
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    public static String getLocalizedString(String bundleName, String key, Object[] parms, Locale locale) {
	if (trcLogger.isLoggable(Level.FINER)) {
	    Object[] traceParms = { bundleName, key, parms, locale };
	    trcLogger.entering(CLASS_NAME, "getLocalizedString", traceParms);
	}
	String resource = null;
	String msg = null;
	try {
	    ResourceBundle rb = ResourceBundle.getBundle(bundleName, locale);
	    resource = rb.getString(key);
	    // With null parms the resource is returned as is, so placeholders such as {0} stay
	    // literal; an empty array still goes through MessageFormat.
	    if (parms == null) {
		msg = resource;
	    } else {
		MessageFormat mf = new MessageFormat(resource);
		mf.setLocale(locale);
		msg = mf.format(parms);
	    }
	} catch (MissingResourceException mre) {
	    // If we cant find the appropriate localization, then
	    // just format a message that is easy to figure out.
	    if (trcLogger.isLoggable(Level.FINE)) {
		trcLogger.throwing(CLASS_NAME, "getLocalizedString", mre);
	    }
	    StringBuffer sb = new StringBuffer(100);
	    sb.append(mre.getLocalizedMessage());
	    // Example: parms {"a", null} yields the exception text followed by ": a, null"; the last
	    // value is appended after the loop so no trailing separator appears.
	    if (parms != null && parms.length > 0) {
		sb.append(": ");
		for (int i = 0; i < parms.length - 1; i++) {
		    sb.append(parms[i] == null ? "null" : parms[i].toString()).append(", ");
		}
		sb.append(parms[parms.length-1] == null ? "null" : parms[parms.length-1].toString());
	    }
	    msg = sb.toString();
	}
	if (trcLogger.isLoggable(Level.FINER)) {
	    trcLogger.exiting(CLASS_NAME, "getLocalizedString", msg);
	}
	return msg;
    }
}
