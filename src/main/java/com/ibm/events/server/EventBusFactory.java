/*
 * Hands out remote EventBus and local EventBusLocal session-bean instances by looking up their EJB
 * home interfaces in JNDI, caching each home along with the JNDI name it came from, and calling
 * create on it. Both methods hold the single static LOCK for all of their work, so the cached
 * homes, names, retry counters and remoteContext are touched by one thread at a time, and remote
 * and local requests wait on each other. When create fails, the cached home is dropped and the
 * method calls itself once for a fresh lookup; a second failure resets the counter and throws.
 * Lookup failures raise EventBusConnectionFailureException with key CEIES0034, and create failures
 * use CEIES0035.
 */
package com.ibm.events.server;

import com.ibm.events.EventsException;
import com.ibm.events.bus.EventBus;
import com.ibm.events.bus.EventBusConnectionFailureException;
import com.ibm.events.bus.EventBusHome;
import com.ibm.events.bus.EventBusLocal;
import com.ibm.events.bus.EventBusLocalHome;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is the eventBus factory used for all the stateless eventBus Session
 * beans.
 */

public abstract class
    EventBusFactory
{
    private static final String COPYRIGHT =
            "\nLicensed Materials - Property of IBM\n" +
            "(C)Copyright IBM Corporation 2003, 2004, 2005.\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights - Use, duplication\n" +
            "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    /** The class name. */
    private static final String CLASS_NAME = 
    	EventBusFactory.class.getName();
    
    /** The object for locking */
    private static final Object LOCK = new Object ();
    
    /** Trace Logger */
    private static final Logger trcLogger = 
        Logger.getLogger(CLASS_NAME);
    /**
     * Logger for writing log messages.
     */
    private static final Logger msgLogger =
        Logger.getLogger(CLASS_NAME,
        		"com.ibm.events.messages.CeiEventServerMessages");

    /** Cached local home of the event bus EJB. */
    private static EventBusLocalHome eventBusLocalHome = null;
    
    /**
     * JNDI name that the cached local home was looked up under. It is written before the lookup,
     * so after a failed lookup it holds the new name while the home stays null, and the null home
     * alone forces the next lookup.
     */
    private static String currentEventBusLocalJndiName = null;

    /** Cached home of the event bus EJB. */
    private static EventBusHome eventBusHome = null;
    
    /**
     * JNDI name of the cached remote home. It is set after a successful narrow and also after a
     * NamingException, where the null home still forces a fresh lookup on the next call.
     */
    private static String currentEventBusJndiName = null;
    
    /**
     * Allows one retry, so create is attempted at most twice per outer call. Trace: the counter is
     * 0, create fails, the counter becomes 1 and the method recurses; that create fails, 1 >= 1,
     * so the counter is reset to 0 and the failure is thrown.
     */
    private static final int MAX_RETRIES = 1;
    
    /**
     * Reset to 0 after a success, after a failed lookup and before the final failure is thrown.
     * All threads share it, so it is only changed while LOCK is held.
     */
    private static int getEventBusRetries = 0;
    
    /**
     * Retry counter for the local path, following the same reset rules as getEventBusRetries.
     */
    private static int getEventBusLocalRetries = 0;

    /**
     * Context that the cached remote home came from. It is compared by reference with the caller's
     * context, so a different Context object forces a new lookup even if it names the same
     * namespace. After a null argument it holds a new InitialContext and is no longer null, so
     * each later null-argument call fails the comparison and looks the home up again.
     */
    private static Context remoteContext = null;
    
    /**
     * This method provides an instance of an EventBus from the EJB factory.
     * 
     * @returns An EventBus bean instance.
     *          Return null if the factory returns a null.
     */
    public static EventBus
        getEventBus(String eventBusJndiName, Context context)
        throws EventBusConnectionFailureException
    {

        if (trcLogger.isLoggable(Level.FINER))
          trcLogger.entering(CLASS_NAME,"getEventBus", eventBusJndiName);
         EventBus eventBus = null;
         synchronized(LOCK)
         {
          // A new lookup is needed when no home is cached, when the name differs, or when the
          // context object differs. Short-circuiting means a null name reaches equals only when a
          // home is cached, and there it throws NullPointerException.
          if ((eventBusHome==null)||
        		  (!eventBusJndiName.equals(currentEventBusJndiName))||(remoteContext!=context))
          {
            try
            {
            	if (context == null)
            		remoteContext = new InitialContext();
            	else
            		remoteContext = context;
              // The lookup result may be an RMI-IIOP stub, so it is narrowed rather than cast
              // directly.
              Object objref = remoteContext.lookup(eventBusJndiName);
              try
              {
            	  // narrow throws ClassCastException when the object bound at that name is not an
            	  // EventBusHome.
            	  eventBusHome = (EventBusHome) PortableRemoteObject.narrow(objref, EventBusHome.class);
            	  currentEventBusJndiName = eventBusJndiName;
              }
              catch (ClassCastException cce)
              {
                  if (trcLogger.isLoggable(Level.FINE))
                      trcLogger.logp(Level.FINE,
                                     CLASS_NAME,
                                     "getEventBus",
                                     "Failed to initialize eventBusHome using JNDI name: "
                                     + eventBusJndiName+"Because a different class is bound to JNDI.", cce);
                    // The counter is reset before the unchecked exception escapes. That exception
                    // is not a NamingException, so the outer catch does not handle it, and the
                    // previously cached home and name remain as they were.
                    getEventBusRetries = 0;
                    throw cce;
              }   
            } // try
            catch (NamingException nexp)
            {
            	if (trcLogger.isLoggable(Level.FINE))
                    trcLogger.logp(Level.FINE,
                                   CLASS_NAME,
                                   "getEventBus",
		    	                   "Failed to initialize eventBusHome using JNDI name: "
					+ eventBusJndiName, nexp);
            	// Clearing the home and resetting the counter makes the next call start with a
            	// fresh lookup and a full retry allowance.
            	eventBusHome = null;
            	currentEventBusJndiName = eventBusJndiName;
            	getEventBusRetries = 0;
            	String contextName;
            	try
            	{
            		// The namespace name is only added to the error message; it is null only if no
            		// context has ever been stored.
            		contextName = (remoteContext != null) ? remoteContext.getNameInNamespace() : null;
            	}
            	catch (NamingException ne)
            	{
					if (trcLogger.isLoggable(Level.FINE))
						trcLogger.logp(Level.FINE, CLASS_NAME,
								"getEventBus",
								"Failed to get namespace name: ",
								ne);
            		// A failure to read the namespace name is logged and dropped, so the lookup
            		// failure remains the reported cause.
            		contextName = null;
            	}
				// The message parameters are the JNDI name followed by the namespace name, which
				// may be null.
				Object[] parms = new Object[] { eventBusJndiName, contextName };
				throw new EventBusConnectionFailureException("CEIES0034",
						"com.ibm.events.messages.CeiEventServerMessages",
						parms, nexp);
			} // catch (NamingException nexp)
          } // if ((eventBusHome==null)||(!eventBusJndiName.equals(currentEventBusJndiName))||(remoteContext!=context))
          if (eventBusHome != null)
          {          
		    if (trcLogger.isLoggable(Level.FINEST))
		    	trcLogger.logp(Level.FINEST,
		    			       CLASS_NAME,
		    			       "getEventBus",
		    		           "Getting bean eventBusEjb instance from home: "
		    		           + eventBusHome);
		    try
		    {
		      eventBus = eventBusHome.create();
		      // A success clears the counter, including inside a retrying recursive call, so the
		      // next outer call again gets its one retry.
		      getEventBusRetries = 0;
		    } // try
		    catch (CreateException ce)
		    {
		    	if (trcLogger.isLoggable(Level.FINE))
		    		trcLogger.logp(Level.FINE,
		    				       CLASS_NAME,
		    				       "getEventBus",
		    				       "Failed to create bean instance using home bound at JNDI name: "
		    				       +eventBusJndiName+"because of CreateException.",
		    				       ce);
		    	if (getEventBusRetries>=MAX_RETRIES)
		    	{
		    		getEventBusRetries = 0;
		    		throw new EventBusConnectionFailureException("CEIES0035",
		    				     "com.ibm.events.messages.CeiEventServerMessages", null, ce);
		    	}
		    	else
		    	{
		    		// drop the cached home and retry once with a fresh lookup
		    		eventBusHome = null;
		    		// The counter is raised before recursing so that the inner call sees 1 and
		    		// throws instead of recursing again. Java monitors are reentrant, so the
		    		// nested call can take LOCK again without deadlock. It passes remoteContext,
		    		// which matches the stored context, so the re-lookup is triggered by the null
		    		// home.
		    		getEventBusRetries++;
		    		eventBus = getEventBus(eventBusJndiName, remoteContext);
		    	}
		    } // catch (CreateException ce)
		    catch (EventsException ee)
		    {
		    	if (trcLogger.isLoggable(Level.FINE))
		    		trcLogger.logp(Level.FINE,
		    				       CLASS_NAME,
		    				       "getEventBus",
		    				       "Failed to create bean instance using home bound at JNDI name: "
		    				       +eventBusJndiName+" because of EventsException.",
		    				       ee);
		    	if (getEventBusRetries>=MAX_RETRIES)
		    	{
		    		getEventBusRetries = 0;
		    		throw new EventBusConnectionFailureException("CEIES0035",
		    				     "com.ibm.events.messages.CeiEventServerMessages", null, ee);
		    	}
		    	else
		    	{
		    		eventBusHome = null;
		    		getEventBusRetries++;
		    		// Same retry path as for CreateException: the home is cleared, the counter is
		    		// raised and the method recurses once.
		    		eventBus = getEventBus(eventBusJndiName, remoteContext);
		    	}
		    } // catch (EventsException ee)
		    catch (RemoteException re)
		    {
		    	if (trcLogger.isLoggable(Level.FINE))
		    		trcLogger.logp(Level.FINE,
		    				       CLASS_NAME,
		    				       "getEventBus",
		    				       "Failed to create bean instance using home bound at JNDI name: "
		    				       +eventBusJndiName+" because of RemoteException.",
		    				       re);
		    	if (getEventBusRetries>=MAX_RETRIES)
		    	{
		    		getEventBusRetries = 0;
		    		throw new EventBusConnectionFailureException("CEIES0035",
		    				     "com.ibm.events.messages.CeiEventServerMessages", null, re);
		    	}
		    	else
		    	{
		    		eventBusHome = null;
		    		getEventBusRetries++;
		    		// Same retry path for a RemoteException from the remote create call.
		    		eventBus = getEventBus(eventBusJndiName, remoteContext);
		    	}
		    } // catch (RemoteException re)
		    catch (RuntimeException re)
		    {
		    	if (trcLogger.isLoggable(Level.FINE))
		    		trcLogger.logp(Level.FINE,
		    				       CLASS_NAME,
		    				       "getEventBus",
		    				       "Failed to create bean instance using home bound at JNDI name: "
		    				       +eventBusJndiName+" because of RuntimeException.",
		    				       re);
		    	if (getEventBusRetries>=MAX_RETRIES)
		    	{
		    		getEventBusRetries = 0;
		    		// After the retry is used up, a RuntimeException is rethrown as it is rather
		    		// than wrapped in EventBusConnectionFailureException.
		    		throw re;
		    	}
		    	else
		    	{
		    		eventBusHome = null;
		    		getEventBusRetries++;
		    		eventBus = getEventBus(eventBusJndiName, remoteContext);
		    	}
		    } // catch (RuntimeException re)
		  } // if (eventBusHome != null)
		} // synchronized(LOCK)
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME,
                              "getEventBus",
                              eventBus);
        // Non-null only when some create call, direct or recursive, succeeded; every failure path
        // throws instead of returning.
        return eventBus;
    } // getEventBus

    /**
     * This method provides an instance of an EventBusLocal from the EJB 
     * factory.
     * 
     * @returns An EventBusLocal bean instance.
     *          Return null if the factory returns a null.
     */
    public static EventBusLocal
        getEventBusLocal(String eventBusLocalJndiName)
        throws EventBusConnectionFailureException
    {

        if (trcLogger.isLoggable(Level.FINER))
          trcLogger.entering(CLASS_NAME,"getEventBusLocal", eventBusLocalJndiName);
         EventBusLocal eventBusLocal = null;
         // Uses the same LOCK as getEventBus, so a local request waits while a remote lookup is in
         // progress.
         synchronized(LOCK)
         {
          // Unlike the remote path, the context is not part of the cache check, because each
          // lookup here creates and closes its own InitialContext.
          if ((eventBusLocalHome==null)||
        		  (!eventBusLocalJndiName.equals(currentEventBusLocalJndiName)))
          {
          // Declared outside the try so that the NamingException handler and the finally block can
          // both reach it; it stays null if the InitialContext constructor throws.
          Context initial = null;
          currentEventBusLocalJndiName = eventBusLocalJndiName;
          try
          {
            initial = new InitialContext();
            try
            {
              // A local home is not an RMI stub, so a plain cast is enough; it throws
              // ClassCastException if something else is bound at that name.
              eventBusLocalHome = (EventBusLocalHome) initial.lookup(eventBusLocalJndiName);
            }
            catch (ClassCastException cce)
            {
                if (trcLogger.isLoggable(Level.FINE))
                    trcLogger.logp(Level.FINE,
                                   CLASS_NAME,
                                   "getEventBusLocal",
                                   "Failed to initialize eventBusLocalHome using JNDI name: "
                                   + eventBusLocalJndiName+
	    	                   " Because a different class is bound to JNDI.", cce);
                // Unlike the remote path, the cached home is cleared here, so the next call
                // repeats the lookup.
                eventBusLocalHome = null;
                getEventBusLocalRetries = 0;
                throw cce;
            }            
          }
          catch (NamingException nexp)
          {
        	  if (trcLogger.isLoggable(Level.FINE))
                  trcLogger.logp(Level.FINE,
                                 CLASS_NAME,
                                 "getEventBusLocal",
		    	                 "Failed to initialize eventBusLocalHome using JNDI name: "
					+ eventBusLocalJndiName, nexp);
          		eventBusLocalHome =  null;
          		getEventBusLocalRetries = 0;
          		String contextName;
          		try
          		{
          			// The catch block runs before finally, so the namespace name is read while the
          			// context is still open.
          			contextName = (initial != null) ? initial.getNameInNamespace() : null;
          		}
          		catch (NamingException ne)
          		{
					if (trcLogger.isLoggable(Level.FINE))
						trcLogger.logp(Level.FINE, CLASS_NAME,
								"getEventBusLocal",
								"Failed to get namespace name: ",
								ne);
          			contextName = null;
          		}
				Object[] parms = new Object[] { eventBusLocalJndiName, contextName };
				// Carries the same CEIES0034 key and parameter order as the remote lookup failure.
				throw new EventBusConnectionFailureException("CEIES0034",
						"com.ibm.events.messages.CeiEventServerMessages",
						parms, nexp);
	    } // catch (NamingException nexp)
          finally
          {
              // The local home stays usable without the context, so it is closed on every path.
              // A failure to close must not hide the lookup's own result.
              if (initial != null)
              {
                  try
                  {
                      initial.close();
                  }
                  catch (NamingException ne)
                  {
                  }
              }
          }
          } // if ((eventBusLocalHome==null)||(!eventBusLocalJndiName.equals(currentEventBusLocalJndiName)))  
          if (eventBusLocalHome != null)
          {          
		    if (trcLogger.isLoggable(Level.FINEST))
		    	trcLogger.logp(Level.FINEST,
		    			       CLASS_NAME,
		    			       "getEventBusLocal",
		    		           "Getting bean eventBusEjb instance from home: "
		    		           + eventBusLocalHome);
		    try
		    {
		      eventBusLocal = eventBusLocalHome.create();
		      // A success resets the counter, matching the remote path.
		      getEventBusLocalRetries = 0;
		    } // try
		    catch (CreateException ce)
		    {
		    	if (trcLogger.isLoggable(Level.FINE))
		    		trcLogger.logp(Level.FINE,
		    				       CLASS_NAME,
		    				       "getEventBusLocal",
		    				       "Failed to create bean instance using home bound at JNDI name: "
		    				       +eventBusLocalJndiName+" because of CreateException.",
		    				       ce);
		    	if (getEventBusLocalRetries>=MAX_RETRIES)
		    	{
		    		getEventBusLocalRetries = 0;
		    		throw new EventBusConnectionFailureException("CEIES0035",
		    				     "com.ibm.events.messages.CeiEventServerMessages", null, ce);
		    	}
		    	else
		    	{
		    		// drop the cached home and retry once with a fresh lookup
		    		eventBusLocalHome = null;
		    		getEventBusLocalRetries++;
		    		// The local create has no RemoteException case; each failure kind retries once
		    		// through this recursion and then either wraps the error with CEIES0035 or
		    		// rethrows it.
		    		eventBusLocal = getEventBusLocal(eventBusLocalJndiName);
		    	}
		    } // catch (CreateException ce)
		    catch (EventsException ee)
		    {
		    	if (trcLogger.isLoggable(Level.FINE))
		    		trcLogger.logp(Level.FINE,
		    				       CLASS_NAME,
		    				       "getEventBusLocal",
		    				       "Failed to create bean instance using home bound at JNDI name: "
		    				       +eventBusLocalJndiName+" because of EventsException.",
		    				       ee);
		    	if (getEventBusLocalRetries>=MAX_RETRIES)
		    	{
		    		getEventBusLocalRetries = 0;
		    		throw new EventBusConnectionFailureException("CEIES0035",
		    				     "com.ibm.events.messages.CeiEventServerMessages", null, ee);
		    	}
		    	else
		    	{
		    		eventBusLocalHome = null;
		    		getEventBusLocalRetries++;
		    		eventBusLocal = getEventBusLocal(eventBusLocalJndiName);
		    	}
		    } // catch (EventsException ee)
		    catch (RuntimeException re)
		    {
		    	if (trcLogger.isLoggable(Level.FINE))
		    		trcLogger.logp(Level.FINE,
		    				       CLASS_NAME,
		    				       "getEventBusLocal",
		    				       "Failed to create bean instance using home bound at JNDI name: "
		    				       +eventBusLocalJndiName+" because of RuntimeException.",
		    				       re);
		    	if (getEventBusLocalRetries>=MAX_RETRIES)
		    	{
		    		getEventBusLocalRetries = 0;
		    		// The RuntimeException is rethrown unwrapped once the single retry has been
		    		// spent.
		    		throw re;
		    	}
		    	else
		    	{
		    		eventBusLocalHome = null;
		    		getEventBusLocalRetries++;
		    		eventBusLocal = getEventBusLocal(eventBusLocalJndiName);
		    	}
		    } // catch (RuntimeException re)
		  } // if (eventBusLocalHome != null)
		} // synchronized(LOCK)
        if (trcLogger.isLoggable(Level.FINER))
            trcLogger.exiting(CLASS_NAME,
                              "getEventBusLocal",
                              eventBusLocal);
        // Non-null only after a successful create; failures throw instead of returning null.
        return eventBusLocal;
    } // getEventBusLocal
} // EventBusFactory
