package com.ibm.events.bus;

import com.ibm.events.EventsException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>
 * Remote home interface of the EventBus enterprise bean.
 * </p>
 */
public interface EventBusHome extends EJBHome {

	public EventBus create() throws CreateException, EventsException, RemoteException;
}
