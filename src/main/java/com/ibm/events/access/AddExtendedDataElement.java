package com.ibm.events.access;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * A change request to add an @see org.eclipse.hyades.logging.events.cbe.ExtendedDataElement
 * to the event identified by a global instance ID.
 */
public class AddExtendedDataElement implements EventChangeRequest {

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
    static final long serialVersionUID = -3194423681595368002L;
    /**
     * Returned as the type code and also used as the index into CHANGE_REQUEST_STRINGS in
     * toString, so it must stay within that array.
     */
    private static final int _changeRequestType = 3;
    private final ExtendedDataElement _extendedDataElement;
    private final String _globalInstanceId;
    private final String _parentLocationPath;

    /**
     * Construct an AddExtendedDataElement request for the event identified by globalInstanceId.
     * It is invalid to pass null to the AddExtendedDataElement constructor. This object is immutable.
     * 
     * @param globalInstanceId the 32 to 64 character instanceId of the source event for the request.
     * @param parentLocationPath location path to the parent ExtendedDataElement where the 
     *        ExtendedDataElement will be added; must start with CommonBaseEvent.
     * @param extendedDataElement ExtendedDataElement to be added to the instance.
     * @exception java.lang.IllegalArgumentException may be thrown if any parameter is null, where one
     *            or more children elements are found on the input parameter extendedDataElement, or where
     *            the globalInstanceId parameter is not 32 to 64 characters long.
     */
    public AddExtendedDataElement(String globalInstanceId, String parentLocationPath, ExtendedDataElement extendedDataElement) {
        // Nulls are rejected first so the string and element calls below never run on null; every
        // null argument gets the same message.
        if (globalInstanceId != null && parentLocationPath != null && extendedDataElement != null) {
            // Both bounds are inclusive: 32 and 64 characters pass, while 31 or 65 characters
            // throw.
            if (globalInstanceId.length() < 32 || globalInstanceId.length() > 64) {
                throw new IllegalArgumentException("Global instance ID must be a 32-64 characters long.");
            } else {
                // Only the prefix is compared, and case matters: "CommonBaseEvent/x" passes,
                // "commonBaseEvent/x" throws.
                if (!parentLocationPath.startsWith("CommonBaseEvent")) {
                    throw new IllegalArgumentException("The parent location path must start with CommonBaseEvent.");
                }
                try {
                    // A ValidationException becomes an IllegalArgumentException that keeps its
                    // message, so callers handle one exception type for every bad argument.
                    extendedDataElement.validate();
                } catch (ValidationException e) {
                    throw new IllegalArgumentException("The extended data element is not valid. " + e.getMessage());
                }
                // Runs after validation; only an element with an empty child list is accepted.
                if (extendedDataElement.getChildren().size() > 0) {
                    throw new IllegalArgumentException("The extended data element cannot have children.");
                }
                // Fields are set only after every check passes, so a constructed request always
                // holds non-null, checked values.
                _globalInstanceId = globalInstanceId;
                _parentLocationPath = parentLocationPath;
                _extendedDataElement = extendedDataElement;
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
     * Get the ExtendedDataElement, to be added at the location of the getParentLocationPath, to 
     * the event identified by the getGlobalInstanceId.
     * @return ExtendedDataElement to be set into the @see org.eclipse.hyades.logging.events.cbe.CommonBaseEvent.
     */
    public ExtendedDataElement getExtendedDataElement() {
        return _extendedDataElement;
    }
    
    /**
     * Get the globalInstanceId for the 32 to 64 character instanceId of the source event for the request.
     * @return the globalInstanceId.
     */
    public String getGlobalInstanceId() {
        return _globalInstanceId;
    }
    
    /**
     * Get the parentLocationPath for the location path to the parent ExtendedDataElement where the 
     * ExtendedDataElement will be added.
     * @return the parentLocationPath.
     */
    public String getParentLocationPath() {
        return _parentLocationPath;
    }

    public String toString() {
        StringBuffer stringValue = new StringBuffer();
        // Object.toString supplies the class name and identity hash code ahead of the field
        // contents.
        stringValue.append(super.toString());
        stringValue.append(
            " AddExtendedDataElement Object: contents[" + 
            "changeRequestType:" + CHANGE_REQUEST_STRINGS[_changeRequestType] + ", " + 
            "globalInstanceId:" + _globalInstanceId + ", " +
            "parentLocationPath:" + _parentLocationPath  + ", " +
            "extendedDataElement:" + _extendedDataElement + " ]");
        return stringValue.toString();
    }
}
