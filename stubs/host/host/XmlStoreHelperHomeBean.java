/*
 * Stand-in for the home of the XML data store's helper bean on the host: create() hands out
 * the one helper bean it was given.
 */
package host;

import com.ibm.events.xmlstore.helper.XmlStoreHelper;
import com.ibm.events.xmlstore.helper.XmlStoreHelperHome;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class XmlStoreHelperHomeBean implements XmlStoreHelperHome {

    private final XmlStoreHelper helper;

    public XmlStoreHelperHomeBean(XmlStoreHelper helper) {
        this.helper = helper;
    }

    public XmlStoreHelper create() {
        return helper;
    }

    /**
     * getEJBMetaData, getHomeHandle and both remove methods always throw
     * UnsupportedOperationException here, whereas an EJB container's home implements them.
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
