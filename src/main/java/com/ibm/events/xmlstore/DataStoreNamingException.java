package com.ibm.events.xmlstore;

import com.ibm.events.datastore.DataStoreException;

/**
 * Declares no state of its own. The type alone sets this failure apart from a plain
 * DataStoreException for callers that catch it separately.
 */
public class DataStoreNamingException extends DataStoreException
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
    public DataStoreNamingException(String msgKey, String defaultStr, Object[] msgParmsAry)
    {
        super(msgKey, defaultStr, msgParmsAry);
    }

    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public DataStoreNamingException(String msgKey, String defaultStr, Object[] msgParmsAry, Throwable cause)
    {
        super(msgKey, defaultStr, msgParmsAry, cause);
    }
}
