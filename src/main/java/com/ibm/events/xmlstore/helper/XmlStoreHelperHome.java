/*
 * EJB home interface whose one factory method gives remote clients an XmlStoreHelper for reading
 * or switching buckets.
 */
package com.ibm.events.xmlstore.helper;

import com.ibm.events.datastore.DataStoreException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *  Remote home interface for the XmlStoreHelper.
 */
public interface XmlStoreHelperHome extends EJBHome
{

    /**
     * Clients must obtain a helper here before calling getBucketStatus or changeActiveBucket.
     */
    public XmlStoreHelper create () throws CreateException,
                                           DataStoreException,
                                           RemoteException;
}
