package com.ibm.events.xmlstore;

import com.ibm.events.datastore.DataStoreException;

/**
 *  The schema version of the DataStore is incompatible
 *  with the version of the code being executed.
 */
public class IncompatibleSchemaVersionException extends DataStoreException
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
    public IncompatibleSchemaVersionException(String msgKey, String defaultStr, Object[] msgParmsAry)
    {
        // Passes the values unchanged to DataStoreException. Callers catch this type to stop work
        // against a schema this code cannot use.
        super(msgKey, defaultStr, msgParmsAry);
    }

    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public IncompatibleSchemaVersionException(String msgKey, String defaultStr, Object[] msgParmsAry, Throwable cause)
    {
        // Same as above, with the underlying failure kept as the cause.
        super(msgKey, defaultStr, msgParmsAry, cause);
    }
}
