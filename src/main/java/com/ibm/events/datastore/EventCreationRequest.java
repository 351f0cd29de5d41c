package com.ibm.events.datastore;

import com.ibm.events.util.EventFormatter;

import java.io.Serializable;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Contains a CBE object and its serialized representation (XML)
 * for use in creating an event.
 */
public class EventCreationRequest implements Serializable 
{
    private static final String COPYRIGHT = "\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp 2003, 2004, 2005.\nAll Rights Reserved\nUS Government Users Restricted Rights - Use, duplication\nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
    
    /**
     * Both fields are serialized, including any XML already cached by getEventXml. Changing this
     * number stops instances written earlier from being read.
     */
    static final long serialVersionUID = -4033156368287711115L;
    
    //  Common base event.
    private CommonBaseEvent _event = null;
    
    //  XML String version of common base event.
    private String _eventXml = null;

    //-------------------------------------------------------------------------
    //  Constructor
    //-------------------------------------------------------------------------
    /**
     *  Creates an <code>EventCreationRequest</code> using the 
     *  <code>CommonBaseEvent</code> parameter.
     */
    public EventCreationRequest(CommonBaseEvent event)
    {
        super();
        // The same reference is kept, so later changes to the event show through getEvent but not
        // in XML already cached.
        _event = event;
    }

    /**
     *  Returns the CBE object.  Use <code>getEventXml</code> to
     *  obtain its XML representation.
     *
     *  @return CBE object added to <code>EventCreationRequest</code>
     *          object through construction.
     */
    public CommonBaseEvent getEvent() 
    {
        return _event;
    }

    /**
     *  Returns the XML String representation of the CBE object.  
     *  The representation is created on the first call and reused
     *  afterwards.
     *
     *  @return An <code>EventCreationRequest</code> object's 
     *          XML String representation.
     */
    public String getEventXml() 
    {
        // The XML is built on the first call only and reused by all later calls.
        if (_eventXml == null) {
            _eventXml = EventFormatter.toCanonicalXMLString(_event, false);
        }
        
        return _eventXml;
    }

    /**
     *  Returns the globalInstanceId of the CBE associated with the object.
     */
    public String getGlobalInstanceId() 
    {
        // Throws NullPointerException if the request was built with a null event.
        return _event.getGlobalInstanceId();
    }

    /**
     * Used for debugging purposes, produces a string containing the
     * contents of the EventCreationRequest object.
     *
     * @return String representation of the EventCreationRequest object.
     */
    public String toString() {

        // Contents are appended after Object.toString, so the output starts with the class name
        // and hash code.
        StringBuffer stringValue = new StringBuffer();
        stringValue.append(super.toString());
        //
        //  Show the contents
        //
        stringValue.append(" EventCreationRequest Object: contents[");
        stringValue.append("event:"); stringValue.append(_event);
        stringValue.append(", eventXml:"); 
            // Null until getEventXml has been called, because toString does not build the XML.
            stringValue.append(_eventXml);
        stringValue.append(" ]");
        //
        return stringValue.toString();
    }


}
