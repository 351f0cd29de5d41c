import com.ibm.events.EventsException;
import com.ibm.events.bus.EventBusHomeStandIn;
import com.ibm.events.bus.jmshelper.JmsMessageHelper;
import com.ibm.events.bus.jmshelper.JmsMessageHelperFactory;
import com.ibm.events.configuration.impl.spi.DistributionQueueImpl;
import com.ibm.events.configuration.impl.spi.EventGroupProfileImpl;
import com.ibm.events.configuration.impl.spi.EventGroupProfileListImpl;
import com.ibm.events.notification.EventNotification;
import com.ibm.events.notification.MessagePort;
import com.ibm.events.notification.NotificationHelper;
import com.ibm.events.notification.NotificationHelperFactory;
import com.ibm.events.notification.impl.NotificationHelperFactoryImpl;

import java.util.Collections;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;

/**
 * Publishes an event notification for each event given and prints those that the event selector
 * lets through.
 * Arguments: the event selector, the event group, then events as severity:message.
 */
public class NotificationExample {

    public static void main(String[] args) throws Exception {
        // The host's part: the JMS provider, its destinations, the event bus and the helper
        // factory, bound in the naming service.
        System.setProperty("org.apache.activemq.SERIALIZABLE_PACKAGES",
            "java.lang,java.util,org.eclipse.emf.common.util,org.eclipse.hyades.logging.events.cbe");
        BrokerService broker = new BrokerService();
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        Context context = new InitialContext();
        context.createSubcontext("jms");
        context.createSubcontext("events");
        context.bind("jms/TopicCF", new ActiveMQConnectionFactory("vm://localhost?create=false"));
        context.bind("jms/AuditTopic", new ActiveMQTopic("audit"));
        context.bind("jms/AuditQueue", new ActiveMQQueue("audit"));
        context.createSubcontext("ejb");
        context.createSubcontext("ejb/bus");
        context.bind("ejb/bus/EventBus", new EventBusHomeStandIn(new EventGroupProfileListImpl("groups", null,
            Collections.singletonList(new EventGroupProfileImpl("Audit", null, "jms/AuditTopic", "jms/TopicCF",
                Collections.singletonList(new DistributionQueueImpl("jms/AuditQueue", "jms/TopicCF")), null)),
            null), 0));
        context.bind("events/NotificationHelperFactory", new NotificationHelperFactoryImpl());

        // The application's part.
        Connection connection = null;
        try {
            NotificationHelper helper = ((NotificationHelperFactory)
                context.lookup("events/NotificationHelperFactory")).getNotificationHelper();
            helper.setEventSelector(args[0]);
            MessagePort port = helper.getJmsTopic(args[1]);
            connection = ((ConnectionFactory) context.lookup(port.getConnectionFactoryJndiName())).createConnection();
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic topic = (Topic) context.lookup(port.getDestinationJndiName());
            MessageConsumer consumer = session.createConsumer(topic);
            MessageProducer producer = session.createProducer(topic);
            JmsMessageHelper jms = JmsMessageHelperFactory.getJmsMessageHelper();
            for (int i = 2; i < args.length; i++) {
                CommonBaseEvent event = EventFactory.eINSTANCE.createCommonBaseEvent();
                event.setGlobalInstanceId(String.format("EXAMPLE%025d", i - 1));
                event.setSeverity(Short.parseShort(args[i].substring(0, args[i].indexOf(':'))));
                event.setMsg(args[i].substring(args[i].indexOf(':') + 1));
                producer.send(jms.createCreateEventNotification(event, session));
            }
            for (int i = 2; i < args.length; i++) {
                Message message = consumer.receive(10000);
                EventNotification[] notifications = helper.getEventNotifications(message);
                for (int j = 0; j < notifications.length; j++) {
                    CommonBaseEvent event = notifications[j].getEvent();
                    System.out.println("type=" + notifications[j].getNotificationType() + " globalInstanceId="
                        + event.getGlobalInstanceId() + " severity=" + event.getSeverity() + " message=" + event.getMsg());
                }
            }
        } catch (EventsException e) {
            System.out.println(e.getMessage());
        } finally {
            if (connection != null) {
                connection.close();
            }
            broker.stop();
        }
    }
}
