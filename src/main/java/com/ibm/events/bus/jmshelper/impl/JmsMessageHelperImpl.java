/*
 * Implements the JMS message helper by wrapping every payload in a javax.jms ObjectMessage whose
 * JMSType names the payload kind. All create methods funnel into createMessage, which builds the
 * message from the caller's session, sets the type and then stores the payload as the serialized
 * object body. All process methods first call getJmsType, which throws unless the type matches
 * exactly, and only then cast the body to the expected shape: one CommonBaseEvent, a
 * CommonBaseEvent[] (through getEvents) or a String[] of ids. JMS failures are rethrown as
 * EventsException with keys from the CeiEventServerMessages bundle. There is no instance state;
 * the loggers are static.
 */
package com.ibm.events.bus.jmshelper.impl;

import com.ibm.events.EventsException;
import com.ibm.events.bus.jmshelper.JmsMessageHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Has no instance fields, so every call works only on the session and message passed to it and
 * leaves nothing behind between calls.
 */
public final class JmsMessageHelperImpl implements JmsMessageHelper {
    // Class name for logging
    private static final String CLASS_NAME = JmsMessageHelperImpl.class.getName();
    /**
     * Carries entry and exit tracing at FINER and failure details at FINE. Every use is guarded by
     * isLoggable, so parameter arrays, Arrays.asList copies and string concatenation are only
     * built when that level is enabled.
     */
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
    private static final Logger msgLogger = Logger.getLogger(CLASS_NAME, "com.ibm.events.messages.CeiEventServerMessages");
    
    /**
     * JmsMessageHelperImpl default constructor.
     */
    public JmsMessageHelperImpl() {
        // Nothing needs initialising; the constructor only traces entry and exit.
        super();
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "JmsMessageHelperImpl");
        }
    
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "JmsMessageHelperImpl");
        }// if

    }// JmsMessageHelperImpl method

    /**
     * Convert the CommonBaseEvent (or CEI Event) to a create event message. This message has a JMSType of
     * CREATE_EVENT_MESSAGE_V1_0.
     */
    public Message convertEventToCreateEventMessage(CommonBaseEvent event, Session jmsSession) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            Object parms[] = {event, jmsSession};
            trcLogger.entering(CLASS_NAME, "convertEventToCreateEventMessage", parms);
        }

        // Keeps the single event as the body rather than wrapping it in an array. For that reason
        // a receiver must use processCreateEventMessage, not getEvents, which would fail the array
        // cast.
        ObjectMessage jmsMessage = createMessage(event, jmsSession, CEI_CREATE_EVENT_MESSAGE_V1_0);

        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "convertEventToCreateEventMessage", jmsMessage);
        }
        return jmsMessage;

    }// convertEventToCreateEventMessage method

    /**
     * The createCreateEventNotification method converts a CommonBaseEvent to a JMS message
     * the has a JMSType of CREATE_EVENT_NOTIFICATION_V1_0. This message can be sent through a
     * producer for notification by interested services.
     */
    public Message createCreateEventNotification(CommonBaseEvent event, Session jmsSession) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            Object parms[] = {event, jmsSession};
            trcLogger.entering(CLASS_NAME, "createCreateEventNotification", parms);
        }
        
        // Has the same body as convertEventToCreateEventMessage but a different JMSType, so
        // processCreateEventMessage rejects this message with CEIES0014.
        ObjectMessage jmsMessage = createMessage(event, jmsSession, CEI_CREATE_EVENT_NOTIFICATION_V1_0);
        
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "createCreateEventNotification", jmsMessage);
        }
        return jmsMessage;
        
    }// createCreateEventNotification
    
    /**
     * The createCreateEventsMessage method converts a list of CommonBaseEvents to a JMS message containing
     * the list of events. The JMSType of this message is CREATE_EVENTS_MESSAGE_V1_0.
     */
    public Message createCreateEventsMessage(CommonBaseEvent[] events, Session jmsSession) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            Object parms[] = {events, jmsSession};
            trcLogger.entering(CLASS_NAME, "createCreateEventsMessage", parms);
        }
        
        // The whole array becomes one serialized body. Java arrays are always Serializable, so the
        // cast in createMessage succeeds, and any failure to serialize the elements surfaces from
        // setObject as a JMSException.
        ObjectMessage jmsMessage = createMessage(events, jmsSession, CEI_CREATE_EVENTS_MESSAGE_V1_0);
        
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "createCreateEventsMessage", jmsMessage);
        }
        return jmsMessage;
        
    }// createCreateEventsMessage
    
    /**
     * The createCreateEventsNotification method converts a list of CommonBaseEvents to a JMS message
     * containing the list of events. The JMSType of this message is CREATE_EVENTS_NOTIFICATION_V1_0.
     */
    public Message createCreateEventsNotification(CommonBaseEvent[] events, Session jmsSession) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            List eventList = null;
            // Arrays.asList is used so the trace shows the elements rather than the array's
            // identity. It is guarded because Arrays.asList throws NullPointerException on a null
            // array.
            if ( events != null ) {
                eventList = Arrays.asList(events);
            }
            Object parms[] = {eventList, jmsSession};
            trcLogger.entering(CLASS_NAME, "createCreateEventsNotification", parms);
        }
        ObjectMessage jmsMessage = createMessage(events, jmsSession, CEI_CREATE_EVENTS_NOTIFICATION_V1_0);
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "createCreateEventsNotification", jmsMessage);
        }
        return jmsMessage;
        
    }// createCreateEventsNotification
    
    /**
     * The createRemoveEventsNotification method converts a list of CommonBaseEvents to a JMS message that has JMSType
     * of REMOVE_EVENTS_NOTIFICATION_V1_0. The message object will contain the global instance ids for the
     * deleted events.
     */
    public Message createRemoveEventsNotification(CommonBaseEvent[] events, Session jmsSession) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            List eventList = null;
            if ( events != null ) {
                eventList = Arrays.asList(events);
            }
            Object parms[] = {eventList, jmsSession};
            trcLogger.entering(CLASS_NAME, "createRemoveEventsNotification", parms);
        }
        
        // Unlike the tracing above, this line does not allow for a null array: events.length
        // throws NullPointerException, which is not wrapped in EventsException.
        String[] ids = new String[events.length];
        
        // Copies ids in order. For example, events whose ids are "A" and "B" give {"A", "B"}. An
        // event with no id contributes null, and a null element throws NullPointerException.
        for ( int i = 0; i < events.length; i++) {
            ids[i] = events[i].getGlobalInstanceId();
        }
        
        // Only the String[] is sent, which is why processRemoveEventsNotification casts the body
        // to String[] rather than to events.
        ObjectMessage jmsMessage = createMessage(ids, jmsSession, CEI_REMOVE_EVENTS_NOTIFICATION_V1_0);
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "createRemoveEventsNotification", jmsMessage);
        }
        return jmsMessage;
        
    }// createRemoveEventsNotification
    
    /**
     * The createUpdateEventsNotification method converts a list of CommonBaseEvents to a JMS message
     * containing the list of events. The JMSType of this message is UPDATE_EVENTS_NOTIFICATION_V1_0.
     */
    public Message createUpdateEventsNotification(CommonBaseEvent[] events, Session jmsSession) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            List eventList = null;
            if ( events != null ) {
                eventList = Arrays.asList(events);
            }
            Object parms[] = {eventList, jmsSession};
            trcLogger.entering(CLASS_NAME, "createUpdateEventsNotification", parms);
        }
        // Sends the caller's events as they are. Receivers cannot tell which fields changed, only
        // what the events now hold.
        ObjectMessage jmsMessage = createMessage(events, jmsSession, CEI_UPDATE_EVENTS_NOTIFICATION_V1_0);
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "createUpdateEventsNotification", jmsMessage);
        }
        return jmsMessage;
        
    }// createUpdateEventsNotification
    
    /**
     * The processCreateEventMessage converts a JMS message of
     * type CREATE_EVENT_MESSAGE_V1_0 to a CommonBaseEvent.
     */
    public CommonBaseEvent processCreateEventMessage(Message msg) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "processCreateEventMessage", msg);
        }// if
        
        // First, check the JMSType of this message, since only messages of type
        // CEI_CREATE_EVENT_MESSAGE_V1_0 are supported.
        getJmsType(msg, CEI_CREATE_EVENT_MESSAGE_V1_0);
        
        // Now that we know that this message is of the correct type, 
        // we will extract the CEI Event
        CommonBaseEvent event = null;
        
        try {
            // The type check done just before this line decides whether a mismatch is reported as
            // CEIES0014 before the body is touched. The casts to ObjectMessage and CommonBaseEvent
            // are unchecked: a different message class or body type throws ClassCastException, and
            // only JMSException is converted.
            event = (CommonBaseEvent) ((ObjectMessage)msg).getObject();
        }
        catch (JMSException jmsexp) {   
            // An exception has occurred while trying to retrieve the event from the message,
            // so we back out and throw an EventsException.
            Object[] parms = {msg};
            if(trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "processCreateEventMessage",
                        "Unable to retrieve event from JMS message " + msg, jmsexp);
            }// if
            // Keeps the original JMSException as the cause and passes the message as the parameter
            // for the CEIES0013 text.
            throw new EventsException("CEIES0013", "com.ibm.events.messages.CeiEventServerMessages", parms, jmsexp);
        }// try-catch
        
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "processCreateEventMessage", event);
        }// if
        
        return event;
        
    }// processCreateEventMessage method
    
    /**
     * Mirrors processCreateEventMessage, differing only in the expected JMSType and the trace
     * method name.
     */
    public CommonBaseEvent processCreateEventNotification(Message msg) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "processCreateEventNotification", msg);
        }// if
        
        // First, check the JMSType of this message, since only messages of type
        // CEI_CREATE_EVENT_NOTIFICATION_V1_0 are supported.
        getJmsType(msg, CEI_CREATE_EVENT_NOTIFICATION_V1_0);
        
        // Now that we know that this message is of the correct type, 
        // we will extract the CEI Event
        CommonBaseEvent event = null;
        
        try {
            // Expects one CommonBaseEvent in the body, as written by
            // createCreateEventNotification. An array body, such as one from
            // createCreateEventsNotification, would also have been rejected earlier by the type
            // check.
            event = (CommonBaseEvent) ((ObjectMessage)msg).getObject();
        }
        catch (JMSException jmsexp) {   
            // An exception has occurred while trying to retrieve the event from the message,
            // so we back out and throw an EventsException.
            Object[] parms = {msg};
            if(trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "processCreateEventNotification",
                        "Unable to retrieve event from JMS message " + msg, jmsexp);
            }// if
            throw new EventsException("CEIES0013", "com.ibm.events.messages.CeiEventServerMessages", parms, jmsexp);
        }// try-catch
        
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "processCreateEventNotification", event);
        }// if
        
        return event;
        
    }// processCreateEventNotification method

    /**
     * This utility converts a create event message to a Common
     * Base Event.
     */
    public CommonBaseEvent convertCreateEventMessageToEvent(Message msg) throws EventsException {
        // Delegates entirely, so its checks, exceptions and tracing are exactly those of
        // processCreateEventMessage.
        return processCreateEventMessage(msg);
    }

    /**
     * This utility converts a create event notification message to a Common
     * Base Event.
     */
    public CommonBaseEvent convertCreateEventNotificationToEvent(Message msg) throws EventsException {
        // Delegates entirely to processCreateEventNotification.
        return processCreateEventNotification(msg);
    }
    
    /**
     * This method processes a JMS message of type CREATE_EVENTS_MESSAGE_V1_0.
     */
    public CommonBaseEvent[] processCreateEventsMessage(Message msg) throws EventsException {
        if( trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "processCreateEventsMessage", msg);
        }
        
        // First, check the JMSType of this message, since only messages of type
        // CEI_CREATE_EVENTS_MESSAGE_V1_0 are supported.
        getJmsType(msg, CEI_CREATE_EVENTS_MESSAGE_V1_0);
        
        // Now that we know that this message is of the correct type, we will extract the CEI Events.
        CommonBaseEvent[] events = getEvents(msg);
        
        if( trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "processCreateEventsMessage", events);
        }
        
        return events;
    }
    
    /**
     * This method processes a JMS message of type CREATE_EVENTS_NOTIFICATION_V1_0.
     */
    public CommonBaseEvent[] processCreateEventsNotification(Message msg) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "processCreateEventsNotification", msg);
        }
        // First, check the JMSType of this message, since only messages of type
        // CEI_CREATE_EVENTS_NOTIFICATION_V1_0 are supported.
        getJmsType(msg, CEI_CREATE_EVENTS_NOTIFICATION_V1_0);
        
        // Now that we know that this message is of the correct type,
        // we will extract the CEI Events.
        CommonBaseEvent[] events = getEvents(msg);
        
        if(trcLogger.isLoggable(Level.FINER)) {
            List eventList = null;
            if ( events != null ) {
                eventList = Arrays.asList(events);
            }
            trcLogger.exiting(CLASS_NAME, "processCreateEventsNotification", eventList);
        }
        
        return events;
    }
    
    /**
     * This method processes REMOVE_EVENTS_NOTIFICATION_V1_0 notification types and returns a String array containing
     * the global instance ids for the events that have been deleted.
     */
    public String[] processRemoveEventsNotification(Message msg) throws EventsException {
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "processRemoveEventsNotification", msg);
        }
        // First, check the JMSType of this message, since only messages of type
        // CEI_REMOVE_EVENTS_NOTIFICATION_V1_0 are supported.
        getJmsType(msg, CEI_REMOVE_EVENTS_NOTIFICATION_V1_0);
        
        // Now that we know that this message is of the correct type,
        // we will extract the global instance ids.
        String [] ids = null;
        try {
            // Reads the String[] written by createRemoveEventsNotification. A body of any other
            // type throws ClassCastException, which is not wrapped.
            ids = (String[]) ((ObjectMessage)msg).getObject();
            
        } catch (JMSException jmsexp) {
            //An exception has occurred while trying to retrieve the ids from the message,
            // so we back out and throw an EventsException.
            Object[] parms = {msg};
            if(trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "processRemoveEventsNotification",
                        "Unable to retrieve event from JMS message " + msg, jmsexp);
            }// if
            // Reuses CEIES0013 even though ids rather than events are being read, so the key alone
            // does not show which payload failed.
            throw new EventsException("CEIES0013", "com.ibm.events.messages.CeiEventServerMessages", parms, jmsexp);
        }// try-catch
        if(trcLogger.isLoggable(Level.FINER)) {
            List idList = null;
            if ( ids != null ) {
                idList = Arrays.asList(ids);
            }
            trcLogger.exiting(CLASS_NAME, "processRemoveEventsNotification", idList);
        }
        return ids;
    }

    /**
     * This method processes UPDATE_EVENTS_NOTIFICATION_V1_0 notification types and returns a CommonBaseEvent array.
     */
    public CommonBaseEvent[] processUpdateEventsNotification(Message msg) throws EventsException {
        
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "processUpdateEventsNotification", msg);
        }
        // First, check the JMSType of this message, since only messages of type
        // CEI_UPDATE_EVENTS_NOTIFICATION_V1_0 are supported.
        getJmsType(msg, CEI_UPDATE_EVENTS_NOTIFICATION_V1_0);
        
        // Now that we know that this message is of the correct type,
        // we will extract the CEI Events.
        CommonBaseEvent[] events = getEvents(msg);
        
        if(trcLogger.isLoggable(Level.FINER)) {
            List eventList = null;
            if ( events != null ) {
                eventList = Arrays.asList(events);
            }
            trcLogger.exiting(CLASS_NAME, "processUpdateEventsNotification", eventList);
        }
        
        // Returns the deserialized array without checking it. Elements may be in any state the
        // sender left them in, and the array may be empty.
        return events;
        
        
    }

    // Private utilities.
    
    /**
     * Returns an array of CommonBaseEvents from a JMS message. The array
     * could contain 1 or more CommonBaseEvent instances.
     */
    private CommonBaseEvent[] getEvents(Message msg) throws EventsException {
        // Does not check the JMSType itself, so every caller must call getJmsType first. It is
        // shared by the create-events, create-events-notification and update-events paths because
        // all three carry a CommonBaseEvent[] body.
        if( trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getEvents", msg);
        }
        
        // Extract the CEI Events from the message.
        CommonBaseEvent []events = null;
        try {
            // A zero-length array sent by a create method comes back as zero length. A
            // single-event body fails this cast with ClassCastException rather than
            // EventsException.
            events = (CommonBaseEvent []) ((ObjectMessage)msg).getObject();
        } catch (JMSException jmsexp) {
            //  An exception has occurred while trying to retrieve the event from the message,
            // so we back out and throw an EventsException.
            Object[] parms = {msg};
            if(trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "getEvents",
                        "Unable to retrieve event from JMS message " + msg, jmsexp);
            }// if
            throw new EventsException("CEIES0013", "com.ibm.events.messages.CeiEventServerMessages", parms, jmsexp);
        }//try-catch
        
        if(trcLogger.isLoggable(Level.FINER)) {
            List eventList = null;
            if ( events != null ) {
                eventList = Arrays.asList(events);
            }
            trcLogger.exiting(CLASS_NAME, "getEvents", eventList);
        }
        
        return events;
        
    }// getEvents method
    
    /**
     * Validates and retrieves the JMSType of the passed message.
     *
     * @param msg The JMS message that will be checked for JMSType.
     * @return The JMSType of the message if it is of the expected type.
     * @throws EventsException if there is an error getting the JMSType, or the actual JMSType does not match
     *                           the expected JMSType.
     */
    private String getJmsType(Message msg, String expectedType) throws EventsException {
        // Callers ignore the returned type and use the method only for its exception. Returning
        // normally means the message's type equals expectedType.
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getJmsType", msg);
        }// if
        
        // Now verify the JMSType of the message (so that we know how to read it).
        String eventType = null;
        
        try {
            // getJMSType returns null when the sender never set a type, so the test below checks
            // for null before calling equals.
            eventType = msg.getJMSType();
        }
        catch (JMSException jmsexp) {   
            //  An exception has occurred while trying to retrieve the JMSType from the message,
            // so we back out and throw an EventsException.
            Object[] parms = {msg};
            if(trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "getJmsType",
                        "Unable to retrieve JMS Type from JMS message " + msg, jmsexp);
            }// if
            // CEIES0012 is used when the type cannot be read, while CEIES0014 below covers a type
            // that was read but does not match.
            throw new EventsException("CEIES0012", "com.ibm.events.messages.CeiEventServerMessages", parms, jmsexp);
        }// try-catch
        
        // If the type is valid we return it
        if(eventType!=null && eventType.equals(expectedType)) {
            if(trcLogger.isLoggable(Level.FINER)) {
                trcLogger.exiting(CLASS_NAME, "getJmsType", eventType);
            }// if
            // Only an exact match reaches this return. For example, "create_event_message_v1_0"
            // fails against CREATE_EVENT_MESSAGE_V1_0 because equals is case-sensitive.
            return eventType;
        }// if
        
        // Otherwise, the JMSType is not valid so we back out.
        if(trcLogger.isLoggable(Level.FINE)) {
            // Records both the expected and the received type. The exception itself carries only
            // the message, so this trace is the only place the mismatched value appears.
            trcLogger.logp(Level.FINE, CLASS_NAME, "getJmsType",
                    "Invalid JMS Message Type. Expecting " + expectedType + " but received " + eventType);
        }// if
        
        Object[] parms = {msg};
        // No cause is attached because no JMS call failed; the type was readable but did not
        // match.
        throw new EventsException("CEIES0014", "com.ibm.events.messages.CeiEventServerMessages", parms);
        
    }// getJmsType method
    
    /**
     * The createMessage method converts an object (CommonBaseEvent or an array of CommonBaseEvents) to
     * a JMS ObjectMessage containing the list of events or event. The JMSType of this message must be
     * passed in as a parameter.
     */
    private ObjectMessage createMessage(Object events, Session jmsSession, String jmsType) throws EventsException {
        // Typed as Object so one body path serves single events, event arrays and id arrays. The
        // payload shape is a contract between the caller and the matching process method; nothing
        // checks it here.
        if(trcLogger.isLoggable(Level.FINER)) {
            Object parms[] = {events, jmsSession, jmsType};
            trcLogger.entering(CLASS_NAME, "createMessage", parms);
        }
        ObjectMessage jmsMessage = null;
        try {
            // A new message is made from the caller's session each time. The helper does not keep,
            // commit or close the session, so its lifetime and transaction handling stay with the
            // caller.
            jmsMessage = jmsSession.createObjectMessage();
            jmsMessage.setJMSType(jmsType);
            // A payload that is not Serializable throws ClassCastException at this cast, which is
            // not converted to EventsException. A serialization failure inside setObject is a
            // JMSException and becomes CEIES0015.
            jmsMessage.setObject((Serializable)events);
            
        }// try
        catch (JMSException jmsexp) {
            //  An exception has occurred while trying to create the message,
            // so we back out and throw an EventsException.
            Object[] parms = {events};
            if(trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "createMessage",
                        "Unable to create JMS notification from event " + events, jmsexp);
            }// if
            // Passes the payload, not the message, as the text parameter, because the message may
            // not exist yet if createObjectMessage was the call that failed.
            throw new EventsException("CEIES0015", "com.ibm.events.messages.CeiEventServerMessages", parms, jmsexp);
        }// try-catch
        
        if(trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "createMessage", jmsMessage);
        }
        return jmsMessage;
        
    }// createMessage
}
