package com.ibm.events.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;

/**
 * Writes a Common Base Event as Common Base Event 1.0.1 XML. Element and attribute names are
 * those of the model's getters; unset attributes are left out.
 */
public final class EventFormatter {

    private static final String COPYRIGHT =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "(C)Copyright Example Vendor 2003, 2004, 2005.\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication\n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private static final String CLASS_NAME = EventFormatter.class.getName();
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    /**
     * Returns the event as XML.
     *
     * @param event   the event
     * @param format  true to put each element on a line of its own, indented
     * @return the event's XML
     */
    public static String toCanonicalXMLString(CommonBaseEvent event, boolean format) {
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.entering(CLASS_NAME, "toCanonicalXMLString", event);
        }
        EventFormatter formatter = new EventFormatter(format);
        formatter.open("CommonBaseEvent");
        formatter.attribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        if (event.isSetCreationTime()) {
            formatter.attribute("creationTime", event.getCreationTime());
        }
        if (event.isSetElapsedTime()) {
            formatter.attribute("elapsedTime", String.valueOf(event.getElapsedTime()));
        }
        formatter.attribute("extensionName", event.getExtensionName());
        formatter.attribute("globalInstanceId", event.getGlobalInstanceId());
        formatter.attribute("localInstanceId", event.getLocalInstanceId());
        formatter.attribute("msg", event.getMsg());
        if (event.isSetPriority()) {
            formatter.attribute("priority", String.valueOf(event.getPriority()));
        }
        if (event.isSetRepeatCount()) {
            formatter.attribute("repeatCount", String.valueOf(event.getRepeatCount()));
        }
        if (event.isSetSequenceNumber()) {
            formatter.attribute("sequenceNumber", String.valueOf(event.getSequenceNumber()));
        }
        if (event.isSetSeverity()) {
            formatter.attribute("severity", String.valueOf(event.getSeverity()));
        }
        formatter.attribute("version", event.getVersion());
        for (int i = 0; i < event.getContextDataElements().size(); i++) {
            ContextDataElement element = (ContextDataElement) event.getContextDataElements().get(i);
            formatter.open("contextDataElements");
            formatter.attribute("name", element.getName());
            formatter.attribute("type", element.getType());
            formatter.element("contextValue", element.getContextValue());
            formatter.element("contextId", element.getContextId());
            formatter.close("contextDataElements");
        }
        formatter.extendedDataElements("extendedDataElements", event.getExtendedDataElements());
        for (int i = 0; i < event.getAssociatedEvents().size(); i++) {
            AssociatedEvent associatedEvent = (AssociatedEvent) event.getAssociatedEvents().get(i);
            formatter.open("associatedEvents");
            formatter.attribute("associationEngine", associatedEvent.getAssociationEngine());
            formatter.attribute("resolvedEvents", associatedEvent.getResolvedEvents());
            formatter.bean("associationEngineInfo", associatedEvent.getAssociationEngineInfo(), null);
            formatter.close("associatedEvents");
        }
        formatter.bean("reporterComponentId", event.getReporterComponentId(), null);
        formatter.bean("sourceComponentId", event.getSourceComponentId(), null);
        MsgDataElement msgDataElement = event.getMsgDataElement();
        if (msgDataElement != null) {
            formatter.open("msgDataElement");
            formatter.attribute("msgLocale", msgDataElement.getMsgLocale());
            for (int i = 0; i < msgDataElement.getMsgCatalogTokens().size(); i++) {
                formatter.bean("msgCatalogTokens", msgDataElement.getMsgCatalogTokens().get(i), null);
            }
            formatter.element("msgId", msgDataElement.getMsgId());
            formatter.element("msgIdType", msgDataElement.getMsgIdType());
            formatter.element("msgCatalogId", msgDataElement.getMsgCatalogId());
            formatter.element("msgCatalogType", msgDataElement.getMsgCatalogType());
            formatter.element("msgCatalog", msgDataElement.getMsgCatalog());
            formatter.close("msgDataElement");
        }
        Situation situation = event.getSituation();
        if (situation != null) {
            formatter.open("situation");
            formatter.attribute("categoryName", situation.getCategoryName());
            SituationType situationType = situation.getSituationType();
            if (situationType != null) {
                formatter.bean("situationType", situationType, situationType.getClass().getSimpleName());
            }
            formatter.close("situation");
        }
        // The any elements are XML fragments and are written as they are.
        for (int i = 0; i < event.getAny().size(); i++) {
            formatter.startContent();
            formatter.indent();
            formatter.xml.append(event.getAny().get(i));
        }
        formatter.close("CommonBaseEvent");
        String xml = formatter.xml.toString();
        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "toCanonicalXMLString", xml);
        }
        return xml;
    }

    private final StringBuffer xml = new StringBuffer();
    private final boolean format;
    private int depth = 0;
    /** True while the start tag last opened may still take attributes. */
    private boolean inStartTag = false;

    private EventFormatter(boolean format) {
        this.format = format;
    }

    private void extendedDataElements(String tag, List elements) {
        for (int i = 0; i < elements.size(); i++) {
            ExtendedDataElement element = (ExtendedDataElement) elements.get(i);
            open(tag);
            attribute("name", element.getName());
            attribute("type", element.getType());
            for (int j = 0; j < element.getValues().size(); j++) {
                element("values", (String) element.getValues().get(j));
            }
            element("hexValue", element.getHexValue());
            extendedDataElements("children", element.getChildren());
            close(tag);
        }
    }

    /** Writes a bean's String properties, in name order, as the attributes of an element. */
    private void bean(String tag, Object bean, String xsiType) {
        if (bean == null) {
            return;
        }
        open(tag);
        attribute("xsi:type", xsiType);
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(bean.getClass());
            PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
            for (int i = 0; i < properties.length; i++) {
                if (properties[i].getPropertyType() == String.class && properties[i].getReadMethod() != null) {
                    attribute(properties[i].getName(), (String) properties[i].getReadMethod().invoke(bean));
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException exp) {
            throw new IllegalStateException("Cannot read " + tag + " of the event", exp);
        }
        close(tag);
    }

    private void open(String tag) {
        startContent();
        indent();
        xml.append('<').append(tag);
        inStartTag = true;
        depth++;
    }

    private void attribute(String name, String value) {
        if (value != null) {
            xml.append(' ').append(name).append("=\"").append(escape(value)).append('"');
        }
    }

    private void element(String tag, String text) {
        if (text != null) {
            open(tag);
            startContent();
            xml.append(escape(text));
            depth--;
            xml.append("</").append(tag).append('>');
        }
    }

    private void close(String tag) {
        depth--;
        if (inStartTag) {
            xml.append("/>");
            inStartTag = false;
        } else {
            indent();
            xml.append("</").append(tag).append('>');
        }
    }

    /** Ends the open start tag before content is written into its element. */
    private void startContent() {
        if (inStartTag) {
            xml.append('>');
            inStartTag = false;
        }
    }

    private void indent() {
        if (format && xml.length() > 0) {
            xml.append('\n');
            for (int i = 0; i < depth; i++) {
                xml.append("  ");
            }
        }
    }

    private static String escape(String text) {
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&': escaped.append("&amp;"); break;
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            case '"': escaped.append("&quot;"); break;
            case '\'': escaped.append("&apos;"); break;
            default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
