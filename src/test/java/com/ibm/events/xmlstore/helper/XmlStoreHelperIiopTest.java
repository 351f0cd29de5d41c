/*
 * Checks that the XML store helper works over RMI-IIOP. XmlStoreOrb serves one XmlStoreHelperBean
 * for the whole class, and each test creates a remote helper from the served home. The tests check
 * the bucket status before and after a change, and that a DataStoreException set on the bean
 * reaches the caller with its formatted message.
 */
package com.ibm.events.xmlstore.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.events.datastore.DataStoreException;

import host.XmlStoreHelperBean;
import host.XmlStoreOrb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The XML store helper over RMI-IIOP. */
public class XmlStoreHelperIiopTest {

    private static XmlStoreOrb orb;
    /**
     * One bean for both tests. The failure set in one test is thrown before any bucket changes, so
     * the other test sees untouched buckets in either order.
     */
    private static final XmlStoreHelperBean bean = new XmlStoreHelperBean();
    private static XmlStoreHelperHome home;

    @BeforeClass
    public static void serve() throws Exception {
        orb = new XmlStoreOrb();
        home = orb.serve(bean);
    }

    @AfterClass
    public static void shutdown() {
        orb.shutdown();
    }

    @Test
    public void statusAndChangeOverIiop() throws Exception {
        XmlStoreHelper helper = XmlStoreOrb.narrow(home.create());
        // Active bucket 0, inactive bucket 1, no changes so far.
        assertArrayEquals(new String[] {"0", "1", "0"}, helper.getBucketStatus());
        // The bucket that was active and the bucket that is active now: from 0 to 1.
        assertArrayEquals(new String[] {"0", "1"}, helper.changeActiveBucket());
        assertArrayEquals(new String[] {"1", "0", "1"}, helper.getBucketStatus());
    }

    @Test
    public void dataStoreExceptionReachesTheCaller() throws Exception {
        XmlStoreHelper helper = XmlStoreOrb.narrow(home.create());
        bean.failure = new DataStoreException("CEIDS0042", "com.ibm.events.messages.CeiDataStoreMessages", new Object[] {"0", "1"});
        try {
            helper.changeActiveBucket();
            fail();
        } catch (DataStoreException e) {
            // The message is built from key CEIDS0042 and its two arguments, so the caller gets
            // the formatted text, not the bare key.
            assertEquals("CEIDS0042I The active event bucket was changed from 0 to 1.", e.getMessage());
        }
    }
}
