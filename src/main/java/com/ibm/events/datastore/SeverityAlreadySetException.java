package com.ibm.events.datastore;

/**
 * Indicates that the caller attempted to set the severity of an
 * event that already contains a severity value.
 */
public class SeverityAlreadySetException extends DataStoreException {

    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Both constructors take an id argument, but null is accepted and stored.
     */
    private String _globalInstanceId  = null;

    /**
     * Creates a <code>SeverityAlreadySetException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     * @param globalInstanceId
     */
    public SeverityAlreadySetException(String globalInstanceId, 
                                       String key, 
                                       String file, 
                                       Object[] parms) {
        // The super call comes first, then the id of the event whose severity was already set.
        super(key, file, parms);
        _globalInstanceId = globalInstanceId;
    }


    /**
     * Creates a <code>SeverityAlreadySetException</code>.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     * @param globalInstanceId
     */
    public SeverityAlreadySetException(String globalInstanceId, 
                                       String key, 
                                       String file, 
                                       Object[] parms, 
                                       Throwable cause) {
        // Same order as above, with the cause kept by the base class.
        super(key, file, parms, cause);
        _globalInstanceId = globalInstanceId;
    }
    
    /**
     * Returns the globalInstanceId of the event for which setting the 
     * severity failed.
     * @return The globalInstanceId of the event for which setting the 
     * severity failed.
     */
    public String getGlobalInstanceId() { 

        // Returns the id exactly as it was given to the constructor, which may be null.
        return _globalInstanceId;
    }
}
