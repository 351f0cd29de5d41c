package com.ibm.events.datastore;

import com.ibm.events.ComponentMetaData;
import com.ibm.events.util.impl.ComponentMetaDataImpl;

import java.io.Serializable;

/**
 * This class is used to provide details about what features a data store 
 * implementation supports.
 */
public class DataStoreMetaData extends ComponentMetaDataImpl implements ComponentMetaData, Serializable {
    /**
     * All three feature values start at their defaults: no batch insert, no event update, purge by
     * id. They change only when a setter is called after construction.
     */
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    /**
     * Version for serialization.
     */
    static final long serialVersionUID = 6842124958110276774L;
    
    //-----------------------------------------------------------
    // The following purge versions indicate the purge version
    // a particular data store uses.
    //-----------------------------------------------------------
    
    /**
     * This value is returned from the getPurgeVersion method to indicate 
     * that the purge methods found on the non-Ex DataStore implementation
     * will be called by the data store layer.
     */
    public static final int PURGE_EVENTS_BY_ID = 0;
    
    /**
     * This value is returned from the getPurgeVersion method to indicate 
     * that the purge methods found on the DataStoreEx interface will be 
     * called by the data store layer.
     */
    public static final int PURGE_EVENTS_BY_SELECTOR = 1;
    
    
    // A flag indicating whether the data store supports batch insert.
    private boolean _batchInsertSupported = false;
    
    // A flag indicating whether the data store supports updating events
    private boolean _eventUpdateSupported = false;
    
    // A value indicating which purge version is supported by the data 
    // store implementation.
    private int _purgeVersion = PURGE_EVENTS_BY_ID;
    
    
    /**
     * Constructs a <code>DataStoreMetaData</code>.
     * @see com.ibm.events.util.impl.ComponentMetaDataImpl#ComponentMetaDataImpl(String, int, int, int, int, int, int)
     */
    public DataStoreMetaData(String providerName, 
                             int ceiMajorVersion, 
                             int ceiMinorVersion, 
                             int ceiPtfVersion, 
                             int cbeMajorVersion, 
                             int cbeMinorVersion, 
                             int cbePtfVersion) {
        
        // Passes the provider name and both version triples to ComponentMetaDataImpl unchanged.
        // The feature flags are not set here and keep their defaults.
        super(providerName, 
              ceiMajorVersion, 
              ceiMinorVersion, 
              ceiPtfVersion, 
              cbeMajorVersion, 
              cbeMinorVersion, 
              cbePtfVersion);
    }
    
    
    
    /**
     * Sets whether batch insert is supported.  By default, this is false.
     * @param batchInsertSupported A boolean indicating whether or not the 
     * Data Store implementation supports batch inserts.
     */
    public void setBatchInsertSupported(boolean batchInsertSupported) {
        // Stored as given, with no other effect in this class. The default is false.
        _batchInsertSupported = batchInsertSupported;
    }
    
    /**
     * Returns true if the implementation supports batch insert and false if it
     * does not.
     * @return true if the implementation supports batch insert and false if it
     * does not.
     */
    public boolean isBatchInsertSupported() {
        // Stays false unless setBatchInsertSupported(true) has been called.
        return _batchInsertSupported;
    }
    
    /**
     * Sets whether event update is supported.  By default, this is false.
     * @param eventUpdateSupported A boolean indicating whether or not the 
     * Data Store implementation supports event updates.
     */
    public void setEventUpdateSupported(boolean eventUpdateSupported) {
        // Stored as given. The default is false.
        _eventUpdateSupported = eventUpdateSupported;
    }
    
    /**
     * Returns true if the implementation supports the event update methods 
     * and false if it does not.
     * @return true if the implementation supports the event update methods 
     * and false if it does not.
     */
    public boolean isEventUpdateSupported() {
        // Stays false unless setEventUpdateSupported(true) has been called.
        return _eventUpdateSupported;
    }

    /**
     * Sets the version of purge the data store will use when purging events.
     * By default, this is PURGE_EVENTS_BY_ID.
     * @param purgeVersion The version of purge to be used by the data store 
     * based upon the following constants.
     * <ul>
     *  <li>PURGE_EVENTS_BY_ID</li>
     *  <li>PURGE_EVENTS_BY_SELECTOR</li>
     * </ul>
     */
    public void setPurgeVersion(int purgeVersion) {
        // Any int is stored unchanged. No check limits it to PURGE_EVENTS_BY_ID (0) or
        // PURGE_EVENTS_BY_SELECTOR (1).
        _purgeVersion = purgeVersion;
    }
    
    /**
     * Returns the version of purge the data store will use when purging 
     * events based upon the following constants.  This value determines
     * whether the regular or extended version of the datastore purge method
     * will be called by the data store layer.
     * <ul>
     *  <li>PURGE_EVENTS_BY_ID</li>
     *  <li>PURGE_EVENTS_BY_SELECTOR</li>
     * </ul>
     * @return The version of purge the data store will use when purging 
     * events based upon the following constants.
     * <ul>
     *  <li>PURGE_EVENTS_BY_ID</li>
     *  <li>PURGE_EVENTS_BY_SELECTOR</li>
     * </ul>
     */
    public int getPurgeVersion() {
        // Returns PURGE_EVENTS_BY_ID (0) until setPurgeVersion is called. A value other than 0 or
        // 1 comes back exactly as it was set.
        return _purgeVersion;
    }
}
