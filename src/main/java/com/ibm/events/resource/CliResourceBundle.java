/*
 * Supplies the English text for the wsadmin event scripts' usage screens and result summaries as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and the static contents_ table pairs each of the ten keys with its message exactly
 * once: five usage texts and five result lines. The ResourceBundle machinery calls getContents to
 * obtain that table and then answers getString or getObject by key. CLASS_NAME holds the fully
 * qualified class name, which is the base-name form that ResourceBundle.getBundle expects.
 */
package com.ibm.events.resource;

import java.util.ListResourceBundle;

/**
 * This is the resource bundle for the Common Events Infrastructure.
 *  This resource bundle is used to store all of the JACL
 * action's usage messages
 * 
 * @see java.util.ListResourceBundle
 */
public class CliResourceBundle extends ListResourceBundle {

    private static final String COPYRIGHT =
    "Licensed Materials - Property of IBM (C)Copyright IBM Corporation 2003."
                    + " All Rights Reserved US Government Users Restricted Rights"
                    + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The name of this class
     */

    public static final String CLASS_NAME = "com.ibm.events.resource.CliResourceBundle";

    /**
     * All of the properties stored in this resource bundle have a unique
     * key defined below.
     */

    public static final String EVENT_QUERY_USAGE = "EVENT_QUERY_USAGE";

    /**
     * Key for the eventpurge.jacl usage text. Because contents_ refers to these constants rather
     * than repeating the literals, changing a key's value keeps this bundle consistent with
     * itself, but any lookup made with the old literal string would then fail with
     * MissingResourceException. The usage texts contain no braces and no apostrophes, so they come
     * out literally whether or not a caller passes them through java.text.MessageFormat; adding
     * either character would change how such a caller renders them.
     */
    public static final String EVENT_PURGE_USAGE = "EVENT_PURGE_USAGE";

    /**
     * Key for the purge summary, whose text has a single {0} slot. Formatted with
     * java.text.MessageFormat and the Integer 12, it becomes "12 Event(s) deleted."; a Number
     * argument is rendered through the locale's number format, so 1234 appears as "1,234" in an
     * English locale.
     */
    public static final String EVENT_PURGE_RESULT = "EVENT_PURGE_RESULT";

    /**
     * Key for the query summary, built the same way as the purge summary. The wording does not
     * change with the count, so an argument of 1 gives "1 Event(s) returned." and 0 gives "0
     * Event(s) returned."
     */
    public static final String EVENT_QUERY_RESULT = "EVENT_QUERY_RESULT";
    
    /**
     * Key for the summary that reports how many category mappings were listed; formatting with 0
     * gives "0 Categories returned.", because the text carries no choice format for singular or
     * plural.
     */
    public static final String LIST_CATEGORIES_RESULT = "LIST_CATEGORIES_RESULT";
    
    /**
     * Key for the summary of listed or exported event definitions; formatting with 3 gives "3
     * Event Definition(s) returned."
     */
    public static final String LIST_DEFINITIONS_RESULT = "LIST_DEFINITIONS_RESULT";

    /**
     * Key for the emit confirmation. Its single {0} receives the whole identifier list as one
     * argument: a String such as "a, b" appears verbatim after the colon, while a non-Number,
     * non-Date object is rendered through its toString.
     */
    public static final String EVENT_EMIT_RESULT = "EVENT_EMIT_RESULT";
    
    /**
     * Key for the emitevent.jacl usage text. The severity range of 0 to 70 and the default emitter
     * profile name appear only as prose; this bundle checks neither and returns the text
     * unchanged, so those values must be kept in step with the option handling by hand.
     */
    public static final String EVENT_EMIT_USAGE = "EVENT_EMIT_USAGE";
    
    /**
     * Key for the eventcatalog.jacl usage text. The Java escape \\ in that entry renders as a
     * single backslash, so the output shows "(\)" where the pattern-escaping rule is described.
     * The text closes by stating that only one of the four main options may be given.
     */
    public static final String EVENT_CATALOG_USAGE = "EVENT_CATALOG_USAGE";
    
    /**
     * Key for the eventbucket.jacl usage text. Unlike the other four usage texts, its value does
     * not end with a newline, so anything printed directly after it continues on its last line.
     */
    public static final String CHANGE_ACTIVE_BUCKET_USAGE = "CHANGE_ACTIVE_BUCKET_USAGE";

    /**
     * An array for holding the contents of the CEI resource bundle properties. 
     * This list contains name:property pairs that represent each
     * property that is defined in this resource bundle.  The name of the property
     * is used to identify the property to be retrieved.
     */

    private static final Object[][] contents_ = {

                    { EVENT_QUERY_USAGE, "wsadmin -f eventquery.jacl \n" +
                                    "                           help | \n" +
                                    "                           -globalinstanceid global_instance_id |\n" +
                                    "                           -group event_group [-severity severity] \n" +
                                    "                                              [-extensionname  extension_name] \n" +
                                    "                                              [-start start_time] \n" +
                                    "                                              [-end end_time]  \n" +
                                    "                                              [-number number] \n" +
                                    "                                              [-ascending | -descending]\n\n" +
                                    "Where   \"event_group\" is the name of the event group used to query events. \n"+
                                    "                This field must be specified if a global instance ID is not specified;\n" +
                                    "        \"global_instance_id\" is the global instance ID of the event to query. \n" +
                                    "                This field must be specified if an event group is not specified;\n" + 
                                    "        \"severity\" is the severity number used in the query to restrict which \n" +
                                    "                events are returned. \n" +
                                    "                This field is ignored if a global instance ID is specified;\n" +
                                    "        \"extension_name\" is the extension name that is used in the query \n" +
                                    "                to restrict which events are returned. \n" +
                                    "                This field is ignored if a global instance ID is specified;\n" +
                                    "        \"start_time\" is a time stamp used to return only events that occurred\n" +
                                    "                after a specified time. The start_time parameter must be a date\n" +
                                    "                in the format: CCYY-MM-DDThh:mm:ss. \n" +
                                    "                This field is ignored if a global instance ID is specified;\n" +
                                    "        \"end_time\" is a time stamp used to return only events that occurred\n" +
                                    "                before a specified time. The end_time parameter must be a date\n" +
                                    "                in the format: CCYY-MM-DDThh:mm:ss. \n" +
                                    "                This field is ignored if a global instance ID is specified;\n" +
                                    "        \"number\" specifies the maximum number of events to record in the\n" +
                                    "                report. \n" +
                                    "                This field is ignored if a global instance ID is specified;\n" +
                                    "        \"ascending\" lists the oldest event first. This is the default value. \n" +
                                    "                This field is ignored if a global instance ID is specified;\n" +
                                    "        \"descending\" lists the most recent event first. \n" +
                                    "                This field is ignored if a global instance ID is specified;\n"
                    },
                    { EVENT_PURGE_USAGE, "wsadmin -f eventpurge.jacl \n" +
                                    "                           help |\n" +
                                    "                           -seconds seconds |\n" +
                                    "                           -end end_time  \n" +
                                    "                                              [-group event_group]\n" +
                                    "                                              [-severity severity]\n" +
                                    "                                              [-extensionname  extension_name]\n" +
                                    "                                              [-start start_time] \n" +
                                    "                                              [-size size]  \n\n" +
                                    "Where   \"seconds\" deletes events that are older than the specified number of\n" +
                                    "               seconds. This field must be specified if an end time is not \n" +
                                    "               specified;\n" +
                                    "        \"end_time\" is a time stamp used to delete only events that occurred\n" +
                                    "               before a specified time. The end_time parameter must be a date\n" +
                                    "               in the format: CCYY-MM-DDThh:mm:ss. This field must be specified \n" +
                                    "               if seconds is not specified;\n" +
                                    "        \"event_group\" is the name of the event group used to purge events; \n" +
                                    "        \"severity\" is the severity number used in the purge to restrict which \n" +
                                    "               events are deleted;\n" +
                                    "        \"extension_name\" is the extension name that is used in the purge \n" +
                                    "               to restrict which events are deleted;\n" +
                                    "        \"size\" is the number of events to remove before a commit is performed;\n" +
                                    "        \"start_time\" is a time stamp used to delete only events that occurred\n" +
                                    "               after a specified time. The start_time parameter must be a date\n" +
                                    "               in the format: CCYY-MM-DDThh:mm:ss. \n"
                    },
                    { EVENT_PURGE_RESULT, "{0} Event(s) deleted." },
                    { EVENT_QUERY_RESULT, "{0} Event(s) returned."},
                    { LIST_CATEGORIES_RESULT, "{0} Categories returned."},
                    { LIST_DEFINITIONS_RESULT, "{0} Event Definition(s) returned."},
                    {EVENT_EMIT_RESULT, "Successfully submitted event(s) with global instance id(s): {0}"},
                    {EVENT_EMIT_USAGE, "wsadmin -f emitevent.jacl \n" +
                                     "                          help | \n" +
                                     "                          [-xml filename]\n" +
                                     "                          [-msg message]\n" +
                                     "                          [-severity severity]\n" +
                                     "                          [-extensionname extension_name]\n" +
                                     "                          [-emitter profile_name]\n" +
                                     "                          [-synchronous | -asynchronous]\n" +
                                     "Where   \"filename\" is an XML file that contains a Common Base Event;\n" + 
                                     "        \"message\" is used to set the msg property of the Common Base\n" +
                                     "               Event;\n" +
                                     "        \"severity\" is a number between 0 and 70 that is used to set\n" +
                                     "               the severity property of the Common Base Event;\n" +
                                     "        \"extension_name\" is the name of an \"event class\" that this event\n" +
                                     "               represents.  It will be used to set the extensionName\n" +
                                     "               property of the Common Base Event;\n" +
                                     "        \"profile_name\" is the JNDI name of the emitter factory profile to\n" +
                                     "               use to send the event.\n" +
                                     "               The default is: com/ibm/events/configuration/emitter/Default;\n"+
	                                 "        -synchronous  option overrides the preferred synchronization mode in \n" +
	                                 "                      the emitter profile to use synchronous event submission.\n" +
				                     "        -asynchronous option overrides the preferred synchronization mode in \n" +
				                     "                      the emitter profile to use asynchronous event submission.\n"
                    },
					{EVENT_CATALOG_USAGE, "wsadmin -f eventcatalog.jacl \n" +
					                      "                              help | \n" +
					                      "                              -listdefinitions [-file filename] \n" +
					                      "                                                [-name eventdefname]\n" +
					                      "                                                [-pattern] \n" +
					                      "                                                [-resolve] |\n" +
					                      "                              -listcategories [-file filename] |\n" +
					                      "                              -exportdefinitions [-file filename] \n" +
					                      "                                                  [-name eventdefname]\n" +
					                      "                                                  [-pattern] \n" +
					                      "                                                  [-resolve] |\n" +
					                      "                              -importdefinitions -file filename \n" +
					                      "                                                  [-replace]\n" +
					                      "Where:   \"listdefinitions\" lists selected event definitions in ascending\n" +
					                      "                order of name. The event definitions are written to the file\n" +
					                      "                specified in -file filename or, if this is not specified, to\n" +
					                      "                standard output;\n" +
					                      "         \"listcategories\" lists all mappings between Common Base Event\n" +
					                      "                extensions and event source categories in ascending order of\n" +
					                      "                event source category. The mappings are written to the file\n" +
					                      "                specified in -file filename or, if this is not specified, to\n" +
					                      "                standard output;\n" +
					                      "         \"exportdefinitions\" lists selected event definitions in a format\n" +
					                      "                that can be imported. The event definitions are written as an\n" +
					                      "                XML document conforming to the XSD schema eventdefinition.xsd.\n" +
					                      "                The XML document is written to the file specified in -file\n" +
					                      "                filename or, if this is not specified, to standard output;\n" +
					                      "         \"importdefinitions\" reads event definitions from a file and\n" +
					                      "                saves them in the Event Catalog. The event definitions must be\n" +
					                      "                in the format defined by the XSD schema eventdefinition.xsd;\n" +
					                      "         \"filename\" for a list or export operation, names the file\n" +
					                      "                to receive the output or for an import operation, names the\n" +
					                      "                file that contains event definitions to be imported;\n" +
					                      "         \"eventdefname\" identifies the event definitions to be\n" +
					                      "                listed or exported. This option names a single event definition\n" +
					                      "                unless -pattern is specified. If -pattern is specified, this\n" +
					                      "                option specifies a pattern that is matched against the names of\n" +
					                      "                the event definitions. The percent character (%) matches any\n" +
					                      "                sequence of zero or more characters. The underscore character (\n" +
					                      "                _) matches any single character. Any occurences of percent \n" +
					                      "                character (%), underscore character (_) or back slash character \n" +
					                      "                (\\) in the name must be escaped with the back slash character \n" +
					                      "                (\\). All other characters match exactly. If this option is not \n" +
					                      "                specified, all event definitions are listed or exported;\n" +
					                      "         \"pattern\" causes the specified name to be treated as a pattern;\n" +
					                      "         \"resolve\" resolves the event definition inheritance hierarchy\n" +
					                      "                and writes event definitions that are each a composite of the\n" +
					                      "                base event definition and all the extended data element and\n" +
					                      "                property descriptions it inherits. If this option is not\n" +
					                      "                specified, the base event definitions are written;\n" +
					                      "         \"replace\" replaces any existing event definitions that have the\n" +
					                      "                same names as the imported event definitions. By default, an\n" +
					                      "                error is returned and the import operation is rolled back when\n" +
					                      "                an imported event definition has the same name as an existing\n" +
					                      "                event definition;\n" +
					                      "\n    You can only use one of the following options:\n" +
					                      "    -listdefinitions, -listcategories, -exportdefinitions and\n" +
					                      "    -importdefinitions. \n"
				    },
					{CHANGE_ACTIVE_BUCKET_USAGE, "wsadmin -f eventbucket.jacl \n" +
								                 "                          help | \n" +
								                 "                            -status\n" +
								                 "                            -change\n" +
								                 "Where:   \"status\" displays the current event bucket information\n" +
								                 "         \"change\" changes the current active bucket"
				    }
    };

    /**
     * This method returns an array, each entry representing a property in this
     * resource bundle.
     * <p>
     * Each entry is a pair of the form:
     *    { property name, property value }
     * 
     * @return An array of key/value pairs representing each property
     */

    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy, so every instance of this bundle
        // sees the same array. ListResourceBundle reads the table when it first builds its key
        // map. A null key or value in the table would make that step throw NullPointerException,
        // and a repeated key would leave only the later entry reachable.
        return contents_;
    } // getContents

} // CliResourceBundle
