/*
 * Stand-in for the admin server's DataStoreUtil MBean: the "XML" data store's event buckets are
 * managed through the XML store helper's home, reached over RMI-IIOP; the "Default" data store's
 * through a local instance of the same helper.
 */
package host;

import com.ibm.events.xmlstore.helper.XmlStoreHelper;
import com.ibm.events.xmlstore.helper.XmlStoreHelperHome;

public class DataStoreUtil implements DataStoreUtilMBean {

    private final XmlStoreHelperHome xmlStore;

    private final XmlStoreHelper defaultStore;

    public DataStoreUtil(XmlStoreHelperHome xmlStore, XmlStoreHelper defaultStore) {
        this.xmlStore = xmlStore;
        this.defaultStore = defaultStore;
    }

    public String[] changeActiveBucket(String dataStoreType) throws Exception {
        return helper(dataStoreType).changeActiveBucket();
    }

    public String[] getBucketStatus(String dataStoreType) throws Exception {
        return helper(dataStoreType).getBucketStatus();
    }

    private XmlStoreHelper helper(String dataStoreType) throws Exception {
        return "XML".equals(dataStoreType) ? XmlStoreOrb.narrow(xmlStore.create()) : defaultStore;
    }
}
