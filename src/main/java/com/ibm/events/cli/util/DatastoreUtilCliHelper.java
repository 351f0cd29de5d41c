package com.ibm.events.cli.util;

import com.ibm.events.util.LocalizedString;

import java.util.Locale;
import java.util.logging.Level;

/**
 * The <code>CliHelper</code> implementation for the DataStoreUtilCli command
 * line utility.
 * 
 */
public class DatastoreUtilCliHelper extends com.ibm.events.cli.util.AbstractCliHelper {

    // File Header
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Northwind Labs\n" +
                                            "(C)Copyright Northwind Labs 2003, 2004, 2005.\nAll Rights Reserved\n" +
                                            "US Government Users Restricted Rights - Use, duplication\n" +
                                            "or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n";

    /**
     * This hides the inherited CLASS_NAME. Methods in this class trace under this name, but
     * through the inherited logger.
     */
    protected static final String CLASS_NAME = DatastoreUtilCliHelper.class.getName();
    
    private static final String CHANGE_ACTIVE_BUCKET_OPERATION = "changeActiveBucket";
    private static final String GET_BUCKET_STATUS_OPERATION = "getBucketStatus";
    /**
     * These strings equal the names of the result methods in this class. Renaming either method
     * means changing its constant too.
     */
    private static final String CHANGE_ACTIVE_BUCKET_RESULTS_OPERATION = "processChangeActiveBucketResults";
    private static final String GET_BUCKET_STATUS_RESULTS_OPERATION = "processGetBucketStatusResults";
    
    
    /**
     * getopt() returns these chars for the matching LongOpt, and the switch cases compare against
     * them. They must stay distinct.
     */
    private static final char CHANGE_ACTIVE_BUCKET_ARGUMENT = 'c';
    private static final char ACTIVE_BUCKET_STATUS_ARGUMENT = 's';
    
    
    private static final LongOpt[] eventBucketLongOpts = new LongOpt[] {
            
            // -c and --change changes the currently active event bucket for a specific
            // data store implementation.  An optional parameter is supported that
            // identifies the data store implementation type for which event buckets
            // should be managed.  If not specified, data store type "Default" is assumed.
            new LongOpt( CliConstants.CHANGE_BUCKET_OPTION, 2, CHANGE_ACTIVE_BUCKET_ARGUMENT ),
            
            // -s and --status returns status information for the event buckets of
            // a specific data store implementation.  An optional parameter is supported
            // that identifies the data store implementation type for which event bucket 
            // status should be displayed.  If not specified, data store type 
            // "Default" is assumed.
            new LongOpt( CliConstants.BUCKET_STATUS_OPTION, 2, ACTIVE_BUCKET_STATUS_ARGUMENT )
        
        };
    
        
    /**
     * Processes the command line options for managing the event buckets
     * of a data store implementation.
     * 
     * @param args the command line arguments
     * 
     * @return an <code>Object[]</code> containing the operation name, the
     *         results operation name, the parms for the operation, and the
     *         type signature of the parms for the operation or <code>null</code> if
     *         no valid operation was specified
     */
    public Object[] processEventBucketArguments( String[] args ) {
        
        if (trcLogger.isLoggable( Level.FINER )) {
            trcLogger.entering( CLASS_NAME, "processEventBucketArguments", args );
        }
        
        Object[] result = null;
        String badOpt = null;
        String badOptValue = null;
        String badOptRange = null;
        String operation = null;
        String resultsOperation = null;
        String dataStoreImplementation = null;
        boolean invalidCommand = false;
        boolean printUsage = false;

        // With null or empty args, operation stays null, so usage is printed and null is returned.
        if (args != null) {

            // If they passed help on the command line, print usage.
            if (args.length == 1) {
                // Help is only recognised as the bare word "help", in any case, and only when it
                // is the sole argument.
                if (args[0].equalsIgnoreCase( CliConstants.HELP_OPTION )) {
                    printUsage = true;
                }
            }

            // No short-option string is given, so only the options in eventBucketLongOpts are
            // recognised.
            GetOpt getOpt = new GetOpt( args, "", eventBucketLongOpts );
            int option = '?';

            // getopt() is called before the flags are checked. After a bad option, one more call
            // happens before the loop stops. Later valid options overwrite earlier ones, so the
            // last -c or -s wins.
            while ((option = getOpt.getopt()) != -1 && !invalidCommand && !printUsage) {

                switch (option) {

                    // -c and --change options changes the currently active event
                    // bucket for a specific data store implementation. 
                    case CHANGE_ACTIVE_BUCKET_ARGUMENT:
                        
                        operation = CHANGE_ACTIVE_BUCKET_OPERATION;
                        resultsOperation = CHANGE_ACTIVE_BUCKET_RESULTS_OPERATION;
                        dataStoreImplementation = getOpt.optArgGet();
                        
                        // A missing or blank value and "default" in any case all normalise to the
                        // exact "Default". "xml", "Xml" and so on normalise to "XML".
                        if (dataStoreImplementation == null || dataStoreImplementation.trim().length() == 0 || 
                            dataStoreImplementation.equalsIgnoreCase( CliConstants.DEFAULT_DATA_STORE )) {
                            dataStoreImplementation = CliConstants.DEFAULT_DATA_STORE;
                        	
                        } else if (dataStoreImplementation.equalsIgnoreCase( CliConstants.XML_DATA_STORE )) {
                            dataStoreImplementation = CliConstants.XML_DATA_STORE;
                        	
                        } else {
                            // A value reaches here only if it is non-blank and unrecognised, so
                            // badOptValue is non-null and CEICL0008 is used. Example: a value of
                            // db2 reports the option, "db2" and "Default, XML".
                            invalidCommand = true;
                            badOpt = getOpt.thisArg;
                            badOptValue = getOpt.optArgGet();
                            badOptRange = CliConstants.DEFAULT_DATA_STORE + ", " + CliConstants.XML_DATA_STORE;
                        }
                        break;
                    
                    // -s and --status options display information about the
                    // active event buckets for a specific data store implementation.  
                    case ACTIVE_BUCKET_STATUS_ARGUMENT:
                        
                        operation = GET_BUCKET_STATUS_OPERATION;
                        resultsOperation = GET_BUCKET_STATUS_RESULTS_OPERATION;
                        dataStoreImplementation = getOpt.optArgGet();

                        if (dataStoreImplementation == null || dataStoreImplementation.trim().length() == 0 || 
                                dataStoreImplementation.equalsIgnoreCase( CliConstants.DEFAULT_DATA_STORE )) {
                                dataStoreImplementation = CliConstants.DEFAULT_DATA_STORE;
                                	
                        } else if (dataStoreImplementation.equalsIgnoreCase( CliConstants.XML_DATA_STORE )) {
                            dataStoreImplementation = CliConstants.XML_DATA_STORE;
                            	
                        } else {
                                invalidCommand = true;
                            badOpt = getOpt.thisArg;
                            badOptValue = getOpt.optArgGet();
                            badOptRange = CliConstants.DEFAULT_DATA_STORE + ", " + CliConstants.XML_DATA_STORE;
                        }
                        break;

                    // Unrecognised options carry no value, so only CEICL0007 with the option is
                    // reported.
                    default:
                        invalidCommand = true;
                        badOpt = getOpt.thisArg;
                        break;
                }
            }
        }

        // Usage was requested or the command line option is invalid... print usage 
        if (printUsage || invalidCommand || operation == null) {
            
            // When help was requested, or no options were given, badOpt is null and only the usage
            // text is printed. Errors go to stderr and usage to stdout.
            if (badOpt != null) {
                if (badOptValue != null) {
                    Object[] parms = {badOpt, badOptValue, badOptRange};
                    System.err.println( LocalizedString.getLocalizedString(
                                "com.ibm.events.messages.CeiCliMessages",
                                "CEICL0008", parms, Locale.getDefault() ) );
                } else {
                    Object[] parms = {badOpt};
                    System.err.println( LocalizedString.getLocalizedString(
                                "com.ibm.events.messages.CeiCliMessages",
                                "CEICL0007", parms, Locale.getDefault() ) );
                }
            }

            System.out.println( LocalizedString.getLocalizedString(
                        "com.ibm.events.resource.CliResourceBundle",
                        "CHANGE_ACTIVE_BUCKET_USAGE", null, Locale.getDefault() ) );
            
        // Otherwise, create a result Object[] containing the operation name,
        // results operation name, and the parms for the operation.
        } else {
            
            // The two arrays run in parallel: argObjects[i] has the type name argObjectTypes[i].
            // Result order is operation, results operation, values, types; callers depend on these
            // positions.
            Object[] argObjects = new Object[1];
            String[] argObjectTypes = new String[1];
            argObjects[0] = dataStoreImplementation;
            argObjectTypes[0] = String.class.getName();
            result = new Object[] {operation, resultsOperation, argObjects, argObjectTypes};
        }
        
        if (trcLogger.isLoggable( Level.FINER )) {
            trcLogger.exiting( CLASS_NAME, "processEventBucketArguments", result );
        }
        
        return result;
        
    }
    
    
    /**
     * Displays the result of the  
     * <code>changeActiveBucket</code> operation to the local console.
     */
    public void processChangeActiveBucketResults( Object results ) {
        
        if (trcLogger.isLoggable( Level.FINER )) {
            trcLogger.entering( CLASS_NAME, "processChangeActiveBucketResults(Object)", results );
        }
        
        // Anything other than a String[] of exactly two elements prints nothing. The two elements
        // fill the two placeholders of CEIDS0042.
        if (results != null && results instanceof String[]) {
            
            String[] resultsArray = (String[]) results;
            if (resultsArray.length == 2) {
                Object[] parms = { resultsArray[0], resultsArray[1] };
                String message = LocalizedString.getLocalizedString(
                            "com.ibm.events.messages.CeiDataStoreMessages",
                            "CEIDS0042", parms, Locale.getDefault() );
                System.out.println( message );
            }
        }
        
        if (trcLogger.isLoggable( Level.FINER )) {
            trcLogger.exiting( CLASS_NAME, "processChangeActiveBucketResults(Object)" );
        }
        
    }
    
    
    /**
     * Displays the result of the  
     * <code>getBucketStatus</code> operation to the local console.
     */
    public void processGetBucketStatusResults( Object results ) {
        
        if (trcLogger.isLoggable( Level.FINER )) {
            trcLogger.entering( CLASS_NAME, "processGetBucketStatusResults(Object)", results );
        }
        
        // Only a String[] of exactly three elements is shown, filling the three placeholders of
        // CEIDS0054. Any other input prints nothing.
        if (results != null && results instanceof String[]) {
            
            String[] resultsArray = (String[]) results;
            if (resultsArray.length == 3) {
                Object[] parms = { resultsArray[0], resultsArray[1], resultsArray[2] };
                String message = LocalizedString.getLocalizedString(
                        "com.ibm.events.messages.CeiDataStoreMessages",
                        "CEIDS0054", parms, Locale.getDefault() );
                System.out.println( message );
            }
        }
        
        if (trcLogger.isLoggable( Level.FINER )) {
            trcLogger.exiting( CLASS_NAME, "processGetBucketStatusResults(Object)" );
        }
        
    }

}
