/*
 * Shared helpers build Common Base Events and their parts through EventFactory.eINSTANCE, bind an
 * event bus home in JNDI and give every test one JMS session on an in-VM ActiveMQ broker.
 * session() creates the connection, session, queue and consumer on first use and keeps them in
 * static fields, so travel must go through session() before it touches queue or consumer.
 * bindEventBus and session are synchronized so concurrent callers create these only once.
 */
package com.ibm.events;

import com.ibm.events.bus.EventBusHomeStandIn;
import com.ibm.events.configuration.impl.spi.DistributionQueueImpl;
import com.ibm.events.configuration.impl.spi.EventGroupProfileImpl;
import com.ibm.events.configuration.impl.spi.EventGroupProfileListImpl;
import com.ibm.events.configuration.spi.EventGroupProfileList;

import java.util.Arrays;
import java.util.Collections;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;

/** Events and an embedded JMS broker for the tests. */
public final class TestEvents {

    /**
     * Null until the first session() call, then shared by every caller in the JVM; the connection
     * is not kept in a field.
     */
    private static Session session;
    private static Queue queue;
    private static MessageConsumer consumer;

    /** A global instance id of 32 characters that ends with the given text. */
    public static String id(String end) {
        // Left-pads with zeros to 32 characters: id("1") is 31 zeros then "1". An end longer than
        // 32 characters makes substring throw StringIndexOutOfBoundsException.
        return "00000000000000000000000000000000".substring(end.length()) + end;
    }

    /**
     * The id is padded through id, the severity is narrowed to short, and the version is always
     * "1.0.1".
     */
    public static CommonBaseEvent event(String id, int severity, String msg) {
        CommonBaseEvent event = EventFactory.eINSTANCE.createCommonBaseEvent();
        event.setGlobalInstanceId(id(id));
        event.setSeverity((short) severity);
        event.setMsg(msg);
        event.setVersion("1.0.1");
        return event;
    }

    public static ExtendedDataElement extendedDataElement(String name, String type, String value) {
        ExtendedDataElement element = EventFactory.eINSTANCE.createExtendedDataElement();
        element.setName(name);
        element.setType(type);
        // A null value leaves the values list empty, for elements that carry a hex value or no
        // value at all.
        if (value != null) {
            element.getValues().add(value);
        }
        return element;
    }

    public static Situation situation(String categoryName, SituationType situationType, String reasoningScope) {
        Situation situation = EventFactory.eINSTANCE.createSituation();
        situation.setCategoryName(categoryName);
        situation.setSituationType(situationType);
        // The reasoning scope is set on the situation type, not on the situation itself.
        situationType.setReasoningScope(reasoningScope);
        return situation;
    }

    /** Event group Audit: topic jms/AuditTopic of jms/TopicCF, queue jms/AuditQueue of jms/QueueCF. */
    public static EventGroupProfileList profiles() {
        // The one group Audit, with one distribution queue, whose names the notification tests
        // expect back as its destinations.
        return new EventGroupProfileListImpl("groups", null, Collections.singletonList(
            new EventGroupProfileImpl("Audit", "CommonBaseEvent", "jms/AuditTopic", "jms/TopicCF",
                Collections.singletonList(new DistributionQueueImpl("jms/AuditQueue", "jms/QueueCF")), null)), null);
    }

    /** Binds, once, an event bus home with profiles() where the host binds it. */
    public static synchronized void bindEventBus() throws Exception {
        // Each level ejb, ejb/com, up to ejb/com/ibm/events/bus, is created in turn, since a
        // subcontext needs its parent to exist.
        Context context = new InitialContext();
        String path = "";
        String[] parts = { "ejb", "com", "ibm", "events", "bus" };
        for (int i = 0; i < parts.length; i++) {
            path += parts[i];
            try {
                context.createSubcontext(path);
            } catch (NameAlreadyBoundException e) {
                // made by an earlier test
            }
            path += "/";
        }
        // After the loop path is "ejb/com/ibm/events/bus/"; rebind replaces an earlier binding, so
        // calling this again does no harm.
        context.rebind(path + "EventBus", new EventBusHomeStandIn(profiles(), 0));
    }

    /** A session on an embedded, not persistent broker that trusts the event model's packages. */
    public static synchronized Session session() throws Exception {
        if (session == null) {
            ActiveMQConnectionFactory factory =
                new ActiveMQConnectionFactory("vm://events?broker.persistent=false&broker.useJmx=false");
            // ActiveMQ refuses to deserialize object message classes outside its trusted packages,
            // so the event model, EMF lists and core Java types are listed.
            factory.setTrustedPackages(Arrays.asList("org.eclipse.hyades.logging.events.cbe",
                "org.eclipse.emf.common.util", "java.lang", "java.util"));
            Connection connection = factory.createConnection();
            // Without start the consumer would never receive messages.
            connection.start();
            // Not transacted, and each received message is acknowledged automatically.
            session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            queue = session.createQueue("events.test");
            // The consumer exists before any send, so everything travel sends lands on it.
            consumer = session.createConsumer(queue);
        }
        return session;
    }

    /** Sends a message through a queue of the broker and returns it as received. */
    public static Message travel(Message message) throws Exception {
        // session() is evaluated before the argument queue, so queue is already set on the first
        // call; a new producer is made each time.
        session().createProducer(queue).send(message);
        // Waits at most 10000 ms and returns null if nothing arrives in time.
        return consumer.receive(10000);
    }
}
