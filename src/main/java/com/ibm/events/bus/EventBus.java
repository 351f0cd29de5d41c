package com.ibm.events.bus;

import com.ibm.events.ComponentMetaData;
import com.ibm.events.EventsException;
import com.ibm.events.configuration.spi.EventGroupProfileList;
import com.ibm.events.configuration.spi.EventServerProfile;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * <p>
 * Remote interface of the EventBus enterprise bean, which accepts Common
 * Base Events for processing.
 * </p>
 */
public interface EventBus extends
		EJBObject {

	/**
	 * <p>
	 * Returns the EventGroup profile list of this EventBus.
	 * </p>
	 * 
	 * @return Returns the EventGroup profile list.
	 * 
	 * @exception EventsException
	 *              Thrown if unable to read the EventGroup profile list.
	 */
	public EventGroupProfileList getEventGroupProfileList() throws EventsException,
			RemoteException;

	/**
	 * <p>
	 * Returns the EventServer profile of this EventBus.
	 * </p>
	 * 
	 * @return Returns the EventServer profile.
	 * 
	 * @exception EventsException
	 *              Thrown if unable to read the EventServer profile.
	 */
	public EventServerProfile getEventServerProfile() throws EventsException,
			RemoteException;
	
	/**
	 * Returns the component's metadata.
	 * 
	 * @return the component's metadata
	 */
	public ComponentMetaData getMetaData() throws RemoteException;

	/**
	 * <p>
	 * Sends a Common Base Event for processing.
	 * </p>
	 * 
	 * @param event
	 *            The event to send.
	 * 
	 * @exception EventsException
	 *              Thrown if there is an error handling the event.
	 */
	public void createEvent(CommonBaseEvent event) throws RemoteException,
			EventsException;

	/**
	 * <p>
	 * Sends a Common Base Event for processing in a new transaction.
	 * </p>
	 * 
	 * @param event
	 *            The event to send.
	 * 
	 * @exception EventsException
	 *        Thrown if there is an error handling the event.
	 */
	public void createEventNewTx(CommonBaseEvent event)
			throws RemoteException, EventsException;
	
	
	/**
	 * <p>
	 * Sends an array of Common Base Events for processing.
	 * </p>
	 * 
	 * @param events
	 *            The events to send.
	 * @exception EventsException
	 *        Thrown if there is an error handling the events.
	 */
	public void createEvents(CommonBaseEvent[] events)
		throws RemoteException,
	EventsException;
	
	/**
	 * <p>
	 * Sends an array of Common Base Events for processing in a new
	 * transaction.
	 * </p>
	 * 
	 * @param events
	 *            The events to send.
	 * @exception EventsException
	 *        Thrown if there is an error handling the events.
	 */
	public void createEventsNewTx(CommonBaseEvent[] events)
		throws RemoteException,
	EventsException;
}
