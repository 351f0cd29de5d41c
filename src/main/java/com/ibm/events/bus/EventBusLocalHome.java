package com.ibm.events.bus;

import com.ibm.events.EventsException;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>
 * Local home interface of the EventBus enterprise bean.
 * </p>
 */
public interface EventBusLocalHome extends EJBLocalHome {

	public EventBusLocal create() throws CreateException, EventsException;
}
