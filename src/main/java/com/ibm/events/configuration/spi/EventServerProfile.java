package com.ibm.events.configuration.spi;

/**
 * Read-only profile instance containing configuration data for the 
 * event server. 
 */
public interface EventServerProfile extends Profile { 
    
    /**
     * Returns true if data store is enabled or false if data store is not 
     * enabled.
     * @return true if data store is enabled or false if data store is not 
     * enabled.
     */
    boolean isDataStoreEnabled();
    
    /**
     * Returns true if event distribution is enabled or false if event 
     * distribution is not enabled.
     * @return true if event distribution is enabled or false if event 
     * distribution is not enabled.
     */
    boolean isEventDistributionEnabled();
    
    
    /**
     * Returns the JNDI name of the database configuration data (only if a JNDI 
     * name can be determined), otherwise null is returned.
     * @return The JNDI name of the database configuration data (only if a JNDI 
     * name can be determined), otherwise null
     */
    String getDataStoreJndiName();
}
