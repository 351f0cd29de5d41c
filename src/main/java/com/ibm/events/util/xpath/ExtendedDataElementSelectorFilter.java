package com.ibm.events.util.xpath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathContextFactory;
import org.apache.commons.jxpath.JXPathException;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.model.beans.BeanPointer;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * This class is used to retrieve the matching extended data element
 * of an event for a given extended data element selector, which is
 * compiled upon construction.
 */
public class ExtendedDataElementSelectorFilter {

    private static final String COPYRIGHT =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication\n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private static final String CLASS_NAME = ExtendedDataElementSelectorFilter.class.getName();
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    private static final String XPATH_LOCATION_STEP_SEPARATOR = "/";
    private static final String XPATH_SELF_AXIS = ".";

    /** A CBE XPath location expressions starts with this prefix */
    public static String CBE_XPATH_LOCATION_PREFIX = "CommonBaseEvent/";
    /** Value of an XPath location expression that is true */
    private static final String XPATH_TRUE = "true";

    /** The compiled expression of the extended data element selector. It contains the XPath expression */
    private CompiledExpression _compiledEventSelector = null;
    /** The JXPath context factory */
    private JXPathContextFactory _jXPathContextFactory = null;
    /** The original extended data element selector */
    private String _edeSelector = null;

    /**
     * Initializes an extended data element selector filter.
     *
     * @param edeSelector                 the extended data element selector
     * @throws InvalidEventSelectorException  if any error occurred while parsing the event selector
     */
    public ExtendedDataElementSelectorFilter(String edeSelector)
        throws InvalidEventSelectorException {
        // A null selector is not accepted here. It fails with NullPointerException at the equals
        // check below.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "ExtendedDataElementSelectorFilter", new Object[] {edeSelector});
        }

        // Remember the original extended data element selector
        this._edeSelector = edeSelector;

        // Parse and translate the extended data element selector into an XPath expression
        EventSelectorParser eventSelectorParser = new EventSelectorParser();
        String parsedSelector = null;

        // Three forms are accepted, each turned into a path relative to the event as root. Exactly
        // "CommonBaseEvent" becomes "." and selects the event itself. A "CommonBaseEvent/..." path
        // is wrapped as a predicate so the parser sees a full event selector. Anything else is
        // parsed as relative to the event.
        if (edeSelector.equals("CommonBaseEvent")) { // If the XPath expression only refers to the root of CBE document
            // Override parsing: Since only the whole CBE is requested, a self axis "." is only needed.
            parsedSelector = XPATH_SELF_AXIS;
        } else if (edeSelector.startsWith(CBE_XPATH_LOCATION_PREFIX)) { // An explicite CBE selector, e.g. CommonBaseEvent/*
            // This is a fully qualified XPath expression with the root already in place.
            // Within a predicate of that, the root must not be there
            String cbeExpression = "CommonBaseEvent[" + edeSelector.substring(CBE_XPATH_LOCATION_PREFIX.length()) + "]";
            // Now, the expression refers to the CommonBaseEvent, create a complete event selector
            String translatedSelector = eventSelectorParser.parseEventSelector(cbeExpression);
            // Remove the event root refering part, and create a JXPath relative location path
            // starting at the root node. A "/" is needed to separate root node and the rest.
            parsedSelector = XPATH_SELF_AXIS + XPATH_LOCATION_STEP_SEPARATOR +
                translatedSelector.substring("CommonBaseEvent".length() + 1, translatedSelector.length() - 1);
        } else { // A relative selector for the event, e.g. situationType/@categoryName = "SECURITY_AUTH_FAILURE"
            // Since the XPath expression is applied to CBE instances, the translated expression always has
            // the prefix "CommonBaseEvent". Remove that and create a relative location
            // path with a self axis instead.
            String translatedSelector = eventSelectorParser.parseEventSelector(edeSelector);
            // Cuts the 15-character "CommonBaseEvent" from the parser output. For the prefixed
            // form, the first 16 characters ("CommonBaseEvent[") and the last one are cut and "./"
            // is prepended instead. "CommonBaseEvent/extendedDataElements" gives
            // "./extendedDataElements" if the parser keeps the predicate text as is.
            parsedSelector = XPATH_SELF_AXIS + translatedSelector.substring("CommonBaseEvent".length());
        }
        if (trcLogger.isLoggable(Level.FINEST)) {
            trcLogger.logp(Level.FINEST, CLASS_NAME, "ExtendedDataElementSelectorFilter",
                    "Original selector: " + this._edeSelector + " Parsed and translated XPath: " + parsedSelector);
        }

        // Only compilation is wrapped here. Parser failures already arrive as
        // InvalidEventSelectorException, while the unchecked JXPathException is turned into one
        // with key CEICM0005, the selector as argument and the original as cause.
        try {
            // Compile the expression. If it is an uncompilable one, JXPathException occurs here
            this._compiledEventSelector = JXPathContext.compile(parsedSelector);

            // Initialize the JXPath context factory
            this._jXPathContextFactory = JXPathContextFactory.newInstance();
        } catch (JXPathException jxexp) {
            if (trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "ExtendedDataElementSelectorFilter",
                                                          "Received JXPathException when parsing event selector " + edeSelector, jxexp);
            }
            throw new InvalidEventSelectorException(
                "CEICM0005",
                "com.ibm.events.messages.CeiCommonMessages",
                new Object[] {edeSelector},
                jxexp);
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "ExtendedDataElementSelectorFilter");
        }
    }

    /**
     * Returns the extended data objects that matches the extended data element selector.
     * For example if "CommonBaseEvent//extendedDataElements" is the extended data element selector.
     * Then the extendedDataElements child objects of the event are
     * returned. I.e. all extended data element objects at any
     * level.
     *
     * @param  event                  CBE to be filtered.
     * @return List                   Matching extended data objects. The entries are of type java.lang.Object.
     * @throws InvalidEventSelectorException  if any error occurred while parsing the event selector
     */
    public List getMatchingObjects(CommonBaseEvent event)
        throws InvalidEventSelectorException {
        // The factory and compiled selector are always set, because the constructor either sets
        // both or throws. Only BeanPointer matches are considered; other pointer kinds are
        // skipped. Extended data elements and events are returned as found, and matches are not
        // de-duplicated.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "getMatchingObjects", event);
        }

        // Create an JXPath context with the event as the root node
        JXPathContext eventContext = this._jXPathContextFactory.newContext(null, event);
        // Set the context to lenient mode, results of invalid path queries are null
        eventContext.setLenient(true);

        // The returned list
        List edeList = new ArrayList();
        // Iterate over all pointers matching the extended data element selector
        Iterator pointerIterator = this._compiledEventSelector.iteratePointers(eventContext);
        while (pointerIterator.hasNext()) {
            // Get the current pointer
            Pointer matchingObjectPointer = (Pointer) pointerIterator.next();
            // Get the current pointer's value, an extended data element
            if (matchingObjectPointer instanceof BeanPointer) {
                // If a bean pointer, the relative location path is an absolute one.
                // The event is returned then and must be instantiated.
                Object value = matchingObjectPointer.getValue();
                if ((value instanceof ExtendedDataElement) || (value instanceof CommonBaseEvent)) {
                    edeList.add(value);
                } else {
                    // A value whose text is "true", such as a predicate that held, counts as a
                    // match of the event itself. Any other value aborts with CEICM0006, even if
                    // earlier matches were already collected.
                    if (value.toString().equals(XPATH_TRUE)) {
                        edeList.add(event);
                    } else {
                        // The event selector has to refer to the event itself or to its child objects.
                        // Otherwise, it is invalid. Throw the exception.
                        if (trcLogger.isLoggable(Level.FINE)) {
                            trcLogger.logp(Level.FINE, CLASS_NAME, "getMatchingObjects",
                                    "The event selector " + this._edeSelector + " is not a valid selector because it does " +
                                    "not refer to the event itself or to extended data element instances.");
                        }
                        throw new InvalidEventSelectorException(
                            "CEICM0006",
                            "com.ibm.events.messages.CeiCommonMessages",
                            new Object[] {event.getGlobalInstanceId(), this._edeSelector});
                    }
                }
            }
        }

        // The event selector has to refer to the event itself or to its child objects.
        // Otherwise, it is invalid. Throw the exception.
        if (edeList.size() == 0) {
            // No match at all is reported with the same CEICM0006 key, so callers never get an
            // empty list.
            if (trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "getMatchingObjects",
                        "The event selector " + this._edeSelector + " is not a valid selector because it does " +
                        "not refer to the event itself or to extended data element instances.");
            }
            throw new InvalidEventSelectorException(
                "CEICM0006",
                "com.ibm.events.messages.CeiCommonMessages",
                new Object[] {event.getGlobalInstanceId(), this._edeSelector});
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "getMatchingObjects", edeList);
        }
        return edeList;
    }

    /**
     * Returns a string describing this filter.  The exact details
     * of the representation are unspecified and subject to change.
     *
     * @return                     A string representing this filter
     */
    public String toString() {
        // _edeSelector is never null here, since a null selector fails in the constructor.
        return "Selector: " + this._edeSelector;
    }
}
