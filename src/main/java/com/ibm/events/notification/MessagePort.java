package com.ibm.events.notification;

/**
 * The JNDI names of the connection factory and the destination of a message end point.
 */
public interface MessagePort {

    public String getConnectionFactoryJndiName();

    public String getDestinationJndiName();
}
