/*
 * Checks that each event change request constructor accepts valid arguments, reporting its type
 * number, global instance id and type name in toString. Invalid arguments must throw
 * IllegalArgumentException whose message starts with a given text. Requests are written as lambdas
 * of Request so that assertRefused can run the constructor inside its own try block.
 */
package com.ibm.events.access;

import static com.ibm.events.TestEvents.extendedDataElement;
import static com.ibm.events.TestEvents.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.junit.Test;

/** Event change requests. */
public class EventChangeRequestTest {

    private static final String ID = id("1");
    private static final String PATH = "CommonBaseEvent/extendedDataElements[@name='x']";

    /**
     * Defers a constructor call so assertRefused can run it itself.
     */
    private interface Request {
        EventChangeRequest make();
    }

    /**
     * Passes only for IllegalArgumentException with the given message start; the AssertionError
     * from fail is not caught, so a constructor that accepts makes the test fail, and any other
     * exception propagates.
     */
    private static void assertRefused(String messageStart, Request request) {
        try {
            request.make();
            fail(messageStart);
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(messageStart));
        }
    }

    private static void assertAccepted(int type, String typeName, EventChangeRequest request) {
        assertEquals(type, request.getChangeRequestType());
        assertEquals(ID, request.getGlobalInstanceId());
        // The trailing comma makes the type name match in full, not as a prefix of a longer name.
        assertTrue(request.toString(), request.toString().contains("changeRequestType:" + typeName + ","));
    }

    /**
     * Pass exactly one of value and contextId; the tests show that setting both or neither is
     * refused.
     */
    private static ContextDataElement context(String value, String contextId) {
        ContextDataElement context = EventFactory.eINSTANCE.createContextDataElement();
        context.setName("correlation");
        context.setType("ECSCurrentID");
        context.setContextValue(value);
        context.setContextId(contextId);
        return context;
    }

    /**
     * The id is used as given so callers can pass a 32-character, short or overlong id.
     */
    private static AssociationEngine engine(String id) {
        AssociationEngine engine = EventFactory.eINSTANCE.createAssociationEngine();
        engine.setName("correlator");
        engine.setType("Correlated");
        engine.setId(id);
        return engine;
    }

    @Test
    public void addContextDataElement() {
        // Type 6; a null context id with a value is valid.
        assertAccepted(6, "AddContextDataElement", new AddContextDataElement(ID, context("v", null)));
        // Global instance ids of 32 and 64 characters are accepted, while 31 and 65 characters are
        // refused below.
        assertEquals(ID + ID, new AddContextDataElement(ID + ID, context(null, "c")).getGlobalInstanceId());
        assertRefused("It is not valid to pass null", () -> new AddContextDataElement(null, context("v", null)));
        assertRefused("Global instance ID must be", () -> new AddContextDataElement(ID.substring(1), context("v", null)));
        assertRefused("Global instance ID must be", () -> new AddContextDataElement(ID + ID + "x", context("v", null)));
        assertRefused("The context data element is not valid", () -> new AddContextDataElement(ID, context("v", "c")));
        assertRefused("The context data element is not valid", () -> new AddContextDataElement(ID, context(null, null)));
    }

    @Test
    public void addExtendedDataElementAndUpdateItsValues() {
        // Add has type 3 and update has type 2.
        assertAccepted(3, "AddExtendedDataElement", new AddExtendedDataElement(ID, PATH, extendedDataElement("x", "int", "1")));
        assertAccepted(2, "UpdateExtendedDataElementValues",
            new UpdateExtendedDataElementValues(ID, PATH, extendedDataElement("x", "stringArray", "a")));
        ExtendedDataElement hex = extendedDataElement("x", "hexBinary", null);
        hex.setHexValue("0AFF");
        // A hexBinary element with a hex value and an empty values list is accepted, and so is the
        // bare path "CommonBaseEvent".
        new AddExtendedDataElement(ID, "CommonBaseEvent", hex);

        ExtendedDataElement parent = extendedDataElement("x", "noValue", null);
        parent.getChildren().add(extendedDataElement("y", "int", "1"));
        // Child elements are refused by both add and update.
        assertRefused("The extended data element cannot have children", () -> new AddExtendedDataElement(ID, PATH, parent));
        assertRefused("The extended data element cannot have children",
            () -> new UpdateExtendedDataElementValues(ID, PATH, parent));
        // The path check is case sensitive, so "commonBaseEvent" is refused.
        assertRefused("The parent location path must start with CommonBaseEvent",
            () -> new UpdateExtendedDataElementValues(ID, "commonBaseEvent", extendedDataElement("x", "int", "1")));
        assertRefused("It is not valid to pass null", () -> new AddExtendedDataElement(ID, null, hex));
        // An unknown type such as "text" makes the element invalid.
        assertRefused("The extended data element is not valid",
            () -> new AddExtendedDataElement(ID, PATH, extendedDataElement("x", "text", "1")));
        // hex is changed in place between checks; each lambda runs at once, so it sees the state
        // set just before it: first a hex value plus a values entry, then type string with no
        // values.
        hex.getValues().add("1");
        assertRefused("The extended data element is not valid", () -> new UpdateExtendedDataElementValues(ID, PATH, hex));
        hex.setType("string");
        hex.getValues().clear();
        assertRefused("The extended data element is not valid", () -> new AddExtendedDataElement(ID, PATH, hex));
    }

    @Test
    public void updateEventAssociation() {
        // Type 5; the engine id here is 32 characters.
        UpdateEventAssociation request = new UpdateEventAssociation(ID, engine(id("e")), new String[] {id("2")});
        assertAccepted(5, "UpdateEventAssociation", request);
        // An empty array, a null entry, a short engine id, a 65-character engine id and a null
        // array are each refused.
        assertRefused("Resolved events array cannot be an empty array",
            () -> new UpdateEventAssociation(ID, engine(id("e")), new String[0]));
        assertRefused("Resolved events array cannot contain a null",
            () -> new UpdateEventAssociation(ID, engine(id("e")), new String[] {id("2"), null}));
        assertRefused("The association engine is not valid",
            () -> new UpdateEventAssociation(ID, engine("short"), new String[] {id("2")}));
        assertRefused("The association engine is not valid",
            () -> new UpdateEventAssociation(ID, engine(id("e") + id("e") + "x"), new String[] {id("2")}));
        assertRefused("It is not valid to pass null", () -> new UpdateEventAssociation(ID, engine(id("e")), null));
    }
}
