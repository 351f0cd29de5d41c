package com.ibm.events.server;

/**
 * This is an interface containing the constants that are used across all
 * Common Event Server components.
 */

public
interface EventServerConstants
{
    public static final String CEI_PROVIDER_NAME = "Common Event Infrastructure";

	public static final int CBE_MAJOR_VERSION = 1;

    public static final int CBE_MINOR_VERSION = 0;

	public static final int CBE_PTF_VERSION = 1;

    /**
     * The CEI version parts are not combined into a string here, unlike the Common Base Event
     * parts.
     */
    public static final int CEI_MAJOR_VERSION = 6;

	public static final int CEI_MINOR_VERSION = 0;

	public static final int CEI_PTF_VERSION = 0;

	/**
	 * Built as major.minor.ptf, which gives "1.0.1" with the values above. The right operand of
	 * the first + is a String, so the ints are joined as text, not added.
	 */
	public static final String CBE_VERSION = 
		CBE_MAJOR_VERSION + "." + CBE_MINOR_VERSION + "."
	                                                + CBE_PTF_VERSION;

	/** The JNDI name for the event server profile. */
	public static final String EVENT_SERVER_PROFILE_JNDI_NAME =
        "java:comp/env/events/eventServerProfile";

	/** The JNDI name for the event groups list. */
	public static final String EVENT_GROUPS_JNDI_NAME =
        "java:comp/env/events/eventGroupProfileList";

	/** The JNDI name for the default EJB store */
	public static final String DATA_STORE_JNDI_NAME =
        "java:comp/env/ejb/com/ibm/events/datastore/DataStoreEjb";
    
	/** The JNDI name for the event distribution provider */
	public static final String EVENT_DISTRIBUTION_JNDI_NAME =
            "java:comp/env/ejb/com/ibm/events/distribution/EventDistribution";

	/** The JNDI name for the event bus */
	public static final String EVENT_BUS_JNDI_NAME =
        "java:comp/env/ejb/com/ibm/events/bus/EventBus";

	public static final String LOCAL_EJB_CONTEXT  =
		     "local:ejb";
	
	public static final String XML_DATASTORE_JNDI_NAME =
		    "xmlDataStoreEjbJndiName";
	
	public static final String WRITE_TO_DEFAULT_DATASTORE = "default";
	
	public static final String WRITE_TO_XML_DATASTORE = "auditable";
	
	public static final String BATCH_CREATION_NOTIFCATION = "batchCreationNotification";
}
