package com.ibm.events.util;

/**
 * Constants for the Common Event Infrastructure.
 */
public interface CeiConstants {

    /**
     * Common Event Infrastructure Provider name.
     */
    public static final String CEI_PROVIDER_NAME = "Common Event Infrastructure";

    /**
     * Common Base Event major version.
     */
    public final static int    CBE_MAJOR_VERSION = 1;

    /**
     * Common Base Event minor version.
     */
    public final static int    CBE_MINOR_VERSION = 0;

    /**
     * Common Base Event PTF version.
     */
    public final static int    CBE_PTF_VERSION   = 1;

    /**
     * Common Event Infrastructure major version.
     */
    public final static int    CEI_MAJOR_VERSION = 6;

    /**
     * Common Event Infrastructure minor version.
     */
    public final static int    CEI_MINOR_VERSION = 0;

    /**
     * Common Event Infrastructure PTF version.
     */
    public final static int    CEI_PTF_VERSION   = 0;

    /**
     * CBE version.
     */
    public final static String CBE_VERSION       = CBE_MAJOR_VERSION + "." + CBE_MINOR_VERSION + "." + CBE_PTF_VERSION;

    /**
     * CEI version.
     */
    public final static String CEI_VERSION       = CEI_MAJOR_VERSION + "." + CEI_MINOR_VERSION + "." + CEI_PTF_VERSION;
}
