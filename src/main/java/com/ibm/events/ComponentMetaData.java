package com.ibm.events;

import java.io.Serializable;

/**
 * Describes a component: its provider name and version, and the Common Base Event version it
 * supports.
 */
public interface ComponentMetaData extends Serializable {

    public int getCbeMajorVersion();

    public int getCbeMinorVersion();

    public int getCbePtfVersion();

    /** The Common Base Event version as major.minor.ptf. */
    public String getCbeVersion();

    public int getProviderMajorVersion();

    public int getProviderMinorVersion();

    public String getProviderName();

    public int getProviderPtfVersion();

    /** The provider version as major.minor.ptf. */
    public String getProviderVersion();
}
