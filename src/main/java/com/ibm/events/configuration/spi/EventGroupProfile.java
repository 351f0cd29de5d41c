package com.ibm.events.configuration.spi;

import java.io.Serializable;
import java.util.List;

/**
 * Read-only profile instance containing the configuration data for emitting 
 * events that belong to an event group.
 */
public interface EventGroupProfile extends Serializable {
    
    /**
     * Returns the display name associated with this EventGroupProfile.
     * @return The display name associated with this EventGroupProfile, or an 
     * empty String if one does not exist.
     */
    String getEventGroupName();
    
    /**
     * Returns the event selector associated with this EventGroupProfile.
     * @return The event selector associated with this EventGroupProfile or an 
     * empty String if one does not exist.
     */
    String getEventSelectorString();
    
    
    /**
     * Returns the JNDI name of the destination designated as a publish 
     * destination for this EventGroupProfile. This string will be null if 
     * a topic is not configured.
     * @return The JNDI name of the destination designated as a publish 
     * destination for the current EventGroupProfile, or null
     */
    String getTopicJndiName();
    
    /**
     * Returns the JNDI name of the topic connection factory configured for 
     * the current EventGroupProfile. This string will be null if a topic
     * connection factory is not configured.
     * @return The JNDI name of the topic connection factory configured for 
     * the current EventGroupProfile, or null
     */
    String getTopicConnectionFactoryJndiName();
    
    /**
     * Contains one or more DistributionQueueProfile instances.  Each 
     * DistributionQueueProfile contains the information for one queue 
     * associated with the destination for this EventGroup.  
     * @return A List of DistributionQueueProfile instances, 
     * or an empty List if no queues are configured.
     */
    List getDistributionQueues();
    
    /**
     * Returns a List containing the Property objects configured
     * for this event group.
     * 
     * If there are no properties, this method returns an empty list.
     * 
     * @return A List of Property objects for this event group
     */
    List getProperties();
}
