package com.ibm.events.cli.util;

/**
 * <p>
 * Defines constants that are used across two or more of the
 * CEI server-side management CLIs.
 * </p>
 *  
 */
public interface CliConstants
{
    
    /**
     * Defines the default JNDI location of the <code>EventBus</code>
     * for use by CEI CLI utilities.
     */
    static final String DEFAULT_EVENT_BUS_JNDI_NAME =
            "ejb/com/ibm/events/bus/EventBus";
    
    
    /**
     * Defines the default JNDI location of the <code>EventAccess</code>
     * for use by CEI CLI utilities.
     */
    static final String DEFAULT_EVENT_ACCESS_JNDI_NAME =
            "ejb/com/ibm/events/access/EventAccess";
    
    
    /**
     * Defines the default JNDI location of the <code>EventCatalog</code>
     * for use by CEI CLI utilities.
     */
    static final String DEFAULT_EVENT_CATALOG_JNDI_NAME =
            "ejb/com/ibm/events/catalog/EventCatalog";
    
    
    /**
     * Defines the default JNDI location of the <code>DataStoreHelperHome</code>
     * for use by the CEI CLI utilities.
     */
    static final String DEFAULT_DATASTORE_UTIL_JNDI_NAME =
            "ejb/com/ibm/events/datastore/impl/DataStoreHelperHome";

    
    /**
     * Defines the default JNDI location of the XML data store 
     * <code>XmlStoreHelperHome</code> for use by the CEI CLI utilities.
     */
    static final String DEFAULT_XMLSTORE_UTIL_JNDI_NAME =
            "ejb/com/ibm/events/xmlstore/helper/XmlStoreHelperHome";

    
    /**
     * Defines the default name of the data store implementation that is intended
     * to be used when managing the active event buckets for a server.
     */
    static final String DEFAULT_DATA_STORE = "Default";
    
    
    /**
     * Defines the name of the XML data store implementation that is intended
     * to be used when managing the active event buckets for a server.
     */
    static final String XML_DATA_STORE = "XML";

    
    /**
     * Defines the default JNDI profile name of the <code>EventEmitterFactory</code>
     * to use for emitting to a default event emitter type.
     */
    static final String DEFAULT_EVENT_EMITTER_JNDI_PROFILE_NAME =
            "com/ibm/events/configuration/emitter/Default";
    
    
    /**
     * Defines the short type name of the <code>EventAccessMBean</code>.
     */
    static final String EVENT_ACCESS_MBEAN_TYPE = "EventAccess";
    
    
    /**
     * Defines the short identifier of the <code>EventAccessMBean</code>
     * instance to use by the event access CLI utility.
     */
    static final String EVENT_ACCESS_MBEAN_ID = "EventAccessMbeanId";
    
    
    /**
     * Defines the location of the MBean descriptor
     * for the <code>EventAccessMBean</code>.
     */
    static final String EVENT_ACCESS_MBEAN_XML_DESCRIPTOR =
            "com/ibm/events/cli/xml/EventAccessMBean.xml";
    
    
    /**
     * Defines the short type name of the <code>EventCatalogMBean</code>
     * interface.
     */
    static final String EVENT_CATALOG_MBEAN_TYPE = "EventCatalog";
    
    
    /**
     * Defines the short identifier of the <code>EventCatalogMBean</code>
     * instance to use by the event catalog CLI utility.
     */
    static final String EVENT_CATALOG_MBEAN_ID = "EventCatalogMbeanId";
    
    
    /**
     * Defines the location of the MBean descriptor
     * for the <code>EventCatalogMBean</code>.
     */
    static final String EVENT_CATALOG_MBEAN_XML_DESCRIPTOR =
            "com/ibm/events/cli/xml/EventCatalogMBean.xml";
    
    
    /**
     * Defines the short type name of the <code>EmitEventMBean</code>
     * interface.
     */
    static final String EMIT_EVENT_MBEAN_TYPE = "EmitEvent";
    
    
    /**
     * Defines the short identifier of the <code>EmitEventMBean</code>
     * instance to use by the event emitter CLI utility.
     */
    static final String EMIT_EVENT_MBEAN_ID = "EmitEventMbeanId";
    
    
    /**
     * Defines the location of the MBean descriptor
     * for the <code>EmitEventMBean</code>.
     */
    static final String EMIT_EVENT_MBEAN_XML_DESCRIPTOR =
            "com/ibm/events/cli/xml/EmitEventMbean.xml";
    
    
    /**
     * Defines the short type name of the <code>DataStoreUtilMBean</code>.
     */
    static final String DATASTORE_UTIL_MBEAN_TYPE = "DataStoreUtil";
    
    
    /**
     * Defines the short identifier of the <code>DataStoreUtilMBean</code>
     * instance to use by the data store utility CLI.
     */
    static final String DATASTORE_UTIL_MBEAN_ID = "DataStoreUtilMbeanId";
    
    
    /**
     * Defines the location of the MBean descriptor
     * for the <code>DataStoreUtilMBean</code>.
     */
    static final String DATASTORE_UTIL_MBEAN_XML_DESCRIPTOR =
            "com/ibm/events/cli/xml/DataStoreUtilMBean.xml";
    
    
    // Command line Options
    static final String HELP_OPTION = "help";
    /**
     * Option names are written without leading dashes. Changing a value changes what users must
     * type, and any LongOpt built from it.
     */
    static final String SEVERITY_OPTION = "severity";
    static final String EVENT_GROUP_OPTION = "group";
    /**
     * Users type "globalinstanceid"; the constant is referred to by this spelling.
     */
    static final String GLOABL_INSTANCE_ID_OPTION = "globalinstanceid";
    static final String START_TIME_OPTION = "start";
    static final String END_TIME_OPTION = "end";
    static final String RESOLVE_OPTION = "resolve";
    static final String MSG_OPTION = "msg";
    static final String NUMBER_OF_EVENTS_OPTION = "number";
    static final String DEFINITION_NAME_OPTION = "name";
    static final String PATTERN_OPTION = "pattern";
    static final String EXTENSION_NAME_OPTION = "extensionname";
    /**
     * Users type "seconds"; the constant name describes the meaning, not the text.
     */
    static final String EVENT_AGE_OPTION = "seconds";
    static final String TRANSACTION_SIZE_OPTION = "size";
    /**
     * Like the other options, this is only a name; whether it takes a value is set where its
     * LongOpt is built.
     */
    static final String REPLACE_OPTION = "replace";
    static final String EXPORT_DEFINITIONS_OPTION = "exportdefinitions";
    static final String IMPORT_DEFINITIONS_OPTION = "importdefinitions";
    static final String LIST_CATEGORIES_OPTION = "listcategories";
    static final String LIST_DEFINITIONS_OPTION = "listdefinitions";
    static final String XML_FILE_NAME_OPTION = "xml";
    static final String FILE_NAME_OPTION = "file";
    static final String ASCENDING_OPTION = "ascending";
    static final String DESCENDING_OPTION = "descending";
    static final String ASYNCHRONOUS_MODE_OPTION = "asynchronous";
    static final String SYNCHRONOUS_MODE_OPTION = "synchronous";
    static final String EMITTER_PROFILE_OPTION = "emitter";
    /**
     * Used with CHANGE_BUCKET_OPTION to build the LongOpts in DatastoreUtilCliHelper. A value
     * after either option must be Default or XML, in any letter case, or may be left out.
     */
    static final String BUCKET_STATUS_OPTION = "status";
    static final String CHANGE_BUCKET_OPTION = "change";
    
    
    // XPath Syntax
    static final String XPATH_AND = "and";
    /**
     * The XPath fragments are bare tokens with no surrounding spaces. Whoever joins them must add
     * XPATH_SPACE and XPATH_QUOTE explicitly.
     */
    static final String XPATH_QUOTE = "\"";
    static final String XPATH_SPACE = " ";
    static final String XPATH_SEVERITY_ATTRIBUTE = "@severity";
    /**
     * Element name matched as written, case-sensitive.
     */
    static final String XPATH_COMMON_BASE_EVENT = "CommonBaseEvent";
    static final String XPATH_OPEN_BRACKET = "[";
    static final String XPATH_CLOSE_BRACKET = "]";
    static final String XPATH_GREATER_THAN = ">";
    static final String XPATH_LESS_THAN = "<";
    static final String XPATH_EQUALS = "=";
    static final String XPATH_EXTENSION_NAME_ATTRIBUTE = "@extensionName";
    /**
     * Pairs with XPATH_GREATER_THAN or XPATH_LESS_THAN for the start and end time bounds.
     */
    static final String XPATH_CREATION_TIME_ATTRIBUTE = "@creationTime";

    
    /**
     * Defines the maximum severity value.
     */
    static final short MAXIMUM_SEVERITY = 70;

    
    /**
     * Defines the minimum severity value.
     */
    static final short MINIMUM_SEVERITY = 0;
    
}
