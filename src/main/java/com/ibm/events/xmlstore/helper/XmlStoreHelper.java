package com.ibm.events.xmlstore.helper;

import com.ibm.events.datastore.DataStoreException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 *  Remote interface to the Helper EJB for accessing XML database internals remotely.
 */
public interface XmlStoreHelper extends EJBObject
{
    /**
     *  Returns the status of the buckets.
     *
     *  @return String[]    array where each element describes a different bucket.
     */
    public String[] getBucketStatus() throws RemoteException, DataStoreException;


    /**
     *  Changes the active bucket.
     *
     *  @return String[]    array where each element describes a different bucket.
     */
    public String[] changeActiveBucket() throws RemoteException, DataStoreException;


}
