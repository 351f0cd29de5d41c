/*
 * Checks how NotificationHelperImpl reads JMS notification messages built by JmsMessageHelper,
 * with and without an event selector. getNotificationType, getCreatedEvent and
 * getEventNotifications are each called on the same messages. Each notification's type must match
 * the kind of message, and its event or instance id must match the events sent, in input order. A
 * selector filters created events out and turns an updated event that no longer matches into a
 * type 3 notification. Remove notifications are never filtered. Messages that are not
 * notifications are refused with CEIES0065E, and a null message is refused with a plain
 * IllegalArgumentException.
 */
package com.ibm.events.notification;

import static com.ibm.events.TestEvents.event;
import static com.ibm.events.TestEvents.id;
import static com.ibm.events.TestEvents.session;
import static com.ibm.events.TestEvents.travel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.events.bus.jmshelper.JmsMessageHelper;
import com.ibm.events.bus.jmshelper.JmsMessageHelperFactory;
import com.ibm.events.notification.impl.NotificationHelperImpl;

import javax.jms.Message;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.junit.Test;

/** Reading notifications. */
public class NotificationHelperTest {

    private final JmsMessageHelper jms = JmsMessageHelperFactory.getJmsMessageHelper();
    /**
     * JUnit builds a new test instance for each test method, so the selector set in one test never
     * reaches the helper of another.
     */
    private final NotificationHelper helper = new NotificationHelperImpl(null);
    private final CommonBaseEvent[] events = { event("1", 50, "disk full"), event("2", 10, "disk ok") };

    private static void assertNotification(int type, String id, EventNotification notification) {
        assertEquals(type, notification.getNotificationType());
        // A type 3 notification carries no event, only the global instance id. The other types
        // carry the whole event and are checked through it.
        if (type == 3) {
            assertNull(notification.getEvent());
            assertEquals(id(id), notification.getGlobalInstanceId());
        } else {
            assertEquals(id(id), notification.getEvent().getGlobalInstanceId());
        }
    }

    @Test
    public void notificationsOfEachType() throws Exception {
        Message created = travel(jms.createCreateEventNotification(events[0], session()));
        assertEquals(1, helper.getNotificationType(created));
        assertEquals(id("1"), helper.getCreatedEvent(created).getGlobalInstanceId());
        EventNotification[] notifications = helper.getEventNotifications(created);
        assertEquals(1, notifications.length);
        assertNotification(1, "1", notifications[0]);

        // A create notification for both events yields one notification per event, in input order,
        // so index 1 holds event "2".
        notifications = helper.getEventNotifications(travel(jms.createCreateEventsNotification(events, session())));
        assertEquals(2, notifications.length);
        assertNotification(1, "2", notifications[1]);

        Message updated = travel(jms.createUpdateEventsNotification(events, session()));
        // The update message as a whole reports type 0, while each notification inside it has type
        // 2.
        assertEquals(0, helper.getNotificationType(updated));
        notifications = helper.getEventNotifications(updated);
        assertNotification(2, "1", notifications[0]);
        assertNotification(2, "2", notifications[1]);

        notifications = helper.getEventNotifications(travel(jms.createRemoveEventsNotification(events, session())));
        assertNotification(3, "1", notifications[0]);
        assertNotification(3, "2", notifications[1]);
    }

    @Test
    public void selectorFiltersCreatedAndUpdatedEventsOnly() throws Exception {
        // Event "2" fails 10 > 30. getCreatedEvent then gives null, and getEventNotifications
        // gives an empty array rather than null.
        helper.setEventSelector("CommonBaseEvent[@severity > 30]");
        assertNull(helper.getCreatedEvent(travel(jms.createCreateEventNotification(events[1], session()))));
        assertEquals(0, helper.getEventNotifications(travel(jms.createCreateEventNotification(events[1], session()))).length);
        EventNotification[] notifications =
            helper.getEventNotifications(travel(jms.createCreateEventsNotification(events, session())));
        assertEquals(1, notifications.length);
        assertNotification(1, "1", notifications[0]);

        // Event "1" still matches and stays an update (type 2). Event "2" no longer matches and is
        // reported as type 3, with only its id.
        notifications = helper.getEventNotifications(travel(jms.createUpdateEventsNotification(events, session())));
        assertNotification(2, "1", notifications[0]);
        assertNotification(3, "2", notifications[1]);

        // Remove notifications pass the selector unchanged: both events are reported although
        // event "2" fails it.
        notifications = helper.getEventNotifications(travel(jms.createRemoveEventsNotification(events, session())));
        assertEquals(2, notifications.length);
    }

    @Test
    public void unknownAndNullMessagesAreRefused() throws Exception {
        // A create-event message, not a notification. The loop sends it once to getCreatedEvent (i
        // = 0) and once to getEventNotifications (i = 1).
        Message other = travel(jms.convertEventToCreateEventMessage(events[0], session()));
        for (int i = 0; i < 2; i++) {
            try {
                if (i == 0) {
                    helper.getCreatedEvent(other);
                } else {
                    helper.getEventNotifications(other);
                }
                fail();
            } catch (InvalidNotificationTypeException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("CEIES0065E"));
            }
        }
        try {
            helper.getEventNotifications(null);
            fail();
        } catch (IllegalArgumentException e) {
            // assertSame on the class rejects subclasses, so the exception must be exactly
            // IllegalArgumentException.
            assertSame(IllegalArgumentException.class, e.getClass());
        }
    }
}
