package com.ibm.events.configuration.spi;

/**
 * Read-only profile instance containing the configuration data of a data store.
 */
public interface DataStoreProfile extends Profile {

    int getMaxConnectionRetries();

    int getMaxPurgeTransactionSize();

    int getQueryThreshold();

    String getSchemaName();

    int getSqlCacheSize();
}
