/*
 * Checks that the notification helper finds an event group's topic and queues from the event bus
 * home that TestEvents.bindEventBus places in JNDI, whether it is given a context or null. An
 * undefined group or a naming service without the bus gives an error. A bound helper factory is
 * looked up through its object factory, which refuses anything that is not a reference.
 */
package com.ibm.events.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.events.EventGroupNotDefinedException;
import com.ibm.events.EventsException;
import com.ibm.events.TestEvents;
import com.ibm.events.notification.impl.NotificationHelperFactoryImpl;
import com.ibm.events.notification.impl.NotificationHelperFactoryObjectFactory;
import com.ibm.events.notification.impl.NotificationHelperImpl;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import host.NamingService;

import org.junit.BeforeClass;
import org.junit.Test;

/** Event group destinations, and the notification helper from the naming service. */
public class EventGroupDestinationsTest {

    /**
     * Runs once before any test; the bind uses rebind, so other classes calling it too do no harm.
     */
    @BeforeClass
    public static void bindEventBus() throws Exception {
        TestEvents.bindEventBus();
    }

    /**
     * The expected names are those of the Audit group in TestEvents.profiles().
     */
    private static void assertAuditDestinations(NotificationHelper helper) throws Exception {
        MessagePort topic = helper.getJmsTopic("Audit");
        assertEquals("jms/TopicCF", topic.getConnectionFactoryJndiName());
        assertEquals("jms/AuditTopic", topic.getDestinationJndiName());
        MessagePort[] queues = helper.getJmsQueues("Audit");
        assertEquals(1, queues.length);
        assertEquals("jms/QueueCF", queues[0].getConnectionFactoryJndiName());
        assertEquals("jms/AuditQueue", queues[0].getDestinationJndiName());
    }

    @Test
    public void destinationsOfADefinedGroup() throws Exception {
        assertAuditDestinations(new NotificationHelperImpl(new InitialContext()));
        // A null context must give the same destinations as an explicit InitialContext.
        assertAuditDestinations(new NotificationHelperImpl(null));
    }

    @Test
    public void undefinedGroupAndMissingEventBus() throws Exception {
        try {
            // Billing is not among the configured profiles.
            new NotificationHelperImpl(new InitialContext()).getJmsQueues("Billing");
            fail();
        } catch (EventGroupNotDefinedException e) {
            assertEquals("CEIES0048E The event group Billing is not defined in the configuration.", e.getMessage());
        }
        try {
            // An empty naming service has no event bus bound, which gives CEIES0056E.
            new NotificationHelperImpl(new NamingService(new Hashtable())).getJmsTopic("Audit");
            fail();
        } catch (EventsException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("CEIES0056E"));
        }
    }

    @Test
    public void helperFactoryBoundAndLookedUp() throws Exception {
        Context context = new InitialContext();
        NotificationHelperFactoryImpl bound = new NotificationHelperFactoryImpl();
        context.rebind("NotificationHelperFactory", bound);
        Object found = context.lookup("NotificationHelperFactory");
        // Lookup returns a different object from the one bound, yet it resolves the same Audit
        // destinations.
        assertNotSame(bound, found);
        assertAuditDestinations(((NotificationHelperFactory) found).getNotificationHelper());
    }

    @Test
    public void objectFactoryRefusesWhatIsNotAReference() throws Exception {
        Context context = new NamingService(new Hashtable());
        // The subcontext makes the lookup below return a Context, whose name must appear in the
        // error.
        context.createSubcontext("helpers");
        try {
            // A plain String is passed where a reference is expected, which must give CEIES0029E.
            new NotificationHelperFactoryObjectFactory().getObjectInstance(
                "not a reference", null, (Context) context.lookup("helpers"), null);
            fail();
        } catch (EventsException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("CEIES0029E") && e.getMessage().contains("helpers"));
        }
    }
}
