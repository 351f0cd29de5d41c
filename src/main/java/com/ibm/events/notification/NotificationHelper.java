package com.ibm.events.notification;

import com.ibm.events.ComponentMetaData;
import com.ibm.events.EventsException;

import javax.jms.Message;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Reads the event notifications that the event server publishes as JMS messages and finds the
 * JMS destinations of an event group.
 */
public interface NotificationHelper {

    /**
     * Returns the event of a CREATE_EVENT_NOTIFICATION_V1_0 message, or null when the event
     * selector refuses it.
     */
    public CommonBaseEvent getCreatedEvent(Message msg) throws EventsException;

    /**
     * Returns the notifications in a message; notification types are 1 created, 2 updated and
     * 3 removed.
     */
    public EventNotification[] getEventNotifications(Message msg) throws EventsException;

    /** Sets the event selector that notified events must match; null matches every event. */
    public void setEventSelector(String selector) throws EventsException;

    /** Returns the distribution queues of an event group. */
    public MessagePort[] getJmsQueues(String eventGroup) throws EventsException;

    /** Returns the topic of an event group. */
    public MessagePort getJmsTopic(String eventGroup) throws EventsException;

    public ComponentMetaData getMetaData() throws EventsException;

    /** Returns 1 for a created event notification and 0 for any other message. */
    public int getNotificationType(Message msg) throws EventsException;
}
