package com.ibm.events.notification.impl;

import com.ibm.events.notification.MessagePort;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * MessagePortImpl holds the JNDI names of the connection factory and the
 * destination of a message end point.
 */
public final class MessagePortImpl implements MessagePort {
    
    // Copyright notice.
    private static final String COPYRIGHT = 
        "\nLicensed Materials - Property of Example Corp\n" + 
        "(C)Copyright Example Corporation 2003, 2004, 2005.\nAll Rights Reserved\n" + 
        "US Government Users Restricted Rights - Use, duplication\n" + 
        "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
 
    // The fully qualified class name.
    private static final String CLASS_NAME = MessagePortImpl.class.getName();
    
    // The trace logger.
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
    
    // The message logger.
    private static final Logger msgLogger = Logger.getLogger(CLASS_NAME, "com.ibm.events.messages.CeiEventServerMessages");

    // The connection factory JNDI name.
    private final String connectionFactoryJndiName;
    
    // The destination JNDI name.
    private final String destinationJndiName;
    
    /**
     * Constructor
     * 
     * @param connectionFactoryJndiName The connection factory JNDI name.
     * @param destinationJndiName The destination JNDI name.
     */
    public MessagePortImpl(String connectionFactoryJndiName, String destinationJndiName) {
        // The level check keeps the argument array from being built when FINER tracing is off.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "MessagePortImpl", new Object[]{connectionFactoryJndiName, destinationJndiName});
        }
        // Both names are final and set only here, so an instance never changes after construction.
        // Null or empty names are stored without any check.
        this.connectionFactoryJndiName = connectionFactoryJndiName;
        this.destinationJndiName = destinationJndiName;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "MessagePortImpl");
        }
    }

    /**
     * Gets the connection factory name in JNDI.
     * 
     * @return The connection factory name in JNDI.
     */
    public String getConnectionFactoryJndiName() {
        // Entry and exit are traced back to back. The exit record carries the returned name, so
        // the trace shows exactly what the caller received.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getConnectionFactoryJndiName");
        }    
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "getConnectionFactoryJndiName", connectionFactoryJndiName);
        }    
        return connectionFactoryJndiName;
    }

    /**
     * Gets the destination name in JNDI.
     * 
     * @return The destination name in JNDI.
     */
    public String getDestinationJndiName() {
        // Same pattern as the connection factory getter: no work is done between the entry and
        // exit records.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getDestinationJndiName");
        }    
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "getDestinationJndiName", destinationJndiName);
        }    
        return destinationJndiName;
    }

}
