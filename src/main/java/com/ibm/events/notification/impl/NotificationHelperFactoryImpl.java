/*
 * Creates notification helpers that each use the naming Context this factory was built with, and
 * lets the factory itself be stored in JNDI. getReference records only this class and
 * NotificationHelperFactoryObjectFactory. A later lookup therefore runs that object factory, which
 * builds a fresh NotificationHelperFactoryImpl around the lookup's own Context rather than
 * restoring the one held here.
 */
package com.ibm.events.notification.impl;

import com.ibm.events.notification.NotificationHelper;
import com.ibm.events.notification.NotificationHelperFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.Reference;
import javax.naming.Referenceable;

/**
 * NotificationHelperFactoryImpl creates NotificationHelper instances. It can be
 * bound in JNDI as a Reference resolved by NotificationHelperFactoryObjectFactory.
 */
public class NotificationHelperFactoryImpl implements NotificationHelperFactory, Referenceable {

    // Copyright notice.
    private static final String COPYRIGHT = 
        "\nLicensed Materials - Property of Example Corp\n" + 
        "(C)Copyright Example Corporation 2003, 2004, 2005.\nAll Rights Reserved\n" + 
        "US Government Users Restricted Rights - Use, duplication\n" + 
        "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
 
    // The class name used for tracing.
    private static final String CLASS_NAME = NotificationHelperFactoryImpl.class.getName();
    
    // The trace logger.
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
    
    // The message logger.
    private static final Logger msgLogger = Logger.getLogger(CLASS_NAME, "com.ibm.events.messages.CeiEventServerMessages");

    /**
     * Context handed to every helper this factory makes. It stays null when the no-argument
     * constructor is used, and nothing in this class changes it after construction.
     */
    private Context ctx;

    /**
     * Constructor.
     */
    public NotificationHelperFactoryImpl() {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "NotificationHelperFactoryImpl");
        }
        ctx = null;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "NotificationHelperFactoryImpl");
        }
    }
    
    /**
     * Constructor.
     * 
     * @param ctx The <code>Context</code> for the factory.
     */
    public NotificationHelperFactoryImpl(Context ctx) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "NotificationHelperFactoryImpl", ctx);
        }
        // Stored as given, null included, with no check here.
        this.ctx = ctx;
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "NotificationHelperFactoryImpl");
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public NotificationHelper getNotificationHelper() {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getNotificationHelper");
        }
        // A new helper is built on each call, so callers never share one, though every helper
        // receives the same ctx reference.
        NotificationHelper result = new NotificationHelperImpl(ctx);
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "getNotificationHelper", result);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Reference getReference() {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getReference");
        }
        // The reference carries no addresses and a null factory location, so the Context in ctx is
        // not saved with it. On lookup, JNDI loads the named object factory through the local
        // class loader, and that factory supplies whatever Context the lookup passes.
        Reference ref = new Reference(
            NotificationHelperFactoryImpl.class.getName(),
            NotificationHelperFactoryObjectFactory.class.getName(), null);
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "getReference", ref);
        }
        return ref;
    }

}
