/*
 * Rebuilds notification helper factories when JNDI resolves a stored object. getObjectInstance
 * accepts any Reference, wraps the Context given by the lookup in a new
 * NotificationHelperFactoryImpl, and returns it. Any other object is reported to the message
 * logger as CEIES0029 and rejected with an EventsException that carries the same message
 * identifier, bundle and JNDI name insert.
 */
package com.ibm.events.notification.impl;

import com.ibm.events.EventsException;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * NotificationHelperFactoryObjectFactory creates NotificationHelperFactory instances from
 * Reference objects obtained from the JNDI namespace.
 */
public class NotificationHelperFactoryObjectFactory implements ObjectFactory {

    // Copyright notice.
    private static final String COPYRIGHT = 
        "\nLicensed Materials - Property of Example Corp\n" + 
        "(C)Copyright Example Corporation 2003, 2004, 2005.\nAll Rights Reserved\n" + 
        "US Government Users Restricted Rights - Use, duplication\n" + 
        "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
 
    // The fully qualified class name.
    private static final String CLASS_NAME = NotificationHelperFactoryObjectFactory.class.getName();
    
    // The trace logger.
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
    
    // The message logger.
    private static final Logger msgLogger = Logger.getLogger(CLASS_NAME, "com.ibm.events.messages.CeiEventServerMessages");

    /**
     * Constructor
     */
    public NotificationHelperFactoryObjectFactory() {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "NotificationHelperFactoryObjectFactory");
        }
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "NotificationHelperFactoryObjectFactory");
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) 
        throws Exception {
            
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getObjectInstance", new Object[]{obj, name, nameCtx, environment});
        }
        
        NotificationHelperFactoryImpl nhFactory = null;
        
        // Only the type is tested: the class name and addresses inside the Reference are never
        // read, so any Reference yields a factory.
        if (obj instanceof Reference) {
            // The lookup's nameCtx becomes the Context that every helper from this factory will
            // receive.
            nhFactory = new NotificationHelperFactoryImpl(nameCtx);
            if (trcLogger.isLoggable(Level.FINER)) {
                trcLogger.exiting(CLASS_NAME, "getObjectInstance", nhFactory);
            }
            return nhFactory;
        }

        // The full name of nameCtx within its namespace identifies the failing lookup in the trace
        // record, the message record and the exception inserts.
        String jndiName = nameCtx.getNameInNamespace();

        Object[] parms = {jndiName};
        
        if (trcLogger.isLoggable(Level.FINE)) {
            trcLogger.logp(Level.FINE, CLASS_NAME, "getObjectInstance", 
                "The reference obtained from the JNDI name " + jndiName + " is not a reference to a Notification Helper Factory.");
        }
        // This SEVERE record is written whatever the trace level. CEIES0029 is the key into the
        // CeiEventServerMessages bundle, and the JNDI name is its single insert.
        msgLogger.logp(Level.SEVERE, CLASS_NAME, "getObjectInstance", "CEIES0029", parms);
        
        // On this path no exiting trace is written, since the method ends by throwing instead of
        // returning.
        throw new EventsException("CEIES0029", "com.ibm.events.messages.CeiEventServerMessages", parms);
    }

}
