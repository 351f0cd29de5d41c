/*
 * Checks that ExtendedDataElementSelectorFilter.getMatchingObjects returns the objects a selector
 * reaches in an event. A path gives matching extended data elements, "//children" gives nested
 * ones, and a bare CommonBaseEvent or a bare predicate gives the event itself. A selector that
 * reaches nothing is refused with CEICM0006E, naming the selector. CeiString.joinXPath, which
 * merges two CommonBaseEvent expressions into one, is also checked.
 */
package com.ibm.events.util.xpath;

import static com.ibm.events.TestEvents.event;
import static com.ibm.events.TestEvents.extendedDataElement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.events.util.CeiString;

import java.util.List;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.junit.Test;

/** Extended data element selection. */
public class ExtendedDataElementSelectorFilterTest {

    private final CommonBaseEvent event = event("1", 50, "disk full");
    private final ExtendedDataElement x = extendedDataElement("x", "string", "1");
    private final ExtendedDataElement y = extendedDataElement("y", "noValue", null);
    private final ExtendedDataElement child = extendedDataElement("c", "int", "7");

    {
        event.getExtendedDataElements().add(x);
        event.getExtendedDataElements().add(y);
        // c is a child of y, not a top-level element, so it can only be reached through a
        // descendant or children path.
        y.getChildren().add(child);
    }

    private List select(String selector) throws Exception {
        return new ExtendedDataElementSelectorFilter(selector).getMatchingObjects(event);
    }

    @Test
    public void threeSelectorForms() throws Exception {
        List matches = select("CommonBaseEvent/extendedDataElements[@name='x']");
        assertEquals(1, matches.size());
        assertSame(x, matches.get(0));
        matches = select("CommonBaseEvent//children[@name='c']");
        assertEquals(1, matches.size());
        assertSame(child, matches.get(0));
        assertSame(event, select("CommonBaseEvent").get(0));
        // A bare predicate that the event meets (50 > 30) selects the event itself.
        assertSame(event, select("@severity > 30").get(0));
        // A relative name gives both top-level elements, x and y, but not the nested child c.
        assertEquals(2, select("extendedDataElements").size());
    }

    @Test
    public void selectorMatchingNothingIsRefused() throws Exception {
        // "@severity > 60" fails for severity 50, and that is refused instead of giving an empty
        // list.
        String[] selectors = { "CommonBaseEvent/extendedDataElements[@name='z']", "@severity > 60" };
        for (int i = 0; i < selectors.length; i++) {
            try {
                select(selectors[i]);
                fail(selectors[i]);
            } catch (InvalidEventSelectorException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("CEICM0006E") && e.getMessage().contains(selectors[i]));
            }
        }
    }

    @Test
    public void joinXPath() {
        // Each predicate is wrapped in parentheses and joined with "and". The space before the
        // second expression's '[' and inside its brackets is dropped, giving "CommonBaseEvent[
        // (@severity>10) and (@priority=5) ]".
        assertEquals("CommonBaseEvent[ (@severity>10) and (@priority=5) ]",
            CeiString.joinXPath("CommonBaseEvent[@severity>10]", "CommonBaseEvent [ @priority=5 ]"));
        // With a null first expression, the second is returned unchanged.
        assertEquals("CommonBaseEvent[@severity>10]", CeiString.joinXPath(null, "CommonBaseEvent[@severity>10]"));
        try {
            // An expression not starting with CommonBaseEvent is refused with
            // IllegalArgumentException.
            CeiString.joinXPath("CommonBaseEvent[@severity>10]", "Situation[@x]");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Both XPath expressions must start with CommonBaseEvent"));
        }
    }
}
