package com.ibm.events.xmlstore;

import com.ibm.events.datastore.DataStoreException;

/**
 *  A query method could not be completed, as the DataStore Connection 
 *  has timed out.
 */
public class ConnectionTimeoutException extends DataStoreException
{
    private static final java.lang.String COPYRIGHT =    "\n" +
    "Licensed Materials - Property of IBM\n" +
    "(C)Copyright IBM Corporation 2003, 2004, 2005.\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication\n" +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";


    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public ConnectionTimeoutException(String msgKey, String defaultStr, Object[] msgParmsAry)
    {
        // Passes the values unchanged to DataStoreException. No state is added; catching this type
        // separately is how callers know the connection timed out.
        super(msgKey, defaultStr, msgParmsAry);
    }

    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public ConnectionTimeoutException(String msgKey, String defaultStr, Object[] msgParmsAry, Throwable cause)
    {
        // Same as above, with the underlying failure kept as the cause.
        super(msgKey, defaultStr, msgParmsAry, cause);
    }
}
