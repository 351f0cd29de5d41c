package com.ibm.events.notification;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * One event notification: its type (1 created, 2 updated, 3 removed), and the event or, for a
 * removed event, its global instance identifier.
 */
public interface EventNotification {

    public CommonBaseEvent getEvent();

    public String getGlobalInstanceId();

    public int getNotificationType();
}
