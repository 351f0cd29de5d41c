package com.ibm.events.bus;

import com.ibm.events.ComponentMetaData;
import com.ibm.events.EventsException;
import com.ibm.events.configuration.spi.EventGroupProfileList;
import com.ibm.events.configuration.spi.EventServerProfile;

import javax.ejb.EJBLocalObject;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * <p>
 * Local interface of the EventBus enterprise bean.
 * </p>
 */

public interface EventBusLocal extends EJBLocalObject {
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
	public EventGroupProfileList getEventGroupProfileList() throws EventsException;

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
	public EventServerProfile getEventServerProfile() throws EventsException;

	/**
	 * <p>
	 * Returns the component's metadata.
	 * </p>
	 * 
	 * @return the component's metadata
	 */
	public ComponentMetaData getMetaData();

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
	public void createEvent(CommonBaseEvent event) throws EventsException;
	
	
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
	public void createEventNewTx(CommonBaseEvent event) throws EventsException;
	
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
	public void createEvents(CommonBaseEvent[] events) throws EventsException;
	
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
	public void createEventsNewTx(CommonBaseEvent[] events) throws EventsException;
}
