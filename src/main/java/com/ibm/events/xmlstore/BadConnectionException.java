package com.ibm.events.xmlstore;

import com.ibm.events.datastore.DataStoreException;

/**
 *  A query method was called that referenced a DataStore Connection 
 *  that is closed.
 */
public class BadConnectionException extends DataStoreException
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
    public BadConnectionException(String msgKey, String defaultStr, Object[] msgParmsAry)
    {
        // Passes all three values unchanged to DataStoreException. This class adds no state, so
        // the type alone lets callers tell a closed connection from other data store failures.
        super(msgKey, defaultStr, msgParmsAry);
    }

    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public BadConnectionException(String msgKey, String defaultStr, Object[] msgParmsAry, Throwable cause)
    {
        // Same as above, but also keeps the underlying failure as the cause.
        super(msgKey, defaultStr, msgParmsAry, cause);
    }
}
