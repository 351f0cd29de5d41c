/*
 * Checks that EventSelectorFilter compiles a selector when it is built and that match(event) tells
 * whether an event meets it. Two events differ in severity, extended data elements and situation,
 * so each selector must match exactly one of them, both, or neither. Selectors the parser refuses
 * are rejected at construction with CEICM0005E.
 */
package com.ibm.events.util.xpath;

import static com.ibm.events.TestEvents.event;
import static com.ibm.events.TestEvents.extendedDataElement;
import static com.ibm.events.TestEvents.situation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.junit.Test;

/** Event selectors. */
public class EventSelectorFilterTest {

    private final CommonBaseEvent high = event("1", 50, "disk full");
    private final CommonBaseEvent low = event("2", 10, "disk ok");

    {
        high.getExtendedDataElements().add(extendedDataElement("x", "string", "1"));
        low.getExtendedDataElements().add(extendedDataElement("x", "string", "2"));
        low.getExtendedDataElements().add(extendedDataElement("y", "string", "1"));
        // Only the low event has a situation. The selector on reasoningScope 'EXTERNAL' below
        // expects it to match that event alone.
        low.setSituation(situation("StartSituation", EventFactory.eINSTANCE.createStartSituation(), "EXTERNAL"));
    }

    private void assertSelects(String selector, boolean highMatches, boolean lowMatches) throws Exception {
        EventSelectorFilter filter = new EventSelectorFilter(selector);
        assertEquals(selector, highMatches, filter.match(high));
        assertEquals(selector, lowMatches, filter.match(low));
    }

    @Test
    public void selectorsOnAttributesElementsAndSituation() throws Exception {
        assertSelects("CommonBaseEvent[@severity > 30]", true, false);
        assertSelects("CommonBaseEvent[extendedDataElements[@name='x']/values='1']", true, false);
        assertSelects("CommonBaseEvent[extendedDataElements[@name='y']]", false, true);
        assertSelects("CommonBaseEvent[situation/situationType/@reasoningScope = 'EXTERNAL']", false, true);
        // Low matches through its msg and high through 50 >= 50, so both sides of "or" are
        // exercised.
        assertSelects("CommonBaseEvent[@msg = 'disk ok' or @severity >= 50]", true, true);
        // A null selector matches every event.
        assertSelects(null, true, true);
    }

    @Test
    public void attributeMarksInsideStringLiteralsStay() throws Exception {
        // Each test gets fresh fields, so this change to high is not seen by other tests.
        high.setMsg("mail @severity");
        // The "@severity" inside the quoted literal must stay text. Otherwise the compare would
        // not match high's msg.
        assertSelects("CommonBaseEvent[@msg = 'mail @severity']", true, false);
    }

    @Test
    public void selectorsTheParserRefuses() {
        // In turn: a blank selector, an unclosed quote, a missing ']' and a parenthesis that is
        // not closed.
        String[] selectors = { " ", "CommonBaseEvent[@msg = 'open]", "CommonBaseEvent[@severity > 30",
                               "CommonBaseEvent[(@severity > 30]]" };
        for (int i = 0; i < selectors.length; i++) {
            try {
                new EventSelectorFilter(selectors[i]);
                fail(selectors[i]);
            } catch (InvalidEventSelectorException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("CEICM0005E"));
            }
        }
    }
}
