package com.ibm.events.access;

import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * A change request to add an @see org.eclipse.hyades.logging.events.cbe.ContextDataElement
 * to the event identified by a global instance ID.
 */
public class AddContextDataElement implements EventChangeRequest {

    private final static String COPYRIGHT =
        "\nLicensed Materials - Property of Example Vendor\n" +
            "(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights - Use, duplication\n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    /**
     * Fixed serialization version; changing it stops instances serialized with the old value from
     * being read back.
     */
    static final long serialVersionUID = -1667132831722189884L;
    /**
     * Returned as the type code and also used as the index into CHANGE_REQUEST_STRINGS in
     * toString, so it must stay within that array.
     */
    private static final int _changeRequestType = 6;
    private final ContextDataElement _contextDataElement;
    private final String _globalInstanceId;

    /**
     * Construct an AddContextDataElement request for the event identified by globalInstanceId.
     * It is invalid to pass null to the AddContextDataElement constructor. This object is immutable.
     * 
     * @param globalInstanceId the 32 to 64 character instanceId of the source event for the request.
     * @param contextDataElement ContextDataElement to be added to the instance.
     * @exception java.lang.IllegalArgumentException may be thrown if any parameter is null, where
     *            the contextDataElement is not valid, or where the globalInstanceId parameter is
     *            not 32 to 64 characters long.
     */
    public AddContextDataElement(String globalInstanceId, ContextDataElement contextDataElement) {
        // Nulls are rejected first so the length test below never calls a method on null; every
        // null argument gets the same message.
        if (globalInstanceId != null && contextDataElement != null) {
            // Both bounds are inclusive: 32 and 64 characters pass, while 31 or 65 characters
            // throw.
            if (globalInstanceId.length() < 32 || globalInstanceId.length() > 64) {
                throw new IllegalArgumentException("Global instance ID must be a 32-64 characters long.");
            } else {
                try {
                    // A ValidationException becomes an IllegalArgumentException that keeps its
                    // message, so callers handle one exception type for every bad argument.
                    contextDataElement.validate();
                } catch (ValidationException e) {
                    throw new IllegalArgumentException("The context data element is not valid. " + e.getMessage());
                }
                // Fields are set only after every check passes; all other paths throw, so a
                // constructed request always holds non-null, checked values.
                _globalInstanceId = globalInstanceId;
                _contextDataElement = contextDataElement;
            }
        } else {
            throw new IllegalArgumentException("It is not valid to pass null as a parameter.");
        }
    }

    //-----------------------------------------------------
    // implements EventChangeRequest
    //-----------------------------------------------------
    
    public int getChangeRequestType() {
        return _changeRequestType;
    }

    /**
     * Get the ContextDataElement to be added to the event identified by the getGlobalInstanceId.
     * @return ContextDataElement to be set into the @see org.eclipse.hyades.logging.events.cbe.CommonBaseEvent.
     */
    public ContextDataElement getContextDataElement() {
        return _contextDataElement;
    }
    
    /**
     * Get the globalInstanceId for the 32 to 64 character instanceId of the source event for the request.
     * @return the globalInstanceId.
     */
    public String getGlobalInstanceId() {
        return _globalInstanceId;
    }
    
    public String toString() {
        StringBuffer stringValue = new StringBuffer();
        // Object.toString supplies the class name and identity hash code ahead of the field
        // contents.
        stringValue.append(super.toString());
        stringValue.append(
            " AddContextDataElement Object: contents[" + 
            "changeRequestType:" + CHANGE_REQUEST_STRINGS[_changeRequestType] + ", " + 
            "globalInstanceId:" + _globalInstanceId + ", " +
            "contextDataElement:" + _contextDataElement + " ]");
        return stringValue.toString();
    }
}
