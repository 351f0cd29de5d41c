package com.ibm.events.xmlstore;

import com.ibm.events.datastore.DataStoreException;

/**
 *  An implementation of DatabaseSpecifics could not be created
 *  for the DataStore being accessed.
 */
public class DatabaseSpecificsImplCreationException extends DataStoreException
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
    public DatabaseSpecificsImplCreationException(String msgKey, String defaultStr, Object[] msgParmsAry, Throwable cause)
    {
        // This is the only constructor, so every creation supplies a cause argument for the
        // failure that stopped the implementation from being built.
        super(msgKey, defaultStr, msgParmsAry, cause);
    }
}
