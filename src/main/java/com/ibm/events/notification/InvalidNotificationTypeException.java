package com.ibm.events.notification;

import com.ibm.events.EventsException;

/**
 * Thrown when a notification type is not valid.
 */
public class InvalidNotificationTypeException extends EventsException {

    // Copyright notice.
    private static final String COPYRIGHT = 
        "\nLicensed Materials - Property of Example Corp\n" + 
        "(C)Copyright Example Corporation 2003, 2004, 2005.\nAll Rights Reserved\n" + 
        "US Government Users Restricted Rights - Use, duplication\n" + 
        "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    /**
     * Constructor.
     * 
     * @param messageId The message identifier.
     * @param bundleName The message bundle name.
     * @param parameters The array of objects to be used as message inserts.
     */
    public InvalidNotificationTypeException(String messageId, String bundleName, Object[] parameters) {
        // All three values go to EventsException unchanged. This class adds no state of its own,
        // so callers can tell it apart only by its type.
        super(messageId, bundleName, parameters);
    }
    
}
