/*
 * Stand-in for the XML data store's helper bean on the host: it keeps two event buckets, 0 and
 * 1, one of them active, and switches them on changeActiveBucket(). A failure set by the caller
 * is thrown by the next call, as the data store would throw it.
 */
package host;

import com.ibm.events.datastore.DataStoreException;
import com.ibm.events.xmlstore.helper.XmlStoreHelper;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class XmlStoreHelperBean implements XmlStoreHelper {

    private int activeBucket = 0;

    private int changes = 0;

    /** Thrown, once, by the next call. */
    public DataStoreException failure = null;

    private void failIfSet() throws DataStoreException {
        DataStoreException thrown = failure;
        failure = null;
        if (thrown != null) {
            throw thrown;
        }
    }

    /** @return the active bucket, the inactive bucket, and how often the active bucket changed */
    public synchronized String[] getBucketStatus() throws DataStoreException {
        failIfSet();
        return new String[] { String.valueOf(activeBucket), String.valueOf(1 - activeBucket), String.valueOf(changes) };
    }

    /** @return the bucket that was active and the bucket that is active now */
    public synchronized String[] changeActiveBucket() throws DataStoreException {
        failIfSet();
        activeBucket = 1 - activeBucket;
        changes++;
        return new String[] { String.valueOf(1 - activeBucket), String.valueOf(activeBucket) };
    }

    /**
     * A container's EJB object returns its home and a handle and removes the bean through these
     * methods. In this stub getEJBHome, remove and getHandle throw UnsupportedOperationException
     * instead.
     */
    public EJBHome getEJBHome() {
        throw new UnsupportedOperationException("getEJBHome");
    }

    public Object getPrimaryKey() {
        throw new UnsupportedOperationException("getPrimaryKey");
    }

    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    public Handle getHandle() {
        throw new UnsupportedOperationException("getHandle");
    }

    public boolean isIdentical(EJBObject object) {
        return object == this;
    }
}
