package com.ibm.events.configuration.spi;

import java.io.Serializable;

/**
 * Read-only configuration profile.
 */
public interface Profile extends Serializable {
}
