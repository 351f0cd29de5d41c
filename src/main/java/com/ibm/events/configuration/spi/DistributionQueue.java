package com.ibm.events.configuration.spi;

/**
 * Read-only configuration data of one distribution queue of an event group.
 */
public interface DistributionQueue {

    String getConnectionFactoryJndiName();

    String getQueueJndiName();
}
