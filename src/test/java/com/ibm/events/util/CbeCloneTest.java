/*
 * Checks that CbeClone.clone copies a CommonBaseEvent in depth. A copy of an event with every part
 * set has the same canonical XML as the original, and every nested object in it is a new instance.
 * Attributes that were never set stay unset in the copy. Each kind of SituationType clones to its
 * own concrete class, with its String properties intact. filled() gives every writable String
 * property a distinct, checkable value, its own property name.
 */
package com.ibm.events.util;

import static com.ibm.events.TestEvents.event;
import static com.ibm.events.TestEvents.extendedDataElement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;
import org.junit.Test;

/** Deep copy of an event. */
public class CbeCloneTest {

    private static final EventFactory FACTORY = EventFactory.eINSTANCE;

    /** Sets every String property of a bean to its own name. */
    private static <T> T filled(T bean) throws Exception {
        // JavaBeans introspection lists the bean's properties. For example, a writable String
        // property "name" is set to "name". The copy can then be checked by property name alone,
        // with no list of expected values.
        for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
            // Only String properties with a setter are filled. Read-only and non-String properties
            // keep the factory's values.
            if (property.getPropertyType() == String.class && property.getWriteMethod() != null) {
                property.getWriteMethod().invoke(bean, property.getName());
            }
        }
        return bean;
    }

    @Test
    public void eventWithEveryPartSet() throws Exception {
        CommonBaseEvent event = event("1", 50, "disk full");
        event.setCreationTime("2026-12-15T05:00:00Z");
        event.setElapsedTime(5);
        event.setExtensionName("DiskEvent");
        event.setLocalInstanceId("local");
        event.setPriority((short) 70);
        event.setRepeatCount((short) 2);
        event.setSequenceNumber(9);
        event.getAny().add("<note>any</note>");
        Situation situation = filled(FACTORY.createSituation());
        situation.setSituationType(filled(FACTORY.createStartSituation()));
        event.setSituation(situation);
        ContextDataElement context = filled(FACTORY.createContextDataElement());
        event.getContextDataElements().add(context);
        ExtendedDataElement parent = extendedDataElement("parent", "noValue", null);
        parent.getChildren().add(extendedDataElement("child", "string", "v"));
        event.getExtendedDataElements().add(parent);
        AssociatedEvent associated = filled(FACTORY.createAssociatedEvent());
        associated.setAssociationEngineInfo(filled(FACTORY.createAssociationEngine()));
        event.getAssociatedEvents().add(associated);
        event.setReporterComponentId(filled(FACTORY.createComponentIdentification()));
        event.setSourceComponentId(filled(FACTORY.createComponentIdentification()));
        MsgDataElement msgDataElement = filled(FACTORY.createMsgDataElement());
        msgDataElement.getMsgCatalogTokens().add(filled(FACTORY.createMsgCatalogToken()));
        event.setMsgDataElement(msgDataElement);

        CommonBaseEvent copy = CbeClone.clone(event);
        // Equal canonical XML shows that every value was copied. The assertNotSame checks below
        // show that nested objects were not shared by reference.
        assertEquals(EventFormatter.toCanonicalXMLString(event, true), EventFormatter.toCanonicalXMLString(copy, true));
        assertNotSame(event.getSituation().getSituationType(), copy.getSituation().getSituationType());
        assertNotSame(context, copy.getContextDataElements().get(0));
        // The child sits one level deeper than the parent element, so this checks that the copy
        // recurses into children.
        assertNotSame(parent.getChildren().get(0), ((ExtendedDataElement) copy.getExtendedDataElements().get(0)).getChildren().get(0));
        assertNotSame(associated.getAssociationEngineInfo(), ((AssociatedEvent) copy.getAssociatedEvents().get(0)).getAssociationEngineInfo());
        assertNotSame(event.getReporterComponentId(), copy.getReporterComponentId());
        assertNotSame(msgDataElement.getMsgCatalogTokens().get(0), copy.getMsgDataElement().getMsgCatalogTokens().get(0));
    }

    @Test
    public void unsetAttributesStayUnset() {
        // A bare event from the factory, with nothing set.
        CommonBaseEvent copy = CbeClone.clone(FACTORY.createCommonBaseEvent());
        // The isSet flags must stay false, so a copy that wrote default values into unset
        // attributes fails here.
        assertFalse(copy.isSetCreationTime() || copy.isSetElapsedTime() || copy.isSetPriority()
            || copy.isSetRepeatCount() || copy.isSetSequenceNumber() || copy.isSetSeverity());
        // A missing situation stays null instead of being filled with an empty one.
        assertNull(copy.getSituation());
    }

    @Test
    public void eachSituationKindClonesToItsOwnKind() throws Exception {
        SituationType[] kinds = { FACTORY.createAvailableSituation(), FACTORY.createConfigureSituation(),
            FACTORY.createConnectSituation(), FACTORY.createCreateSituation(), FACTORY.createDependencySituation(),
            FACTORY.createDestroySituation(), FACTORY.createFeatureSituation(), FACTORY.createOtherSituation(),
            FACTORY.createReportSituation(), FACTORY.createRequestSituation(), FACTORY.createStartSituation(),
            FACTORY.createStopSituation() };
        for (SituationType kind : kinds) {
            SituationType copy = CbeClone.clone(filled(kind));
            // assertSame on the class requires the same concrete subclass, not just some
            // SituationType.
            assertSame(kind.getClass(), copy.getClass());
            for (PropertyDescriptor property : Introspector.getBeanInfo(kind.getClass()).getPropertyDescriptors()) {
                if (property.getPropertyType() == String.class) {
                    // Each String property read from the copy must equal its own name, the value
                    // filled() gave the original.
                    assertEquals(property.getName(), property.getReadMethod().invoke(copy));
                }
            }
        }
    }
}
