package com.ibm.events.datastore;

import java.sql.SQLException;

/**
 * An exception thrown because of a SQLException, keeping the error code,
 * SQL state and localized message of the <code>SQLException</code>.
 */
public class DataStoreSqlException extends DataStoreException {
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    /**
     * These defaults stay when the constructor gets a null SQLException: error code 0, message
     * null and state null.
     */
    private int    errorCode=0;
    private String localizedRdbmsMessage=null;
    private String sqlState=null;
    
    /**
     * Creates a <code>DataStoreSqlException</code>.  The SQLException is not
     * chained as the cause; only its error code, SQL state and localized
     * message are kept.
     * 
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public DataStoreSqlException(String key, String file, Object[] parms, SQLException cause) {
        // Null is passed as the cause, so the SQLException is not in the cause chain. Only the
        // three values copied below are kept.
        super(key, file, parms, null);
        // A null SQLException is accepted and leaves the defaults in place.
        if( cause != null ) {
            errorCode           = cause.getErrorCode();
            localizedRdbmsMessage = cause.getLocalizedMessage();
            sqlState            = cause.getSQLState();
        }
    }
    
    /**
     * Returns the error code of the SQLException this exception was
     * created from.
     * 
     * @return The error code value provided by the JDBC driver.
     */
    public int getErrorCode() {
    	// Also 0 when the exception was built with a null SQLException.
    	return errorCode;
    }
    
    /**
     * Returns the SQLState of the SQLException this exception was
     * created from.
     * 
     * @return The SQLState property value provided by the JDBC driver.
     */
    public String getSQLState() {
    	// Null when the exception was built with a null SQLException.
    	return sqlState;
    }
    
    /**
     * Returns the localized message of the SQLException this exception was
     * created from.
     * 
     * @return The localized message provided by the SQLException.
     */
    public String getLocalizedRdbmsMessage() {
    	// Null when the exception was built with a null SQLException.
    	return localizedRdbmsMessage;
    }
}
