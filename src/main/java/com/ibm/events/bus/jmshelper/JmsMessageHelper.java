/*
 * Defines the contract for moving Common Base Events across a JMS bus: six JMSType names, methods
 * that build a typed message from an event, an event array or removal ids, and methods that check
 * a received message's type and read its payload back. Each create or producer-side method is
 * paired with a process method for the same JMSType, and a receiver must call the process method
 * that matches the sender's type. Message and notification variants can carry the same payload and
 * differ only in their JMSType. The convert methods repeat the single-event process methods under
 * another name.
 */
package com.ibm.events.bus.jmshelper;

import com.ibm.events.EventsException;

import javax.jms.Message;
import javax.jms.Session;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Implementations never change the message's JMSType after creating it. The type is the only thing
 * that tells a receiver how to read the body, so every process method rejects a message whose type
 * is not its own, even when the payload has the same shape.
 */
public interface JmsMessageHelper {
    
    // JMS Message Types
    public static final String CEI_CREATE_EVENT_MESSAGE_V1_0 = "CREATE_EVENT_MESSAGE_V1_0";
    /**
     * Used with a CommonBaseEvent[] body by createCreateEventsMessage and read back by
     * processCreateEventsMessage. These values are compared with exact, case-sensitive string
     * equality, so changing one stops the two sides from matching messages built with the old
     * value.
     */
    public static final String CEI_CREATE_EVENTS_MESSAGE_V1_0 = "CREATE_EVENTS_MESSAGE_V1_0";
    /**
     * Marks a body that holds one CommonBaseEvent rather than an array.
     * processCreateEventNotification and convertCreateEventNotificationToEvent read it back by
     * casting the body directly to CommonBaseEvent.
     */
    public static final String CEI_CREATE_EVENT_NOTIFICATION_V1_0 = "CREATE_EVENT_NOTIFICATION_V1_0"; 
    /**
     * Used with a CommonBaseEvent[] body. Apart from this type value it has the same shape as
     * CREATE_EVENTS_MESSAGE_V1_0, so the two cannot be told apart by their content.
     */
    public static final String CEI_CREATE_EVENTS_NOTIFICATION_V1_0 = "CREATE_EVENTS_NOTIFICATION_V1_0";
    /**
     * The body is a CommonBaseEvent[] holding the events as they stand after the update.
     * processUpdateEventsNotification returns that array unchanged.
     */
    public static final String CEI_UPDATE_EVENTS_NOTIFICATION_V1_0 = "UPDATE_EVENTS_NOTIFICATION_V1_0";
    /**
     * Unlike the other types, the body is a String[] of global instance ids rather than events, so
     * a receiver gets no event fields other than the ids of the removed events.
     */
    public static final String CEI_REMOVE_EVENTS_NOTIFICATION_V1_0 = "REMOVE_EVENTS_NOTIFICATION_V1_0";
    
    /**
     * This utility is used to convert an event to a JMS Message to be sent
     * into a Bus through a Producer. The resulting message will have JMSType
     * CREATE_EVENT_MESSAGE_V1_0.
     *
     * @param event The event to be converted into a JMS Message.
     * @param jmsSession The JMS Session used to create the message.
     * @return Message The JMS Message that can be sent through a bus producer.
     * @throws EventsException If the JMS Message cannot be created.
     */
    public abstract Message convertEventToCreateEventMessage(CommonBaseEvent event, Session jmsSession)
            throws EventsException;
    
    /**
     * This utility is used to create a JMS Notification for a specific event that has been
     * posted to the Cei Event Service (Bus Consumer Interface). The resulting message will
     * have JMSType CREATE_EVENT_NOTIFICATION_V1_0.
     * 
     * @param event The event that has been posted to the Cei Event Service
     * @param jmsSession The JMS session used to create the message.
     * @return Message The JMS notification that can be sent through a Bus producer.
     * @throws EventsException If the CEI event cannot be converted into a notification.
     */
    public abstract Message createCreateEventNotification(CommonBaseEvent event, Session jmsSession)
            throws EventsException;
    
    /**
     * This utility is used to create a JMS notification for multiple events that have been posted
     * to the Cei Event Service (Bus Consumer Interface). The resulting message will have 
     * JMSType CREATE_EVENTS_NOTIFICATION_V1_0
     * 
     * @param events The events that have been posted to the Cei Event Service
     * @param jmsSession The JMS session used to create the message.
     * @return Message The JMS notification that can be sent through a producer.
     * @throws EventsException If the CEI events cannot be converted into a notification.
     */
    public abstract Message createCreateEventsNotification(CommonBaseEvent[] events, Session jmsSession) throws EventsException;
    
    /**
     * This utility is used to create a createEvents (multiple) message based upon the passed events. The
     * JMSType of the message will be CREATE_EVENTS_MESSAGE_V1_0.
     *
     * @param events The events to be converted into a JMS Message.
     * @param jmsSession The JMS Session used to create the message.
     * @return Message The JMS Message that can be sent through a bus producer.
     * @throws EventsException If the JMS Message cannot be created.
     */
    public abstract Message createCreateEventsMessage(CommonBaseEvent[] events, Session jmsSession) throws EventsException;
    
    /**
     * This utility is used to create an updateEvents (multiple) notification based upon the passed events. The JMSType
     * of the message will be UPDATE_EVENTS_NOTIFICATION_V1_0.
     * 
     * @param events The events that have been updated.
     * @param jmsSession The JMS session used to create the message.
     * @return Message The JMS notification that can be sent through a bus producer.
     * @throws EventsException If the JMS Message cannot be created.
     */
    public abstract Message createUpdateEventsNotification(CommonBaseEvent[] events, Session jmsSession)
            throws EventsException;
    
    /**
     * This utility is used to create an removeEvents (multiple) notification based upon the passed events. The JMSType
     * of the message will be REMOVE_EVENTS_NOTIFICATION_V1_0.
     * 
     * @param events The events that have been deleted.
     * @param jmsSession The JMS session used to create the message.
     * @return Message The JMS notification that can be sent through a bus producer.
     * @throws EventsException If the JMS Message cannot be created.
     */
    public abstract Message createRemoveEventsNotification(CommonBaseEvent[] events, Session jmsSession)
            throws EventsException;
    
    /**
     * This utility returns a Cei event based upon the passed JMS Message. The message is of type
     * CREATE_EVENT_MESSAGE_V1_0.
     *
     * @param msg Message to be converted to a Cei event.
     * @return CommonBaseEvent The event represented by the passed JMS Message.
     * @throws EventsException If the message type is invalid or the event cannot
     *          be retrieved from the JMS Message.
     */
    public abstract CommonBaseEvent processCreateEventMessage(Message msg)
            throws EventsException;
    
    /**
     * This utility returns a Cei event based upon the passed JMS Message. The message is of type
     * CREATE_EVENT_NOTIFICATION_V1_0.
     * 
     * @param msg JMS message to be converted to a Cei event.
     * @return CommonBaseEvent The event represented by the passed JMS Message.
     * @throws EventsException If the message type is invalid or the event cannot be retrieved from the
     *              JMS Message.
     */
    public abstract CommonBaseEvent processCreateEventNotification(Message msg)
            throws EventsException;
    
    /**
     * This utility returns Cei events based upon the passed JMS Message. The message is of type
     * CREATE_EVENTS_MESSAGE_V1_0.
     * 
     * @param msg JMS message to be converted to Cei events.
     * @return CommonBaseEvents The events represented by the passed JMS message.
     * @throws EventsException If the message type is invalid or            
     *                  the events cannot be retrieved from the JMS Message.
     */
    public abstract CommonBaseEvent[] processCreateEventsMessage(Message msg) throws EventsException;
    
    /**
     * This utility returns Cei events based upon the passed JMS Message. The message is of type
     * CREATE_EVENTS_NOTIFICATION_V1_0.
     * 
     * @param msg JMS message to be converted to Cei events.
     * @return CommonBaseEvents The events represented by the passed JMS message.
     * @throws EventsException If the message type is invalid or
     *                  the events cannot be retrieved from the JMS Message.
     */
    public abstract CommonBaseEvent[] processCreateEventsNotification(Message msg) throws EventsException;
    
    /**
     * This utility processes an UPDATE_EVENTS_NOTIFICATION_V1_0 message type and returns the events from the notification.
     * 
     * @param msg The JMS Message containing the updated events.
     * @return CommonBaseEvent[] The events that represent the updates from the notification.
     * @throws EventsException If the event cannot be retrieved from the notification.
     */
    public abstract CommonBaseEvent[] processUpdateEventsNotification(Message msg) throws EventsException;
    
    /**
     * This utility processes an REMOVE_EVENTS_NOTIFICATION_V1_0 message type and returns the global instance ids for
     * the events that are being removed.
     * 
     * @param msg The JMS Message containing the global instance ids for the events that have been deleted.
     * @return String[] The global instance ids for the events that have been deleted.
     * @throws EventsException If the global instance ids cannot be retrieved from the notification.
     */
    public abstract String[] processRemoveEventsNotification(Message msg) throws EventsException;
    
    /**
     * This is a utility that returns a Cei event based upon the passed JMS Message. The
     * JMSType of the message MUST be CREATE_EVENT_MESSAGE_V1_0.
     *
     * @param msg Message to be converted to a Cei event.
     * @return CommonBaseEvent The event represented by the passed JMS Message.
     * @throws EventsException If the JMSType of the message is not 
     *                          CREATE_EVENT_MESSAGE_V1_0 or the event cannot be retrieved.
     */
    public abstract CommonBaseEvent convertCreateEventMessageToEvent(Message msg)
            throws EventsException;
    
    /**
     * This method returns a Cei event based upon the passed JMS Message. The message is of type
     * CREATE_EVENT_NOTIFICATION_V1_0.
     * 
     * @param msg JMS message to be converted to a Cei event.
     * @return CommonBaseEvent The event represented by the passed JMS message.
     * @throws EventsException If the message type is invalid or the event cannot be retrieved
     *                          from the JMS message.
     */
    public abstract CommonBaseEvent convertCreateEventNotificationToEvent(Message msg) throws EventsException;
}
