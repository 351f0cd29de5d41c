package com.ibm.events.datastore;

/**
 * Indicates that there is an event already stored in the event repository 
 * with the same globalInstanceId. 
 */
public class DuplicateGlobalInstanceIdException extends DataStoreException {

    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Stays null when the no-argument constructor is used, and getDuplicateGlobalInstanceId then
     * returns null.
     */
    private String _globalInstanceId  = null;

    /**
     * Creates a <code>DuplicateGlobalInstanceIdException</code>.
     */
    public DuplicateGlobalInstanceIdException() {
    }

    /**
     * Creates a <code>DuplicateGlobalInstanceIdException</code> with a globalInstanceId.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     * @param globalInstanceId
     */
    public DuplicateGlobalInstanceIdException(String globalInstanceId, 
                                              String key, 
                                              String file, 
                                              Object[] parms) {
        // The super call must come first, so the id is assigned only after the base exception is
        // built.
        super(key, file, parms);
        // Stored as given. A null id is accepted.
        _globalInstanceId = globalInstanceId;
    }


    /**
     * Creates a <code>DuplicateGlobalInstanceIdException</code> with a globalInstanceId.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     * @param globalInstanceId
     */
    public DuplicateGlobalInstanceIdException(String globalInstanceId, 
                                              String key, 
                                              String file, 
                                              Object[] parms, 
                                              Throwable cause) {
        // Same order as the form above, with the cause passed to the base class.
        super(key, file, parms, cause);
        _globalInstanceId = globalInstanceId;
    }
    
    /**
     * Returns the globalInstanceId of the event that has a duplicate in 
     * the data store.
     * @return The globalInstanceId of the event that has a duplicate in 
     * the data store.
     */
    public String getDuplicateGlobalInstanceId() {
        // May be null; see the field.
        return _globalInstanceId;
    }
}
