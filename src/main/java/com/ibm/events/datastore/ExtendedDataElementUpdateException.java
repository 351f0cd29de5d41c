package com.ibm.events.datastore;

/**
 * Indicates that creating or updating an extended data element with the information in the 
 * extended data value failed.  Additional information for this exception contains
 * information about the extended data value.
 */
public class ExtendedDataElementUpdateException extends DataStoreException {

    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * There is no no-argument constructor, so both values always come from the caller. Either one
     * may still be null.
     */
    private String _globalInstanceId   = null;
    private String _parentLocationPath = null;

    /**
     * Creates an <code>ExtendedDataElementUpdateException</code> that provides 
     * further information about the event and the source of the failure.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     */
    public ExtendedDataElementUpdateException(String globalInstanceId, 
                                              String parentLocationPath, 
                                              String key, 
                                              String file, 
                                              Object[] parms) {
        // The base exception is built first, then the event id and parent path are recorded as
        // given.
        super(key, file, parms);
        _globalInstanceId   = globalInstanceId;
        _parentLocationPath = parentLocationPath;
    }


    /**
     * Creates an <code>ExtendedDataElementUpdateException</code> that provides 
     * further information about the event and the source of the failure.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     */
    public ExtendedDataElementUpdateException(String globalInstanceId, 
                                              String parentLocationPath, 
                                              String key, 
                                              String file, 
                                              Object[] parms,
                                              Throwable cause) {
        // Same as above, plus the cause that made the create or update fail.
        super(key, file, parms, cause);
        _globalInstanceId   = globalInstanceId;
        _parentLocationPath = parentLocationPath;
    }

    /**
     * Returns the globalInstanceId of the event that encountered an extended
     * data element update failure.
     * @return The globalInstanceId of the event that encountered an extended
     * data element update failure.
     */
    public String getGlobalInstanceId() { 

        // This identifies the event, while getParentLocationPath points at the place in it where
        // the element failed.
        return _globalInstanceId;
    }

    /**
     * Returns the locationPath of the parent location of the extended data 
     * element being added/updated.
     * @return The locationPath of the parent location of the extended data
     * element being added/updated.
     */
    public String getParentLocationPath() {

        // Returned exactly as passed in. No path format is checked here.
        return _parentLocationPath;
    }
}
