package com.ibm.events.cli.util;

import com.ibm.events.util.LocalizedString;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanException;

/**
 * <p>
 * Provides various operations and methods used by the CLIs.
 * </p>
 *  
 */
public abstract class AbstractCliHelper
{
    // File Header
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Northwind Labs\n" +
                                            "(C)Copyright Northwind Labs 2003, 2004, 2005.\nAll Rights Reserved\n" +
                                            "US Government Users Restricted Rights - Use, duplication\n" +
                                            "or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n";
    
    /**
     * Static fields are not overridden, so the methods here trace under this name even when called
     * on a subclass that declares its own CLASS_NAME.
     */
    protected static final String CLASS_NAME = AbstractCliHelper.class.getName();
    /**
     * One logger, named after this class, is shared by every subclass; their trace entries all go
     * to this logger.
     */
    protected static final Logger trcLogger = Logger.getLogger( CLASS_NAME );
    
    
    /**
     * Displays the specified <code>Throwable</code> to the user's
     * local console.
     *
     * @param throwable the exception to display
     */
    public void displayException( Throwable throwable )
    {
        
        if (trcLogger.isLoggable( Level.FINER )) {
          trcLogger.entering( CLASS_NAME, "displayException", throwable );
        }
        
        // The message can be null; println then prints the word "null".
        String errorMessage = throwable.getLocalizedMessage();
        
        // Remove the MBeanException chaff preceding the message,
        // if present....
        String mbeanEx = MBeanException.class.getName() + ":";
        if (errorMessage != null && errorMessage.startsWith( mbeanEx )) {
            // Example: "javax.management.MBeanException: Bucket error" becomes "Bucket error";
            // trim drops the space after the colon.
            errorMessage = errorMessage.substring( mbeanEx.length() ).trim();
        }
        
        System.err.println( errorMessage );
        
        if (trcLogger.isLoggable( Level.FINER )) {
          trcLogger.exiting( CLASS_NAME, "displayException" );
        }
        
    }
    
    
    /**
     * Displays a message to the user's local console advising that
     * the necessary <code>MBean</code> for CEI server management
     * is not available.
     *
     * @param mbeanId the id of the unavailable <code>MBean</code>
     */
    public void reportMBeanNotFound( String mbeanId )
    {
        
        if (trcLogger.isLoggable( Level.FINER )) {
          trcLogger.entering( CLASS_NAME, "reportMBeanNotFound", mbeanId );
        }
        
        // Fills the single placeholder of message CEICL0003 in the default locale.
        Object[] parms = { mbeanId };
        
        String message =
                LocalizedString.getLocalizedString(
                        "com.ibm.events.messages.CeiCliMessages",
                		"CEICL0003", parms, Locale.getDefault() );
        System.err.println( message );
        
        if (trcLogger.isLoggable( Level.FINER )) {
          trcLogger.exiting( CLASS_NAME, "reportMBeanNotFound" );
        }
        
    }

}
