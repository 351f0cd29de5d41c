package com.ibm.events.datastore;

/**
 * Indicates that the event specified could not be found in the data store.
 * This information, when relevant for a particular operation, is provided
 * by this exception.
 */
public class EventDoesNotExistException extends DataStoreException {

    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Null after the no-argument constructor. The other constructors store whatever id they are
     * given, null included.
     */
    private String _globalInstanceId  = null;

    /**
     * Creates an <code>EventDoesNotExistException</code>.
     */
    public EventDoesNotExistException() {
    }

    /**
     * Creates an <code>EventDoesNotExistException</code> with a globalInstanceId.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[])
     * @param globalInstanceId
     */
    public EventDoesNotExistException(String globalInstanceId, 
                                      String key, 
                                      String file, 
                                      Object[] parms) {
        // The base exception is built first, as Java requires, and then the id is recorded.
        super(key, file, parms);
        // Stored as given, with no check on its form.
        _globalInstanceId = globalInstanceId;
    }


    /**
     * Creates an <code>EventDoesNotExistException</code> with a globalInstanceId.
     * @see com.ibm.events.EventsException#EventsException(String, String, Object[], Throwable)
     * @param globalInstanceId
     */
    public EventDoesNotExistException(String globalInstanceId, 
                                      String key, 
                                      String file, 
                                      Object[] parms, 
                                      Throwable cause) {
        // Cause-carrying variant. The id is set after the super call in the same way.
        super(key, file, parms, cause);
        _globalInstanceId = globalInstanceId;
    }
    
    /**
     * Returns the globalInstanceId of the event that could not be found.
     * @return The globalInstanceId of the event that could not be found.
     */
    public String getGlobalInstanceId() { 

        // Can be null when no id was supplied, so there may be no event to look up.
        return _globalInstanceId;
    }
}
