package com.ibm.events.access;

import java.util.Arrays;

import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * An <code>UpdateEventAssociation</code> change request to update an
 * <code>AssociationEngine</code> in the
 * @see org.eclipse.hyades.logging.events.cbe.CommonBaseEvent event identified by a global instance ID.
 */
public class UpdateEventAssociation implements EventChangeRequest {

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
    static final long serialVersionUID = -600778379545670653L;
    /**
     * Returned as the type code and also used as the index into CHANGE_REQUEST_STRINGS in
     * toString, so it must stay within that array.
     */
    private static final int _changeRequestType = 5;
    private final AssociationEngine _associationEngine;
    private final String _globalInstanceId;
    private final String[] _additionalResolvedEvents;

    /**
     * Construct an UpdateEventAssociation request to update an <code>AssociationEngine</code>. 
     * It is invalid to pass null to the UpdateEventAssociation constructor. This object is immutable.
     * 
     * @param globalInstanceId the 32 to 64 character instanceId of the source event for the request.
     * @param associationEngine AssociationEngine to be applied to the event.
     * @param additionalResolvedEvents Non-empty array of additional resolved events to be applied.
     * @exception java.lang.IllegalArgumentException may be thrown if any parameter is null, where the
     *            array is empty or one or more array entries is null, where the associationEngine is
     *            not valid, or where the globalInstanceId parameter is not 32 to 64 characters long.
     */
    public UpdateEventAssociation(String globalInstanceId, AssociationEngine associationEngine, String[] additionalResolvedEvents) {
        // Nulls are rejected first so the length and array checks below never run on null; every
        // null argument gets the same message.
        if (globalInstanceId != null && associationEngine != null && additionalResolvedEvents != null) {
            // Both bounds are inclusive: 32 and 64 characters pass, while 31 or 65 characters
            // throw.
            if (globalInstanceId.length() < 32 || globalInstanceId.length() > 64) {
                throw new IllegalArgumentException("Global instance ID must be a 32-64 characters long.");
            } else {
                // A non-null but empty array is also rejected; at least one resolved event is
                // required.
                if (additionalResolvedEvents.length == 0) {
                    throw new IllegalArgumentException("Resolved events array cannot be an empty array.");
                }
                // Every entry is inspected, so one null anywhere rejects the whole request;
                // duplicate entries are accepted.
                for(int i = 0; i < additionalResolvedEvents.length; i++) {
                    if (additionalResolvedEvents[i] == null) {
                        throw new IllegalArgumentException("Resolved events array cannot contain a null.");
                    }
                }
                try {
                    // Checked after the cheaper array tests; any ValidationException is reported
                    // as an IllegalArgumentException.
                    associationEngine.validate();
                } catch (ValidationException e) {
                    throw new IllegalArgumentException("The association engine is not valid.");
                }
                // Fields are set only after every check passes, so a constructed request always
                // holds non-null, checked values.
                _globalInstanceId = globalInstanceId;
                _associationEngine = associationEngine;
                _additionalResolvedEvents = additionalResolvedEvents;
            }
        } else {
            throw new IllegalArgumentException("It is not valid to pass null as a parameter.");
        }
    }

    /**
     * Get Array of additional resolved events.
     * @return additionalResolvedEvents where the entry is guaranteed not to be a null.
     */
    public String[] getAdditionalResolvedEvents() {
        return _additionalResolvedEvents;
    }
    
    /**
     * Get the AssociationEngine to be applied to the event.
     * @return AssociationEngine to be set into the @see org.eclipse.hyades.logging.events.cbe.CommonBaseEvent.
     */
    public AssociationEngine getAssociationEngine() {
        return _associationEngine;
    }
    
    //-----------------------------------------------------
    // implements EventChangeRequest
    //-----------------------------------------------------
    
    /**
     * Get the type of change request.
     * @return <code>int</code> the type.
     */
    public int getChangeRequestType() {
        return _changeRequestType;
    }

    /**
     * Get the globalInstanceId for the 32 to 64 character instanceId of the source event for the request.
     * @return the globalInstanceId.
     */
    public String getGlobalInstanceId() {
        return _globalInstanceId;
    }
    
    /**
     * Get string representation of the object.
     */
    public String toString() {
        StringBuffer stringValue = new StringBuffer();
        // Object.toString supplies the class name and identity hash code ahead of the field
        // contents.
        stringValue.append(super.toString());
        stringValue.append(
            " UpdateEventAssociation Object: contents[" + 
            "changeRequestType:" + CHANGE_REQUEST_STRINGS[_changeRequestType] + ", " + 
            "globalInstanceId:" + _globalInstanceId + ", " +
            "associationEngine:" + _associationEngine + ", " +
            "additionalResolvedEvents:" + Arrays.asList(_additionalResolvedEvents) + " ]");
        return stringValue.toString();
    }
}
