package com.ibm.events.notification.impl;

import com.ibm.events.notification.EventNotification;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * EventNotificationImpl is an implementation of EventNotification. 
 * See EventNotification for details.
 */
public class EventNotificationImpl implements EventNotification {

    // Copyright notice.
    private static final String COPYRIGHT = 
        "\nLicensed Materials - Property of Example Corp\n" + 
        "(C)Copyright Example Corporation 2003, 2004, 2005.\nAll Rights Reserved\n" + 
        "US Government Users Restricted Rights - Use, duplication\n" + 
        "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    // The fully qualified class name.
    private static final String CLASS_NAME = EventNotificationImpl.class.getName();

    // The event.
    private CommonBaseEvent _event = null;

    // The global instance identifier.
    private String _globalInstanceId = null;

    // The notification type.
    private int _notificationType = -1;

    /**
     * Constructs a new instance EventNotificationImpl with the specified
     * notification type, Common Base Event and global instance identifier.
     * 
     * @param notificationType The notification type.
     * @param event The Common Base Event for which a notification is sent.
     * @param globalInstanceId The global instance identifier of the event.
     */
    EventNotificationImpl(
        int notificationType, 
        CommonBaseEvent event, 
        String globalInstanceId) {
        
        // Package-private, so only classes in this package create notifications. Nothing is
        // checked: a null event or identifier, or any type value, is stored as given.
        _notificationType = notificationType;
        _event = event;
        _globalInstanceId = globalInstanceId;
    }
    
    /**
     * {@inheritDoc}
     */
    public CommonBaseEvent getEvent() {
        // The stored event itself is returned, not a copy, so a caller's changes to it are seen by
        // every holder of this notification.
        return _event;
    }

    /**
     * {@inheritDoc}
     */
    public String getGlobalInstanceId() {
        return _globalInstanceId;
    }

    /**
     * {@inheritDoc}
     */
    public int getNotificationType() {
        // The -1 set on the field is always overwritten by the constructor, so the value returned
        // is the one the creator passed in.
        return _notificationType;
    }

}
