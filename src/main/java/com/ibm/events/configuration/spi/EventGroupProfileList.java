package com.ibm.events.configuration.spi;

/**
 * Read-only list of the event group profiles.
 */
public interface EventGroupProfileList extends Profile {

    /**
     * Returns the profile of the named event group, or null if the group is not defined.
     */
    EventGroupProfile getEventGroupProfile(String name);
}
