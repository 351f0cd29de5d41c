package com.ibm.events.datastore;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Contains information about the event update including the updated event.
 */
public class EventUpdateResponse 
{
    /**
     * Both events start null and are filled only through the setters. Nothing ties the original
     * and updated events to each other.
     */
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    //  Common base event before the update.
    private CommonBaseEvent _originalEvent = null;
    
    //  The updated event.
    private CommonBaseEvent _updatedEvent = null;

    /**
     *  Used to set the common base event as it was before the update.
     */
    public void setOriginalEvent(CommonBaseEvent event) 
    {
        // Stores the reference as given, so later changes to the passed event show through
        // getOriginalEvent.
        _originalEvent = event;
    }

    /**
     *  Returns the common base event as it was before the update.
     */
    public CommonBaseEvent getOriginalEvent() 
    {
        return _originalEvent;
    }

    /**
     *  Sets the CBE with the updates made to it.
     */
    public void setUpdatedEvent(CommonBaseEvent event) 
    {
        // Nothing checks that this differs from the original, or that it belongs to the same
        // event.
        _updatedEvent = event;
    }

    /**
     *  Returns the CBE with the updates made to it.
     */
    public CommonBaseEvent getUpdatedEvent() 
    {
        return _updatedEvent;
    }

    /**
     * Used for debugging purposes, produces a string containing the
     * contents of the EventUpdateResponse object.
     *
     * @return String representation of the EventUpdateResponse object.
     */
    public String toString() {

        StringBuffer stringValue = new StringBuffer();
        // Output starts with Object.toString, then each event's own toString. An event that was
        // never set prints as null.
        stringValue.append(super.toString());
        //
        //  Show the contents
        //
        stringValue.append(" EventUpdateResponse Object: contents[");
        stringValue.append("orginalEvent:"); stringValue.append(_originalEvent);
        stringValue.append(", updatedEvent:"); 
            stringValue.append(_updatedEvent);
        stringValue.append(" ]");
        //
        return stringValue.toString();
    }
}
