/*
 * Checks that EventCreationRequest serializes its event to XML, escaping each XML special
 * character in attributes and text, builds that XML only once, and exposes the event's global
 * instance id.
 */
package com.ibm.events.datastore;

import static com.ibm.events.TestEvents.event;
import static com.ibm.events.TestEvents.extendedDataElement;
import static com.ibm.events.TestEvents.id;
import static com.ibm.events.TestEvents.situation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.junit.Test;

/** The event creation request. */
public class EventCreationRequestTest {

    @Test
    public void eventXmlAndGlobalInstanceId() {
        // The message holds <, >, &, double and single quotes so that each of the five escapes is
        // checked.
        CommonBaseEvent event = event("1", 50, "disk <sda> & \"sdb\" 'full'");
        event.getExtendedDataElements().add(extendedDataElement("disk", "string", "a<b"));
        event.setSituation(situation("StopSituation", EventFactory.eINSTANCE.createStopSituation(), "INTERNAL"));
        EventCreationRequest request = new EventCreationRequest(event);

        String xml = request.getEventXml();
        // The situation type is written with xsi:type naming its concrete class, which is why the
        // xsi namespace is declared on the root.
        assertEquals("<CommonBaseEvent xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " globalInstanceId=\"" + id("1") + "\" msg=\"disk &lt;sda&gt; &amp; &quot;sdb&quot; &apos;full&apos;\""
            + " severity=\"50\" version=\"1.0.1\">"
            + "<extendedDataElements name=\"disk\" type=\"string\"><values>a&lt;b</values></extendedDataElements>"
            + "<situation categoryName=\"StopSituation\">"
            + "<situationType xsi:type=\"StopSituation\" reasoningScope=\"INTERNAL\"/></situation>"
            + "</CommonBaseEvent>", xml);
        // A second call returns the very same String, so the XML is built once and kept.
        assertSame(xml, request.getEventXml());
        assertEquals(id("1"), request.getGlobalInstanceId());
    }
}
