/*
 * Sends events through the JMS message helper and the broker and reads them back. Each create or
 * convert method builds a message on the shared session, travel sends and receives it, and the
 * matching process or convert method rebuilds the events. These are compared with the originals by
 * canonical XML. A message read with the method meant for another message type is refused.
 */
package com.ibm.events.bus.jmshelper;

import static com.ibm.events.TestEvents.event;
import static com.ibm.events.TestEvents.extendedDataElement;
import static com.ibm.events.TestEvents.id;
import static com.ibm.events.TestEvents.session;
import static com.ibm.events.TestEvents.travel;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.events.EventsException;
import com.ibm.events.util.EventFormatter;

import javax.jms.Message;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.junit.Test;

/** Events to JMS messages and back. */
public class JmsMessageHelperTest {

    /**
     * JUnit makes a new instance per test method, so each test gets a fresh helper and fresh
     * events.
     */
    private final JmsMessageHelper helper = JmsMessageHelperFactory.getJmsMessageHelper();

    private final CommonBaseEvent[] events = { event("1", 50, "disk full"), event("2", 10, "disk ok") };

    {
        events[0].getExtendedDataElements().add(extendedDataElement("disk", "string", "sda"));
    }

    /**
     * Lengths first, then each pair by canonical XML, so order matters.
     */
    private static void assertEvents(CommonBaseEvent[] expected, CommonBaseEvent[] actual) {
        assertEquals(expected.length, actual.length);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(EventFormatter.toCanonicalXMLString(expected[i], false),
                         EventFormatter.toCanonicalXMLString(actual[i], false));
        }
    }

    @Test
    public void everyMessageTypeTravelsAndReadsBack() throws Exception {
        Message message = travel(helper.convertEventToCreateEventMessage(events[0], session()));
        // The JMS type set by the helper survives the trip through the broker.
        assertEquals("CREATE_EVENT_MESSAGE_V1_0", message.getJMSType());
        // process and convert must both rebuild the same event from one message.
        assertEvents(new CommonBaseEvent[] {events[0]}, new CommonBaseEvent[] {helper.processCreateEventMessage(message)});
        assertEvents(new CommonBaseEvent[] {events[0]}, new CommonBaseEvent[] {helper.convertCreateEventMessageToEvent(message)});

        message = travel(helper.createCreateEventNotification(events[1], session()));
        assertEvents(new CommonBaseEvent[] {events[1]}, new CommonBaseEvent[] {helper.processCreateEventNotification(message)});
        assertEvents(new CommonBaseEvent[] {events[1]}, new CommonBaseEvent[] {helper.convertCreateEventNotificationToEvent(message)});

        assertEvents(events, helper.processCreateEventsMessage(travel(helper.createCreateEventsMessage(events, session()))));
        assertEvents(events, helper.processCreateEventsNotification(travel(helper.createCreateEventsNotification(events, session()))));
        assertEvents(events, helper.processUpdateEventsNotification(travel(helper.createUpdateEventsNotification(events, session()))));
        // The remove notification gives back only the global instance ids, in event order.
        assertArrayEquals(new String[] {id("1"), id("2")},
            helper.processRemoveEventsNotification(travel(helper.createRemoveEventsNotification(events, session()))));
    }

    @Test
    public void messageOfAnotherTypeIsRefused() throws Exception {
        Message message = travel(helper.createCreateEventsNotification(events, session()));
        try {
            // A create-events notification read as an update notification must throw
            // EventsException with CEIES0014E.
            helper.processUpdateEventsNotification(message);
            fail();
        } catch (EventsException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("CEIES0014E The JMS message "));
        }
    }
}
