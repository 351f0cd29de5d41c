package com.ibm.events.access;

import java.io.Serializable;

/**
 * A request to change the event identified by a global instance ID.
 */
public interface EventChangeRequest extends Serializable {

    /**
     * The names of the change request types, indexed by getChangeRequestType(); the types that
     * no request of this package has are unnamed.
     */
    public static final String[] CHANGE_REQUEST_STRINGS = {
        null,
        null,
        "UpdateExtendedDataElementValues",
        "AddExtendedDataElement",
        null,
        "UpdateEventAssociation",
        "AddContextDataElement" };

    /**
     * Get the type of change request.
     * @return <code>int</code> the type.
     */
    public int getChangeRequestType();

    /**
     * Get the globalInstanceId of the event the request changes.
     * @return the globalInstanceId.
     */
    public String getGlobalInstanceId();
}
