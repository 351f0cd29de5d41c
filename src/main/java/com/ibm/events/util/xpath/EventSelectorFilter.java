package com.ibm.events.util.xpath;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathContextFactory;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * This class is used to determine whether an CBE matches an event selector.
 */
public class EventSelectorFilter {

    private static final String COPYRIGHT =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication\n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private static final String CLASS_NAME = EventSelectorFilter.class.getName();
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /** The compiled expression of the event selector. It contains the XPath expression */
    private CompiledExpression _compiledEventSelector = null;
    /** The event selector parser. Initialized on first call. */
    private EventSelectorParser _eventSelectorParser = null;
    /** The JXPath context factory */
    private JXPathContextFactory _jXPathContextFactory = null;
    /** The original event selector */
    private String _eventSelector = null;

    /**
     * Initializes an event selector filter.
     *
     * @param eventSelector         the event selector
     * @throws InvalidEventSelectorException  if any error occurred while parsing the event selector
     */
    public EventSelectorFilter(String eventSelector)
        throws InvalidEventSelectorException {
        // A null selector is allowed and means no filtering. An invalid one is logged and
        // rethrown.
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "EventSelectorFilter", new Object[] {eventSelector});
        }
        // If an event selector is specified
        if (eventSelector != null) {
            // Only the parser's InvalidEventSelectorException is caught here. A JXPathException
            // from compile is unchecked and leaves the constructor unwrapped.
            try {
                // Remember the original event selector
                this._eventSelector = eventSelector;

                // Parse and translate the event selector into an XPath expression
                if (this._eventSelectorParser == null) {
                    this._eventSelectorParser = new EventSelectorParser();
                }
                // The strip below assumes the translated text starts with the 15-character
                // "CommonBaseEvent". If the parser returned "CommonBaseEvent[@severity>30]", the
                // compiled path would be ".[@severity>30]", evaluated with the event as root.
                // Shorter output throws StringIndexOutOfBoundsException.
                String translatedSelector = this._eventSelectorParser.parseEventSelector(this._eventSelector);
                // Since the XPath expression is applied to CBEs, the translated expression always has the prefix "CommonBaseEvent"
                // Remove that and put "." in instead. This is a prerequisite for JXPath and relative path expressions
                String parsedSelector = "." + translatedSelector.substring("CommonBaseEvent".length());

                // Compile the expression. If it is an uncompilable one, JXPathException occurs here
                this._compiledEventSelector = JXPathContext.compile(parsedSelector);

                // Initialize the JXPath context factory
                this._jXPathContextFactory = JXPathContextFactory.newInstance();
            } catch (InvalidEventSelectorException iesexp) {
                // The expression is not valid. Reset the event selector
                // and keep the exception reasons
                this._eventSelector = null;
                this._compiledEventSelector = null;
                if (trcLogger.isLoggable(Level.FINE)) {
                    trcLogger.logp(Level.FINE, CLASS_NAME, "EventSelectorFilter",
                                        "The event selector " + eventSelector + " is not a valid event selector",
                                        iesexp);
                }
                throw iesexp;
            }
        } else {
            if (trcLogger.isLoggable(Level.FINE)) {
                trcLogger.logp(Level.FINE, CLASS_NAME, "EventSelectorFilter",
                                    "Resetting event selector to null");
            }
            // With all three fields null, match() accepts every event.
            this._eventSelector = null;
            this._compiledEventSelector = null;
            this._jXPathContextFactory = null;
        }
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "EventSelectorFilter");
        }
    }

    /**
     * Determines whether an CBE matches an event selector.
     *
     * @param  event                  CBE to tested against the selector
     * @return boolean                the value of the decision
     */
    public boolean match(CommonBaseEvent event) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "match", event);
        }
        // Defaults to true so a filter without a selector passes everything.
        boolean result = true;

        // The compiled selector and the context factory are set together in the constructor, so
        // the factory is non-null in this branch. The cast below assumes the selector yields the
        // event itself or nothing; any other result type fails with ClassCastException.
        if (this._compiledEventSelector != null) {
            // Create an JXPath context with the CBE as the root node
            JXPathContext eventContext = this._jXPathContextFactory.newContext(null, event);
            // Set the context to lenient mode, results of invalid path queries are null
            eventContext.setLenient(true);

            // Evaluate the compiled expression at the CBE
            CommonBaseEvent matchEvent = (CommonBaseEvent) this._compiledEventSelector.getValue(eventContext);
            // If the processed CBE resides at the specified path, then the result is an CBE object
            if (matchEvent == null) {
                if (trcLogger.isLoggable(Level.FINEST)) {
                    trcLogger.logp(Level.FINEST, CLASS_NAME, "match",
                        "The event " +  event + " does not match the event selector " + this._eventSelector);
                }
                result = false;
            }
        } else {
            if (trcLogger.isLoggable(Level.FINEST)) {
                trcLogger.logp(Level.FINEST, CLASS_NAME, "match",
                                    "An event selector was not set on the filter. The event " + event +
                                    " will not be filtered.");
            }
        }
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "match", String.valueOf(result));
        }
        return result;
    }
}
