package com.ibm.events.notification;

/**
 * Creates notification helpers.
 */
public interface NotificationHelperFactory {

    public NotificationHelper getNotificationHelper();
}
