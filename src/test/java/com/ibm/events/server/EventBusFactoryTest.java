/*
 * Checks how EventBusFactory looks up an event bus home by JNDI name and creates a bean from it.
 * EventBusHomeStandIn fails its first failingCreates create() calls and counts every call. The
 * tests show that the factory tries create() at most twice for each getEventBus call. An unbound
 * name is reported with CEIES0034E and a second failed create with CEIES0035E. getEventBusLocal
 * goes through a default InitialContext instead of a given one.
 */
package com.ibm.events.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.events.TestEvents;
import com.ibm.events.bus.EventBusConnectionFailureException;
import com.ibm.events.bus.EventBusHomeStandIn;
import com.ibm.events.configuration.spi.EventGroupProfileList;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import host.NamingService;

import org.junit.Test;

/** Event bus lookup. */
public class EventBusFactoryTest {

    private final EventGroupProfileList profiles = TestEvents.profiles();
    /**
     * A namespace of its own for each test instance, so a name bound in one test is unbound in the
     * next.
     */
    private final Context context = new NamingService(new Hashtable());

    private void assertConnectionFailure(String name, String messageStart) {
        try {
            EventBusFactory.getEventBus(name, context);
            fail(name);
        } catch (EventBusConnectionFailureException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(messageStart));
        }
    }

    @Test
    public void oneRetryAfterAFailedCreate() throws Exception {
        EventBusHomeStandIn home = new EventBusHomeStandIn(profiles, 1);
        context.bind("EventBus", home);
        assertSame(profiles, EventBusFactory.getEventBus("EventBus", context).getEventGroupProfileList());
        // Two calls: the first create failed and the retry returned the bean whose profile list is
        // checked above.
        assertEquals(2, home.creates);
    }

    @Test
    public void secondFailedCreateIsReported() throws Exception {
        EventBusHomeStandIn home = new EventBusHomeStandIn(profiles, 2);
        context.bind("EventBus", home);
        assertConnectionFailure("EventBus", "CEIES0035E");
        // Both attempts failed, so the home has no failures left and the next lookup succeeds with
        // a third create.
        assertEquals(2, home.creates);
        assertSame(profiles, EventBusFactory.getEventBus("EventBus", context).getEventGroupProfileList());
    }

    @Test
    public void unboundNameIsReportedEvenAfterAnotherNameWasFound() throws Exception {
        // The full message names the JNDI name that was not found.
        assertConnectionFailure("NoEventBus", "CEIES0034E Failed to look up the event bus at the JNDI name NoEventBus");
        context.bind("EventBus", new EventBusHomeStandIn(profiles, 0));
        EventBusFactory.getEventBus("EventBus", context);
        // The same unbound name is still refused after a lookup of another name succeeded.
        assertConnectionFailure("NoEventBus", "CEIES0034E");
    }

    @Test
    public void localEventBusThroughTheDefaultContext() throws Exception {
        EventBusHomeStandIn home = new EventBusHomeStandIn(profiles, 1);
        // The default InitialContext reaches a namespace shared across the JVM, so rebind is used
        // where bind would fail on a name a former run had bound.
        new InitialContext().rebind("EventBusLocal", home.localHome());
        assertSame(profiles, EventBusFactory.getEventBusLocal("EventBusLocal").getEventGroupProfileList());
        assertEquals(2, home.creates);
    }
}
