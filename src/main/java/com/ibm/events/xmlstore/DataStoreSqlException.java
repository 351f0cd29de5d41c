package com.ibm.events.xmlstore;

import com.ibm.events.datastore.DataStoreException;

import java.sql.SQLException;

/**
 *  The RDBMS under this XML DataStore has thrown a SQLException.
 *  <p>
 *  The SQLException itself is not kept as the cause; its error code,
 *  localized message and SQL state are captured instead.
 */
public class DataStoreSqlException extends DataStoreException
{
    private static final java.lang.String COPYRIGHT =    "\n" +
        "Licensed Materials - Property of IBM\n" +
        "(C)Copyright IBM Corporation 2003, 2004, 2005.\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights - Use, duplication\n" +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";


    /**
     *  Error code issued by RDBMS.
     */
    private int errorCode = 0;


    /**
     *  Localized text supplied by RDBMS vendor error code. 
     *  May be null.
     */
    private String localizedRdbmsMessage = null;


    /**
     *  SQL state from resolved SQL exception.
     */
    private String sqlState     = null;


    /**
     *  Creates an instance of this exception with the specified parameters.
     */
    public DataStoreSqlException(String msgKey, String defaultStr, Object[] msgParmsAry, SQLException cause)
    {
        // The SQLException is not handed up. If it is null, errorCode stays 0 and the message and
        // SQL state stay null, so a 0 code cannot be told apart from a missing cause.
        super(msgKey, defaultStr, msgParmsAry, null);

        //  The cause may be null.
        if ( cause != null )
        {
            //  Capture the vendor-specific error code. 
            this.errorCode = cause.getErrorCode();

            //  Capture the text.
            this.localizedRdbmsMessage = cause.getLocalizedMessage();

            //  Capture the SQL state (if any).
            this.sqlState = cause.getSQLState();
        }
    }


    /**
     *  Returns RDBMS-specific exception error code.
     *
     *  @return int value of internal errorCode attribute
     */
    public int getErrorCode() { return this.errorCode; }


    /**
     *  Returns internal sqlState attribute
     */
    public String getSQLState() { return this.sqlState; }


    /**
     *  Returns the localized exception text, as returned by the SQLException.
     */
    public String getLocalizedRdbmsMessage()
    {
        // Null when the constructor got no SQLException or the driver gave no text.
        return this.localizedRdbmsMessage;        //  This doesn't need to be a copy, as it's string data.
    }
}
