package com.ibm.events.configuration.impl.spi;

import com.ibm.events.configuration.spi.DataStoreProfile;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Contains Data Store information.
 */
public class DataStoreProfileImpl extends ProfileImpl implements DataStoreProfile {

	// ----------------------------------------------------------------------------
	// Constant variables
	// ----------------------------------------------------------------------------

	/** Serial version UID. */
	static final long serialVersionUID = 5673846771120522652L;
   
   /** Copyright. */
   private static final String COPYRIGHT =
      "\nLicensed Materials - Property of Example Systems\n" +
      "(C)Copyright Example Systems 2003, 2004, 2005.\n" +
      "All Rights Reserved\n" +
      "US Government Users Restricted Rights - Use, duplication\n" +
      "or disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n";
      
   /** Class name for logging. */
   private static final String CLASS_NAME = 
      DataStoreProfileImpl.class.getName();
                      
   /** Trace Logger. */
   private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);
   
	// ----------------------------------------------------------------------------
	// Constructor Methods
	// ----------------------------------------------------------------------------

	/**
	 * Constructor.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @param newName
	 * @param newDescription
    * @param newQueryThreshold
    * @param newSqlCacheSize
    * @param newMaxConnectionRetries
    * @param newMaxPurgeTransactionSize
    * @param newSchemaName
    * @param properties
	 */
	public DataStoreProfileImpl(
                             String newName,
                             String newDescription,
                             int newQueryThreshold,
                             int newSqlCacheSize,
                             int newMaxConnectionRetries,
                             int newMaxPurgeTransactionSize,
                             String newSchemaName,
                             List properties) {
      // The guard skips boxing the four ints into Integer objects and building the argument array
      // when FINER tracing is off; entering and exiting both log at FINER.
      if (trcLogger.isLoggable(Level.FINER)) {
         trcLogger.entering(CLASS_NAME, "DataStoreProfileImpl", new Object[] {
            newName,
            newDescription,
            new Integer(newQueryThreshold),
            new Integer(newSqlCacheSize),
            new Integer(newMaxConnectionRetries),
            new Integer(newMaxPurgeTransactionSize),
            newSchemaName,
            properties});
      }
      // name and description belong to ProfileImpl. No argument is checked, so null strings and
      // any int value, including zero or negative, are stored as given.
      this.name = newName;
      this.description = newDescription;
      this.queryThreshold = newQueryThreshold;
      this.sqlCacheSize = newSqlCacheSize;
      this.maxConnectionRetries = newMaxConnectionRetries;
      this.maxPurgeTransactionSize = newMaxPurgeTransactionSize;
      this.schemaName = newSchemaName;
      // The list is kept by reference, not copied, so later changes made by the caller show
      // through here. A null list leaves _properties at the value it already holds.
      if(null != properties) _properties = properties;
      if (trcLogger.isLoggable(Level.FINER)) {
         trcLogger.exiting(CLASS_NAME, "DataStoreProfileImpl");
      }
   }

	// ----------------------------------------------------------------------------
	// Public Instance Methods
	// ----------------------------------------------------------------------------

	/**
	 * getMaxConnectionRetries.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return - maximum number of times a query is retried until connection is successful
	 */
   public int getMaxConnectionRetries() {
      return maxConnectionRetries;
   }

	/**
	 * getMaxPurgeTransactionSize.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return int - maximum number of rows deleted before intermediate commit
	 */
	public int getMaxPurgeTransactionSize() {
	   return maxPurgeTransactionSize;
	}

	/**
	 * getQueryThreshold.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return int - the threshold where intermediate writes of events are initiated
	 */
	public int getQueryThreshold() {
		return queryThreshold;
	}

	/**
	 * getSchemaName.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return java.lang.String
	 */
	public String getSchemaName() {
	   return schemaName;
	}

	/**
	 * getSqlCacheSize.
	 *
	 * <b>Pre-conditions:</b>
	 * (none).
	 *
	 * <b>Post-conditions:</b>
	 * (none).
	 * 
	 * @return int - size of the cache of SQL statements
	 */
	public int getSqlCacheSize() {
	   return sqlCacheSize;
	}
   
   /**
    * equals.
    * 
    * <b>Pre-conditions:</b>
    * (none).
    *
    * <b>Post-conditions:</b>
    * (none).
    * 
    * @param o
    * @return boolean
    */
   public boolean equals(Object o) {
      //o must be non null
      //o type must be that if this class
      //o type must have same values as this class   
      if (!super.equals(o)) return false;
      // o is dereferenced here, so this relies on super.equals returning false for null. Comparing
      // classes rather than using instanceof means a subclass instance is never equal to this
      // class.
      if (o.getClass() != this.getClass()) return false;
      
      DataStoreProfileImpl dataStoreProfileImplObject = 
         (DataStoreProfileImpl) o;
      // Two null schema names count as equal; a null and a non-null name do not.
      return this.queryThreshold == dataStoreProfileImplObject.queryThreshold &&
             this.sqlCacheSize == dataStoreProfileImplObject.sqlCacheSize &&
             this.maxConnectionRetries == dataStoreProfileImplObject.maxConnectionRetries &&
             this.maxPurgeTransactionSize == dataStoreProfileImplObject.maxPurgeTransactionSize &&
             (this.schemaName == dataStoreProfileImplObject.schemaName ||
             (this.schemaName != null && 
             this.schemaName.equals(dataStoreProfileImplObject.schemaName)));
   }

   /**
    * hashCode.
    * 
    * <b>Pre-conditions:</b>
    * (none).
    *
    * <b>Post-conditions:</b>
    * (none).
    * 
    * @return int
    */
   public int hashCode() {
      // The result is 217 (31 * 7) plus the plain sum of the string hashes and int values,
      // wrapping on int overflow. Because it is a sum, swapped values collide: queryThreshold 10
      // with sqlCacheSize 20 hashes the same as 20 with 10.
      int hash = 7;
      hash = 31 * hash + (null == name ? 0 : name.hashCode())
             + (null == description ? 0 : description.hashCode())
             + queryThreshold
             + sqlCacheSize
             + maxConnectionRetries
             + maxPurgeTransactionSize
             + (null == schemaName ? 0 : schemaName.hashCode());
      return hash;
   }
   
   public String toString() {
      StringBuffer stringValue = new StringBuffer();
      // The superclass string comes first, then this class's fields. schemaName is labelled
      // databaseSchema, and a line break comes before sqlCacheSize.
      stringValue.append(super.toString());
      stringValue.append(new StringBuffer().append(" DataStoreProfile Object: ")
                                       .append("contents[name:").append(name)
                                       .append(", description:").append(description)
                                       .append(", queryThreshold:").append(queryThreshold)
                                       .append(",\nsqlCacheSize:").append(sqlCacheSize)
                                       .append(", maxConnectionRetries:").append(maxConnectionRetries)
                                       .append(", maxPurgeTransactionSize:").append(maxPurgeTransactionSize)
                                       .append(", databaseSchema:").append(schemaName)
                                       .append(", properties:").append(_properties)
                                       .append(" ]")
                                       .toString());
      return stringValue.toString();
   }
   
   // ----------------------------------------------------------------------------
   // Member variables
   // ----------------------------------------------------------------------------   
   /** Name of the schema used for data store. */
   private String schemaName;
   
   /** Maximum number of times a query is retried until connection is successful. */
   private int maxConnectionRetries;
   
   /** Maximum number of rows deleted before intermediate commit. */
   private int maxPurgeTransactionSize;
   
   /** The threshold where intermediate writes of events are initiated. */
   private int queryThreshold;
   
   /** Size of the cache of SQL statements. */
   private int sqlCacheSize;
}
