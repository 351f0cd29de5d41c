/*
 * Stand-in for the host's event bus enterprise bean: a home whose beans answer
 * getEventGroupProfileList() with the profile list the home was given, and a local home that
 * does the same. Its class name is in package com.ibm.events.bus and holds EventBusHome, as the
 * name of the home's generated stub does on the host. The first failingCreates create() calls
 * fail with a CreateException. Only what the project's code calls is answered.
 */
package com.ibm.events.bus;

import com.ibm.events.configuration.spi.EventGroupProfileList;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class EventBusHomeStandIn implements EventBusHome, InvocationHandler {

    private final EventGroupProfileList profiles;

    private int failingCreates;

    /** The number of create() calls so far, on this home and its local home. */
    public int creates = 0;

    public EventBusHomeStandIn(EventGroupProfileList profiles, int failingCreates) {
        this.profiles = profiles;
        this.failingCreates = failingCreates;
    }

    public EventBus create() throws CreateException {
        return (EventBus) create(EventBus.class);
    }

    /** The local home of the same bean. */
    public EventBusLocalHome localHome() {
        return (EventBusLocalHome) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {EventBusLocalHome.class}, this);
    }

    private synchronized Object create(Class beanInterface) throws CreateException {
        creates++;
        if (failingCreates > 0) {
            failingCreates--;
            throw new CreateException("The event bus bean is not available");
        }
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {beanInterface}, this);
    }

    /** Answers the local home's create() and the beans' getEventGroupProfileList(). */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (method.getName().equals("create")) {
            return create(method.getReturnType());
        }
        if (method.getName().equals("getEventGroupProfileList")) {
            return profiles;
        }
        throw new UnsupportedOperationException(method.getName());
    }

    /**
     * A container's EJB home returns the bean's metadata and a home handle, and removes beans
     * through these methods. In this stub each of them throws UnsupportedOperationException.
     */
    public EJBMetaData getEJBMetaData() {
        throw new UnsupportedOperationException("getEJBMetaData");
    }

    public HomeHandle getHomeHandle() {
        throw new UnsupportedOperationException("getHomeHandle");
    }

    public void remove(Handle handle) {
        throw new UnsupportedOperationException("remove");
    }

    public void remove(Object primaryKey) {
        throw new UnsupportedOperationException("remove");
    }
}
