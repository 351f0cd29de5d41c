package com.ibm.events.xmlstore;

import com.ibm.events.datastore.DataStoreException;

/**
 *  An operation was attempted while a Fast Purge operation was ongoing.
 */
public class FastPurgeInProgressException extends DataStoreException
{
    private static final java.lang.String COPYRIGHT =    "\n" +
        "Licensed Materials - Property of IBM\n" +
        "(C)Copyright IBM Corporation 2003, 2004, 2005.\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights - Use, duplication\n" +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";


    /**
     *  Creates an instance of this exception with no parameters.
     */
    public FastPurgeInProgressException()
    {
        // Carries no message key, default text or parameters. The type alone signals that a Fast
        // Purge is running.
        super();
    }


    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public FastPurgeInProgressException(String msgKey, String defaultStr, Object[] msgParmsAry)
    {
        // Passes the values unchanged to DataStoreException; no state is added here.
        super(msgKey, defaultStr, msgParmsAry);
    }


    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public FastPurgeInProgressException(String msgKey, String defaultStr, Object[] msgParmsAry, Throwable cause)
    {
        // Same as above, with the underlying failure kept as the cause.
        super(msgKey, defaultStr, msgParmsAry, cause);
    }
}
