/*
 * Turns JMS messages that carry event notifications into CommonBaseEvent objects or
 * EventNotification arrays, optionally filtered by an event selector, and resolves the JMS topic
 * and distribution queues configured for a named event group. Decoding of message bodies is
 * delegated to a JMS message helper that each instance obtains once; the message's JMS type string
 * picks which decoding call runs. The selector filter set by setEventSelector is shared state read
 * by getCreatedEvent and getEventNotifications, so it must be set before those calls for filtering
 * to apply. getJmsQueues and getJmsTopic both go through getEventGroupProfile, which can create a
 * JNDI InitialContext on first use, finds the event bus home and reads the group's profile from
 * the event bus.
 */
package com.ibm.events.notification.impl;

import com.ibm.events.ComponentMetaData;
import com.ibm.events.EventGroupNotDefinedException;
import com.ibm.events.EventsException;
import com.ibm.events.bus.EventBus;
import com.ibm.events.bus.EventBusHome;
import com.ibm.events.bus.jmshelper.JmsMessageHelper;
import com.ibm.events.bus.jmshelper.JmsMessageHelperFactory;
import com.ibm.events.configuration.spi.DistributionQueue;
import com.ibm.events.configuration.spi.EventGroupProfile;
import com.ibm.events.configuration.spi.EventGroupProfileList;
import com.ibm.events.notification.EventNotification;
import com.ibm.events.notification.InvalidNotificationTypeException;
import com.ibm.events.notification.MessagePort;
import com.ibm.events.notification.NotificationHelper;
import com.ibm.events.server.EventBusFactory;
import com.ibm.events.util.CeiConstants;
import com.ibm.events.util.ComponentMetaDataFactory;
import com.ibm.events.util.EjbLookupHelper;
import com.ibm.events.util.xpath.EventSelectorFilter;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 *
 *  Notification helper implementation.
 *
 */
public final class NotificationHelperImpl implements NotificationHelper
{

/*****************************************************************************
 * <p>
 * Copyright notice.
 * </p>
 ****************************************************************************/
private static final String COPYRIGHT =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication\n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

/*****************************************************************************
 * <p>
 * Class Name.
 * </p>
 ****************************************************************************/
private static final String CLASS_NAME = NotificationHelperImpl.class.getName();

/*****************************************************************************
 * <p>
 * Component Meta Data provides information on this component.
 * </p>
 ****************************************************************************/
private static final ComponentMetaData metadata;
static {
    // Built once when the class loads; getMetaData hands the same object to every caller and every
    // instance.
    metadata = ComponentMetaDataFactory.createComponentMetaData(
               CeiConstants.CEI_PROVIDER_NAME,
               CeiConstants.CEI_MAJOR_VERSION, CeiConstants.CEI_MINOR_VERSION, CeiConstants.CEI_PTF_VERSION,
               CeiConstants.CBE_MAJOR_VERSION, CeiConstants.CBE_MINOR_VERSION, CeiConstants.CBE_PTF_VERSION);
}

/*****************************************************************************
 * <p>
 * ClassLevelLogger creation.
 * </p>
 ****************************************************************************/
private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
/**
 * Bound to a resource bundle so message keys such as CEIES0065 resolve to translated text, while
 * trcLogger carries plain trace text.
 */
private static final Logger msgLogger =
    Logger.getLogger(CLASS_NAME, "com.ibm.events.messages.CeiEventServerMessages");

/*****************************************************************************
 * <p>
 * Internal JMS Message Helper.
 * </p>
 ****************************************************************************/
private final JmsMessageHelper _jmsMessageHelper =
    JmsMessageHelperFactory.getJmsMessageHelper();

/*****************************************************************************
 * <p>
 * JNDI Naming Context.
 * </p>
 ****************************************************************************/
private Context _jndiContext;

/*****************************************************************************
 * <p>
 * Event selector.
 * </p>
 ****************************************************************************/
private EventSelectorFilter _eventSelectorFilter = null;
/**
 * Holds the raw selector string beside the compiled filter; matching is done only through
 * _eventSelectorFilter.
 */
private String _eventSelector = null;

/*****************************************************************************
 * <p>
 * Constructor.
 * </p>
 ****************************************************************************/
public NotificationHelperImpl(Context context)
{
    if (trcLogger.isLoggable(Level.FINER))
        trcLogger.entering(CLASS_NAME, "NotificationHelperImpl", context);

    // The context may be null; getEventGroupProfile then creates an InitialContext on first use
    // and keeps it in this field for later calls.
    _jndiContext = context;

    if (trcLogger.isLoggable(Level.FINER))
        trcLogger.exiting(CLASS_NAME, "NotificationHelperImpl");
}

/*****************************************************************************
 * <p>
 * getCreatedEvent method.
 * </p>
 * <p>If there is an event selector set then the new event notification will
 * be matched against the event selector.  If the selector expression does not
 * match the event notification then <code>null</code> will be returned.</p>
 * <p><b>Note:</b> This method should only be used by event notifications
 * created using the <code>CREATE_EVENT_NOTIFICATION_V1_0</code>
 * message type.</p>
 ****************************************************************************/
public CommonBaseEvent getCreatedEvent(Message msg) throws EventsException
{
	if (trcLogger.isLoggable(Level.FINER))
	    trcLogger.entering(CLASS_NAME, "getCreatedEvent", msg);

	CommonBaseEvent event = null;

	if (null != msg)
	{
		// getNotificationType returns 1 only for CREATE_EVENT_NOTIFICATION_V1_0. Any other type, a
		// null type or a JMS error while reading the type gives 0, so a
		// REMOVE_EVENTS_NOTIFICATION_V1_0 message is rejected here even though
		// getEventNotifications accepts it.
		int notificationType = getNotificationType(msg);

		// 0: unknown notification type
		if (notificationType == 0)
		{
			Object parms[] = new Object[1];
			parms[0] = msg;

            if (trcLogger.isLoggable(Level.FINE))
                trcLogger.logp(Level.FINE, CLASS_NAME, "getCreatedEvent",
                   "Notification type for message " + msg + " is unknown");

            msgLogger.logp(Level.SEVERE, CLASS_NAME, "getCreatedEvent",
                           "CEIES0065", parms);

            // The exception carries the message key, the bundle name and the offending message as
            // its only parameter, matching the SEVERE log entry above.
            throw new InvalidNotificationTypeException("CEIES0065",
               "com.ibm.events.messages.CeiEventServerMessages", parms);
		}
		else
		{
			event = _jmsMessageHelper.processCreateEventNotification(msg);
			// A decoded event that fails the selector yields null rather than an exception, so
			// callers must test the result; with no selector set, every decoded event is returned.
			if ((_eventSelectorFilter != null) && !_eventSelectorFilter.match(event))
			    event = null;

	        // The exit trace is written only on this success path; both exception paths leave the
	        // method without it.
	        if (trcLogger.isLoggable(Level.FINER))
	            trcLogger.exiting(CLASS_NAME, "getCreatedEvent", event);
		}
	}
	else
	{
        if (trcLogger.isLoggable(Level.FINE))
          trcLogger.logp(Level.FINE, CLASS_NAME, "getCreatedEvent",
                         "Message cannot be null");

        throw new IllegalArgumentException("Message cannot be null");
	}

	return event;
}

/*****************************************************************************
 * <p>
 * getEventNotifications method.
 * </p>
 * <p>If there is an event selector set it is only used for messages of type
 * <code>CREATE_EVENT_NOTIFICATION_V1_0</code>,
 * <code>CREATE_EVENTS_NOTIFICATION_V1_0</code> and
 * <code>UPDATE_EVENTS_NOTIFICATION_V1_0</code>. Updated events that do not
 * match the selector are reported as removed events.
 * </p>
 ****************************************************************************/
public EventNotification[] getEventNotifications(Message msg)
    throws EventsException
{
    if (trcLogger.isLoggable(Level.FINER))
	    trcLogger.entering(CLASS_NAME, "getEventNotifications", msg);

    // Starts as an empty array and is replaced once a non-null message of a known type has been
    // decoded.
    EventNotification[] eventNotifications = new EventNotification[0];

	if (null != msg)
	{

		String msgType = null;
		try
		{
		  // If reading the type fails, msgType stays null, none of the equals checks below match,
		  // and the message falls into the unknown-type branch that throws.
		  msgType = msg.getJMSType();
		}
		catch (JMSException jexp)
		{
          if (trcLogger.isLoggable(Level.FINE))
	        trcLogger.logp(Level.FINE, CLASS_NAME, "getEventNotifications",
	         "Message type is unknown for message " + msg, jexp);
		}
		// Notifications are gathered in a list first because, with a selector set, the final count
		// is known only after every event has been matched.
		ArrayList notificationList = new ArrayList();

		// Notification types: 1 created, 2 updated, 3 removed
		if ("CREATE_EVENT_NOTIFICATION_V1_0".equals(msgType))
		{
			CommonBaseEvent event =
			  _jmsMessageHelper.processCreateEventNotification(msg);
			// A created event that fails the selector produces no notification at all, so the
			// returned array can be empty.
			if ((_eventSelectorFilter == null) || _eventSelectorFilter.match(event))
			    notificationList.add(
				  new EventNotificationImpl(
					1, event, null));
		}
		else
		if ("CREATE_EVENTS_NOTIFICATION_V1_0".equals(msgType))
		{
			CommonBaseEvent[] events =
			  _jmsMessageHelper.processCreateEventsNotification(msg);

			for (int i = 0; i<events.length; i++)
			  if ((_eventSelectorFilter == null) ||
			      _eventSelectorFilter.match(events[i]))
			  {
			      notificationList.add(
					new EventNotificationImpl(
						1, events[i], null));

			  }
		}
		else
		if ("UPDATE_EVENTS_NOTIFICATION_V1_0".equals(msgType))
		{
			CommonBaseEvent[] events =
			  _jmsMessageHelper.processUpdateEventsNotification(msg);

			// Every updated event yields exactly one notification: a match becomes type 2 with the
			// event, a non-match becomes type 3 carrying only its global instance id, so a
			// listener learns the event left the selected set. For example, three updated events
			// with one match give one type 2 and two type 3 entries.
			for (int i = 0; i<events.length; i++)
			  if ((_eventSelectorFilter == null) ||
				  _eventSelectorFilter.match(events[i]))
				  notificationList.add(
					new EventNotificationImpl(
					  2, events[i], null));
			  else
				notificationList.add(
				  new EventNotificationImpl(
					3, null, events[i].getGlobalInstanceId()));
		}
		else
		if ("REMOVE_EVENTS_NOTIFICATION_V1_0".equals(msgType))
		{
			String[] ids =
			  _jmsMessageHelper.processRemoveEventsNotification(msg);

			// Remove notifications ignore the selector; each id becomes a type 3 notification with
			// no event attached.
			for (int i = 0; i<ids.length; i++)
			{
				notificationList.add(
					new EventNotificationImpl(
						3, null, ids[i]));
			}
		}
		else
		{
			Object parms[] = new Object[1];
			parms[0] = msg;

            if (trcLogger.isLoggable(Level.FINE))
                trcLogger.logp(Level.FINE, CLASS_NAME, "getEventNotifications",
                   "Notification type for message " + msg + " is unknown");

            msgLogger.logp(Level.SEVERE, CLASS_NAME, "getEventNotifications",
                           "CEIES0065", parms);

            // An unknown or unreadable type throws before any array is built, so no partial result
            // is returned.
            throw new InvalidNotificationTypeException("CEIES0065",
               "com.ibm.events.messages.CeiEventServerMessages", parms);
		}
		// Copies the list into a typed array in the same order; the cast holds because only
		// EventNotificationImpl objects are added above.
		eventNotifications = new EventNotification[notificationList.size()];
        for (int i = 0; i<notificationList.size(); i++)
        {
        	eventNotifications[i] =
        	  (EventNotification) notificationList.get(i);
        }

        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, "getEventNotifications", eventNotifications);
	}
	else
	{
        if (trcLogger.isLoggable(Level.FINE))
          trcLogger.logp(Level.FINE, CLASS_NAME, "getEventNotifications",
                         "Message cannot be null");

        throw new IllegalArgumentException("Message cannot be null");
	}

    return eventNotifications;
}

/*****************************************************************************
 * <p>
 * setEventSelector method.
 * </p>
 ****************************************************************************/
public void setEventSelector(String selector) throws EventsException
{

	if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, "setEventSelector", selector);

	// The filter is constructed before either field is assigned, so if the EventSelectorFilter
	// constructor throws, the previous selector and filter stay in effect.
	_eventSelectorFilter = new EventSelectorFilter(selector);
	_eventSelector = selector;

    if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME, "setEventSelector", _eventSelector);
}

/*****************************************************************************
 * <p>
 * getJmsQueues method.
 * </p>
 ****************************************************************************/
public MessagePort[] getJmsQueues(String eventGroup)
    throws EventsException
{
	if (trcLogger.isLoggable(Level.FINER))
		trcLogger.entering(CLASS_NAME, "getJmsQueues", eventGroup);

	// Stays null when the profile has no distribution queue list, so callers can get null rather
	// than an empty array; an empty list gives a zero-length array.
	MessagePort[] destinations = null;

	if (null != eventGroup)
	{
	    // EventsException thrown while looking up the profile propagates unchanged to the caller.
	    EventGroupProfile eventGroupProfile = getEventGroupProfile(eventGroup);
	    if (null != eventGroupProfile)
	    {
            List distributionQueues = eventGroupProfile.getDistributionQueues();
            if (null != distributionQueues)
            {
                int size = distributionQueues.size();
                destinations = new MessagePort[size];
	            for (int i = 0; i < size; i++)
	            {
	            	DistributionQueue distQueue =
	            		(DistributionQueue) distributionQueues.get(i);
	            	// Each port pairs the queue's connection factory JNDI name with its queue JNDI
	            	// name, in the profile's list order.
	            	destinations[i] =
	            		new MessagePortImpl(
                           distQueue.getConnectionFactoryJndiName(),
                           distQueue.getQueueJndiName());
	            }
            }

            if (trcLogger.isLoggable(Level.FINER))
	            trcLogger.exiting(CLASS_NAME, "getJmsQueues", destinations);

            return destinations;
	    }
        else
        {
            Object parms[] = new Object[1];
            parms[0] = eventGroup;

            if (trcLogger.isLoggable(Level.FINE))
              trcLogger.logp(Level.FINE, CLASS_NAME, "getJmsQueues",
                             "Event group " + eventGroup + " is not defined in configuration");

            // Only the SEVERE log entry is guarded by the level check; the exception below is
            // thrown either way.
            if (msgLogger.isLoggable(Level.SEVERE))
              msgLogger.logp(Level.SEVERE, CLASS_NAME, "getJmsQueues",
                             "CEIES0048", parms);

              throw new EventGroupNotDefinedException("CEIES0048",
                 "com.ibm.events.messages.CeiEventServerMessages", parms);
         }
    }
    else
    {
        if (trcLogger.isLoggable(Level.FINE))
          trcLogger.logp(Level.FINE, CLASS_NAME, "getJmsQueues",
                         "Event group cannot be null");

        throw new IllegalArgumentException("Event group cannot be null");
    }
}

/*****************************************************************************
 * <p>
 * getJmsTopic method.
 * </p>
 ****************************************************************************/
public MessagePort getJmsTopic(String eventGroup)
    throws EventsException
{
	if (trcLogger.isLoggable(Level.FINER))
		trcLogger.entering(CLASS_NAME, "getJmsTopic", eventGroup);

    MessagePort destination = null;

	if (null != eventGroup)
	{
	    EventGroupProfile eventGroupProfile = getEventGroupProfile(eventGroup);
	    if (null != eventGroupProfile)
	    {
	        // A new port is built on each call from the profile's topic connection factory and
	        // topic JNDI names.
	        destination = new MessagePortImpl(
	           eventGroupProfile.getTopicConnectionFactoryJndiName(),
                       eventGroupProfile.getTopicJndiName());

            if (trcLogger.isLoggable(Level.FINER))
	            trcLogger.exiting(CLASS_NAME, "getJmsTopic", destination);

            return destination;
	    }
        else
        {
            Object parms[] = new Object[1];
            parms[0] = eventGroup;

            if (trcLogger.isLoggable(Level.FINE))
              trcLogger.logp(Level.FINE, CLASS_NAME, "getJmsTopic",
                             "Event group " + eventGroup + " is not defined in configuration");

            if (msgLogger.isLoggable(Level.SEVERE))
                msgLogger.logp(Level.SEVERE, CLASS_NAME, "getJmsTopic",
                           "CEIES0048", parms);

            throw new EventGroupNotDefinedException("CEIES0048",
               "com.ibm.events.messages.CeiEventServerMessages", parms);
         }
    }
    else
    {
        if (trcLogger.isLoggable(Level.FINE))
          trcLogger.logp(Level.FINE, CLASS_NAME, "getJmsTopic",
                         "Event group cannot be null");

        throw new IllegalArgumentException("Event group cannot be null");
    }
}

/*****************************************************************************
 * <p>
 * getMetaData method.
 * </p>
 ****************************************************************************/
public ComponentMetaData getMetaData() throws EventsException
{
	if (trcLogger.isLoggable(Level.FINER))
		trcLogger.entering(CLASS_NAME, "getMetaData");

	    if (trcLogger.isLoggable(Level.FINER))
	        trcLogger.exiting(CLASS_NAME, "getMetaData", metadata);

	    // Returns the single static instance built in the static initializer.
	    return metadata;
}

/*****************************************************************************
 * <p>
 * getNotificationType method.
 * </p>
 ****************************************************************************/
public int getNotificationType(Message msg) throws EventsException
{
	if (trcLogger.isLoggable(Level.FINER))
		trcLogger.entering(CLASS_NAME, "getNotificationType", msg);

	// 0: unknown, 1: created event
	int rc = 0;

	if (null != msg)
    {
    	try
    	{
    		String msgType = msg.getJMSType();
    		// A null JMS type leaves rc at 0 instead of throwing; a JMSException from getJMSType
    		// is traced and also leaves 0.
    		if (null != msgType)
    		{
		        if (msgType.equals("CREATE_EVENT_NOTIFICATION_V1_0"))
		        {
		        	// Only this exact, case-sensitive type string maps to 1.
		        	rc = 1;
		        }
    		}
    	}
    	catch (JMSException jexp)
    	{
    		if (trcLogger.isLoggable(Level.FINE))
    			trcLogger.logp(Level.FINE, CLASS_NAME, "getNotificationType",
    					"Message type is unknown for message " + msg, jexp);
    	}

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, "getNotificationType", Integer.toString(rc));
    }
	else
	{
		if (trcLogger.isLoggable(Level.FINE))
			trcLogger.logp(Level.FINE, CLASS_NAME, "getNotificationType",
					"Message cannot be null");

		throw new IllegalArgumentException("Message cannot be null");
	}

	return rc;
}

/*****************************************************************************
 * <p>
 * getEventGroupProfile method.
 * </p>
 ****************************************************************************/
private EventGroupProfile getEventGroupProfile(String eventGroup)
    throws EventsException
{

	if (trcLogger.isLoggable(Level.FINER))
		trcLogger.entering(CLASS_NAME, "getEventGroupProfile", eventGroup);

	String eventBusJndiName = null;
	EventGroupProfile eventGroupProfile = null;

    try
    {
        // Lazily creates the default context and stores it, so later lookups reuse it; a
        // NamingException from the InitialContext constructor is handled by the catch below.
        if (_jndiContext == null)
            _jndiContext = new InitialContext();

        // Resolves the JNDI name of the event bus home; a null name sends control to the CEIES0056
        // branch further down.
        eventBusJndiName =
            EjbLookupHelper.findEjbHome(_jndiContext, EventBusHome.class);
    }
    catch (NamingException nexp)
    {
        msgLogger.logp(Level.SEVERE, CLASS_NAME, "getEventGroupProfile", "CEIES0054");
        msgLogger.throwing(CLASS_NAME, "getEventGroupProfile", nexp);
        if (trcLogger.isLoggable(Level.FINE))
            trcLogger.logp(Level.FINE, CLASS_NAME, "getEventGroupProfile",
               "NamingException reading event groups configuration", nexp);

        // The NamingException is wrapped with key CEIES0054 and kept as the cause so its detail is
        // not lost.
        throw new EventsException
                    ("CEIES0054", "com.ibm.events.messages.CeiEventServerMessages", null, nexp);
    }

    if (eventBusJndiName != null)
    {
        try
        {
			// The event bus is looked up through the same context that located its home.
			EventBus eventBus =
			    EventBusFactory.getEventBus(eventBusJndiName, _jndiContext);

			EventGroupProfileList eventGroupProfileList =
			    eventBus.getEventGroupProfileList();

			// The profile is returned as found; getJmsQueues and getJmsTopic treat a null result
			// as an undefined group and throw EventGroupNotDefinedException.
			eventGroupProfile =
			    eventGroupProfileList.getEventGroupProfile(eventGroup);
	    }
        catch (EventsException eexp)
        {
            Object parms[] = new Object[1];
            parms[0] = eventGroup;
	        msgLogger.logp(Level.SEVERE, CLASS_NAME, "getEventGroupProfile",
	                       "CEIES0064", parms);

	        msgLogger.throwing(CLASS_NAME, "getEventGroupProfile", eexp);

		    if (trcLogger.isLoggable(Level.FINE))
                trcLogger.logp(Level.FINE, CLASS_NAME, "getEventGroupProfile",
                   "The notification helper failed to retrieve event group configuration for event group " +
                   eventGroup, eexp);

            // Rethrows the original EventsException after logging, so the caller sees its own key
            // rather than CEIES0064.
            throw eexp;
        }
        catch (RemoteException rexp)
        {
            Object parms[] = new Object[1];
            parms[0] = eventGroup;
	        msgLogger.logp(Level.SEVERE, CLASS_NAME, "getEventGroupProfile",
	                       "CEIES0064", parms);

	        msgLogger.throwing(CLASS_NAME, "getEventGroupProfile", rexp);

	        if (trcLogger.isLoggable(Level.FINE))
                trcLogger.logp(Level.FINE, CLASS_NAME, "getEventGroupProfile",
                   "The notification helper failed to retrieve event group configuration for event group " +
                   eventGroup, rexp);

            // RemoteException from the event bus calls is wrapped in an EventsException with key
            // CEIES0064, the group name as parameter and the remote error as cause.
            throw new EventsException
                ("CEIES0064", "com.ibm.events.messages.CeiEventServerMessages", parms, rexp);
        }
    }
    else
    {
        // Reached when no event bus home name was found; the method fails instead of returning a
        // null profile.
        msgLogger.logp(Level.SEVERE, CLASS_NAME, "getEventGroupProfile", "CEIES0056");

        if (trcLogger.isLoggable(Level.FINE))
            trcLogger.logp(Level.FINE, CLASS_NAME, "getEventGroupProfile",
               "Notification helper failed to locate event bus");

        throw new EventsException
                ("CEIES0056", "com.ibm.events.messages.CeiEventServerMessages", null);
    }

    // Reached only when the event bus lookup succeeded; every failure path above throws.
    if (trcLogger.isLoggable(Level.FINER))
        trcLogger.exiting(CLASS_NAME, "getEventGroupProfile", eventGroupProfile);

    return eventGroupProfile;
}
}
