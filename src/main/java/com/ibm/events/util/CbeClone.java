/*
 * Builds copies of Common Base Event model objects: each copy is a new object from
 * EventFactory.eINSTANCE, with its attributes copied from the original. The CommonBaseEvent
 * overload is the usual entry point. It copies scalar attributes, copies string lists element by
 * element, and passes each nested object or list element to the matching clone overload, so the
 * copy is built depth-first from fresh objects. Java picks an overload by the argument's static
 * type at compile time, so the SituationType overload switches on the runtime EMF class and casts
 * to reach the overload for each specific situation. Every overload returns null for a null input,
 * and the class keeps no state between calls.
 */
package com.ibm.events.util;

import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.AvailableSituation;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ConfigureSituation;
import org.eclipse.hyades.logging.events.cbe.ConnectSituation;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.CreateSituation;
import org.eclipse.hyades.logging.events.cbe.DependencySituation;
import org.eclipse.hyades.logging.events.cbe.DestroySituation;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.FeatureSituation;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.OtherSituation;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.RequestSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;
import org.eclipse.hyades.logging.events.cbe.StartSituation;
import org.eclipse.hyades.logging.events.cbe.StopSituation;

/**
 * Clone utilities for Common Base Event model objects.
 */
public class CbeClone {

    /**
     * Clones a AssociatedEvent.
     * 
     * @param original
     *            Original AssociatedEvent.
     * @return An Clone AssociatedEvent. May Be null.
     */
    public static AssociatedEvent clone(AssociatedEvent original) {
        // A null original gives a null clone rather than an exception, which lets the
        // CommonBaseEvent list loop pass each element straight in without its own check.
        if (original == null) {
            return null;
        }

        // The new event starts with the factory's defaults; only the features copied below differ
        // from a freshly created AssociatedEvent.
        AssociatedEvent rc = EventFactory.eINSTANCE
                                         .createAssociatedEvent();
        // The association engine and resolved events values are passed over exactly as the getters
        // return them, with no clone overload applied. Only associationEngineInfo below gets a
        // fresh object, so the original and the copy hold the same values for these two features.
        rc.setAssociationEngine(original.getAssociationEngine());
        rc.setResolvedEvents(original.getResolvedEvents());

        {
            // The setter is called only when the original has an associationEngineInfo, so a
            // missing one leaves the clone's reference at its factory default.
            org.eclipse.hyades.logging.events.cbe.AssociationEngine associationEngineInfoOriginal = original.getAssociationEngineInfo();
            if (associationEngineInfoOriginal != null) {
                // The static type of the argument selects the AssociationEngine overload.
                rc.setAssociationEngineInfo(clone(associationEngineInfoOriginal));
            }
        }

        return rc;
    }

    /**
     * Clones a AssociationEngine.
     * 
     * @param original
     *            Original AssociationEngine.
     * @return An Clone AssociationEngine. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.AssociationEngine clone(org.eclipse.hyades.logging.events.cbe.AssociationEngine original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.AssociationEngine rc = EventFactory.eINSTANCE
                                                                                 .createAssociationEngine();
        // Only the three attributes id, name and type are copied. The AssociatedEvent overload
        // uses this overload to give its associationEngineInfo a separate object.
        rc.setId(original.getId());

        rc.setName(original.getName());

        rc.setType(original.getType());

        return rc;
    }

    /**
     * Clones a AvailableSituation.
     * 
     * @param original
     *            Original AvailableSituation.
     * @return An Clone AvailableSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.AvailableSituation clone(org.eclipse.hyades.logging.events.cbe.AvailableSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.AvailableSituation rc = EventFactory.eINSTANCE
                                                                                  .createAvailableSituation();
        // All four values are copied as the getters return them. An AvailableSituation has nothing
        // nested here that would need its own clone call.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setOperationDisposition(original.getOperationDisposition());
        rc.setAvailabilityDisposition(original.getAvailabilityDisposition());
        rc.setProcessingDisposition(original.getProcessingDisposition());

        return rc;
    }

    /**
     * Clones a CommonBaseEvent.
     * 
     * @param original
     *            Original CommonBaseEvent.
     * @return An Clone CommonBaseEvent. May Be null.
     */
    public static CommonBaseEvent clone(CommonBaseEvent original) {
        if (original == null) {
            return null;
        }

        // Scalar attributes come first, then the string list, then nested objects. Each step
        // writes a different feature of rc, so the steps can be reordered without changing the
        // result.
        CommonBaseEvent rc = EventFactory.eINSTANCE.createCommonBaseEvent();
        // creationTime, elapsedTime, priority, repeatCount, sequenceNumber and severity are copied
        // only when set. Take an original that never set priority: getPriority would still return
        // a default. Copying that default would mark the clone's priority as set, so isSetPriority
        // on the clone would answer true where the original answers false.
        if (original.isSetCreationTime()) {
            rc.setCreationTime(original.getCreationTime());
        }

        // globalInstanceId, extensionName, localInstanceId, msg and version have no isSet check.
        // Whatever the getter returns, null included, goes straight to the clone's setter.
        rc.setGlobalInstanceId(original.getGlobalInstanceId());
        if (original.isSetElapsedTime()) {
            rc.setElapsedTime(original.getElapsedTime());
        }

        rc.setExtensionName(original.getExtensionName());

        rc.setLocalInstanceId(original.getLocalInstanceId());

        rc.setMsg(original.getMsg());

        if (original.isSetPriority()) {
            rc.setPriority(original.getPriority());
        }

        if (original.isSetRepeatCount()) {
            rc.setRepeatCount(original.getRepeatCount());
        }

        if (original.isSetSequenceNumber()) {
            rc.setSequenceNumber(original.getSequenceNumber());
        }

        if (original.isSetSeverity()) {
            rc.setSeverity(original.getSeverity());
        }

        rc.setVersion(original.getVersion());

        {
            // The clone keeps its own any list and receives the strings one by one, instead of
            // being handed the original's list. The two events therefore share no list object, and
            // adding to or removing from one list leaves the other unchanged.
            org.eclipse.emf.common.util.EList org_anyList = original.getAny();
            org.eclipse.emf.common.util.EList new_anyList = rc.getAny();
            // The size is read once before the loop; the loop adds only to the clone's list, so
            // the original's count stays valid. With an empty list the loop body never runs and
            // the clone's list stays empty.
            int size = org_anyList.size();
            for (int i = 0; i < size; ++i) {
                String org_element = (String) org_anyList.get(i);
                new_anyList.add(org_element);
            }
        }

        {
            // The situation goes through the Situation overload. That overload copies categoryName
            // and then hands the situation type to the dispatching SituationType overload.
            org.eclipse.hyades.logging.events.cbe.Situation situationOriginal = original.getSituation();
            if (situationOriginal != null) {
                rc.setSituation(clone(situationOriginal));
            }
        }

        {
            // Each associated event is cloned before it is added, so the copy owns fresh
            // AssociatedEvent objects and the original's list is only read. The cast throws
            // ClassCastException if the list holds an element of another type.
            org.eclipse.emf.common.util.EList org_associatedEventsList = original.getAssociatedEvents();
            org.eclipse.emf.common.util.EList new_associatedEventsList = rc.getAssociatedEvents();
            int size = org_associatedEventsList.size();
            for (int i = 0; i < size; ++i) {
                AssociatedEvent org_element = (AssociatedEvent) org_associatedEventsList.get(i);
                new_associatedEventsList.add(clone(org_element));
            }
        }

        {
            // Context data elements are copied the same way: the original list is read in order
            // and a fresh clone of each element is added, so index i of the copy matches index i
            // of the original.
            org.eclipse.emf.common.util.EList org_contextDataElementsList = original.getContextDataElements();
            org.eclipse.emf.common.util.EList new_contextDataElementsList = rc.getContextDataElements();
            int size = org_contextDataElementsList.size();
            for (int i = 0; i < size; ++i) {
                ContextDataElement org_element = (ContextDataElement) org_contextDataElementsList.get(i);
                new_contextDataElementsList.add(clone(org_element));
            }
        }

        {
            // Each top-level extended data element goes to the ExtendedDataElement overload, which
            // also copies that element's children. Nested elements arrive in the copy without any
            // extra step here.
            org.eclipse.emf.common.util.EList org_extendedDataElementsList = original.getExtendedDataElements();
            org.eclipse.emf.common.util.EList new_extendedDataElementsList = rc.getExtendedDataElements();
            int size = org_extendedDataElementsList.size();
            for (int i = 0; i < size; ++i) {
                ExtendedDataElement org_element = (ExtendedDataElement) org_extendedDataElementsList.get(i);
                new_extendedDataElementsList.add(clone(org_element));
            }
        }

        {
            // The message data element is cloned together with its catalog tokens, through the
            // MsgDataElement overload.
            org.eclipse.hyades.logging.events.cbe.MsgDataElement msgDataElementOriginal = original.getMsgDataElement();
            if (msgDataElementOriginal != null) {
                rc.setMsgDataElement(clone(msgDataElementOriginal));
            }
        }

        {
            // The reporter and source component IDs are cloned separately. If the original refers
            // to one ComponentIdentification object for both, the copy still gets two distinct
            // objects with equal attribute values.
            org.eclipse.hyades.logging.events.cbe.ComponentIdentification reporterComponentIdOriginal = original.getReporterComponentId();
            if (reporterComponentIdOriginal != null) {
                rc.setReporterComponentId(clone(reporterComponentIdOriginal));
            }
        }

        {
            org.eclipse.hyades.logging.events.cbe.ComponentIdentification sourceComponentIdOriginal = original.getSourceComponentId();
            if (sourceComponentIdOriginal != null) {
                rc.setSourceComponentId(clone(sourceComponentIdOriginal));
            }
        }

        return rc;
    }

    /**
     * Clones a ComponentIdentification.
     * 
     * @param original
     *            Original ComponentIdentification.
     * @return An Clone ComponentIdentification. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.ComponentIdentification clone(org.eclipse.hyades.logging.events.cbe.ComponentIdentification original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.ComponentIdentification rc = EventFactory.eINSTANCE
                                                                                       .createComponentIdentification();
        // All eleven attributes are plain values copied as returned. The new object is built field
        // by field, so it is never the original instance.
        rc.setApplication(original.getApplication());

        rc.setComponent(original.getComponent());

        rc.setComponentType(original.getComponentType());

        rc.setComponentIdType(original.getComponentIdType());

        rc.setExecutionEnvironment(original.getExecutionEnvironment());

        rc.setInstanceId(original.getInstanceId());

        rc.setLocation(original.getLocation());

        rc.setLocationType(original.getLocationType());

        rc.setProcessId(original.getProcessId());

        rc.setSubComponent(original.getSubComponent());

        rc.setThreadId(original.getThreadId());

        return rc;
    }

    /**
     * Clones a ConfigureSituation.
     * 
     * @param original
     *            Original ConfigureSituation.
     * @return An Clone ConfigureSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.ConfigureSituation clone(org.eclipse.hyades.logging.events.cbe.ConfigureSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.ConfigureSituation rc = EventFactory.eINSTANCE
                                                                                  .createConfigureSituation();
        // ConfigureSituation, CreateSituation and DestroySituation copy the same two features:
        // reasoning scope and success disposition.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setSuccessDisposition(original.getSuccessDisposition());

        return rc;
    }

    /**
     * Clones a ConnectSituation.
     * 
     * @param original
     *            Original ConnectSituation.
     * @return An Clone ConnectSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.ConnectSituation clone(org.eclipse.hyades.logging.events.cbe.ConnectSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.ConnectSituation rc = EventFactory.eINSTANCE
                                                                                .createConnectSituation();
        // ConnectSituation also copies situationDisposition, so it carries three values where
        // ConfigureSituation carries two.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setSuccessDisposition(original.getSuccessDisposition());
        rc.setSituationDisposition(original.getSituationDisposition());

        return rc;
    }

    /**
     * Clones a ContextDataElement.
     * 
     * @param original
     *            Original ContextDataElement.
     * @return An Clone ContextDataElement. May Be null.
     */
    public static ContextDataElement clone(ContextDataElement original) {
        if (original == null) {
            return null;
        }

        ContextDataElement rc = EventFactory.eINSTANCE
                                            .createContextDataElement();
        // The four attributes are copied straight across. This overload is called once for each
        // entry in a CommonBaseEvent's context data element list.
        rc.setContextId(original.getContextId());

        rc.setContextValue(original.getContextValue());

        rc.setName(original.getName());

        rc.setType(original.getType());

        return rc;
    }

    /**
     * Clones a CreateSituation.
     * 
     * @param original
     *            Original CreateSituation.
     * @return An Clone CreateSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.CreateSituation clone(org.eclipse.hyades.logging.events.cbe.CreateSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.CreateSituation rc = EventFactory.eINSTANCE
                                                                               .createCreateSituation();
        rc.setReasoningScope(original.getReasoningScope());
        rc.setSuccessDisposition(original.getSuccessDisposition());

        return rc;
    }

    /**
     * Clones a DependencySituation.
     * 
     * @param original
     *            Original DependencySituation.
     * @return An Clone DependencySituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.DependencySituation clone(org.eclipse.hyades.logging.events.cbe.DependencySituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.DependencySituation rc = EventFactory.eINSTANCE
                                                                                   .createDependencySituation();
        // DependencySituation copies its dependency disposition next to the reasoning scope shared
        // by every situation overload.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setDependencyDisposition(original.getDependencyDisposition());

        return rc;
    }

    /**
     * Clones a DestroySituation.
     * 
     * @param original
     *            Original DestroySituation.
     * @return An Clone DestroySituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.DestroySituation clone(org.eclipse.hyades.logging.events.cbe.DestroySituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.DestroySituation rc = EventFactory.eINSTANCE
                                                                                .createDestroySituation();
        rc.setReasoningScope(original.getReasoningScope());
        rc.setSuccessDisposition(original.getSuccessDisposition());

        return rc;
    }

    /**
     * Clones a ExtendedDataElement.
     * 
     * @param original
     *            Original ExtendedDataElement.
     * @return An Clone ExtendedDataElement. May Be null.
     */
    public static ExtendedDataElement clone(ExtendedDataElement original) {
        if (original == null) {
            return null;
        }

        ExtendedDataElement rc = EventFactory.eINSTANCE
                                             .createExtendedDataElement();
        // hexValue, name and type are copied without isSet checks, so a null value in the original
        // stays null in the copy.
        rc.setHexValue(original.getHexValue());

        rc.setName(original.getName());

        rc.setType(original.getType());

        {
            // The values strings are added one by one to the clone's own list, in order. Both
            // elements then hold equal values in separate lists.
            org.eclipse.emf.common.util.EList org_valuesList = original.getValues();
            org.eclipse.emf.common.util.EList new_valuesList = rc.getValues();
            int size = org_valuesList.size();
            for (int i = 0; i < size; ++i) {
                String org_element = (String) org_valuesList.get(i);
                new_valuesList.add(org_element);
            }
        }

        {
            // Children are cloned by a call to this same overload, so the whole subtree is copied
            // depth-first. For an element with two children that each have one child, the overload
            // runs five times: once for the root, twice for the children and twice for the
            // grandchildren.
            org.eclipse.emf.common.util.EList org_childrenList = original.getChildren();
            org.eclipse.emf.common.util.EList new_childrenList = rc.getChildren();
            int size = org_childrenList.size();
            for (int i = 0; i < size; ++i) {
                ExtendedDataElement org_element = (ExtendedDataElement) org_childrenList.get(i);
                new_childrenList.add(clone(org_element));
            }
        }

        return rc;
    }

    /**
     * Clones a FeatureSituation.
     * 
     * @param original
     *            Original FeatureSituation.
     * @return An Clone FeatureSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.FeatureSituation clone(org.eclipse.hyades.logging.events.cbe.FeatureSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.FeatureSituation rc = EventFactory.eINSTANCE
                                                                                .createFeatureSituation();
        // FeatureSituation copies reasoning scope and feature disposition.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setFeatureDisposition(original.getFeatureDisposition());

        return rc;
    }

    /**
     * Clones a MsgCatalogToken.
     * 
     * @param original
     *            Original MsgCatalogToken.
     * @return An Clone MsgCatalogToken. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.MsgCatalogToken clone(org.eclipse.hyades.logging.events.cbe.MsgCatalogToken original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.MsgCatalogToken rc = EventFactory.eINSTANCE
                                                                               .createMsgCatalogToken();
        // value is the only attribute copied. The MsgDataElement token loop calls this overload
        // once for each token.
        rc.setValue(original.getValue());

        return rc;
    }

    /**
     * Clones a MsgDataElement.
     * 
     * @param original
     *            Original MsgDataElement.
     * @return An Clone MsgDataElement. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.MsgDataElement clone(org.eclipse.hyades.logging.events.cbe.MsgDataElement original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.MsgDataElement rc = EventFactory.eINSTANCE
                                                                               .createMsgDataElement();
        // The six message attributes are copied as returned, before the token list is rebuilt.
        rc.setMsgIdType(original.getMsgIdType());

        rc.setMsgCatalogType(original.getMsgCatalogType());

        rc.setMsgCatalog(original.getMsgCatalog());

        rc.setMsgCatalogId(original.getMsgCatalogId());

        rc.setMsgId(original.getMsgId());

        rc.setMsgLocale(original.getMsgLocale());

        {
            // Tokens are cloned in list order, so the copy's token at index i has the same value
            // as the original's token at index i.
            org.eclipse.emf.common.util.EList org_msgCatalogTokensList = original.getMsgCatalogTokens();
            org.eclipse.emf.common.util.EList new_msgCatalogTokensList = rc.getMsgCatalogTokens();
            int size = org_msgCatalogTokensList.size();
            for (int i = 0; i < size; ++i) {
                org.eclipse.hyades.logging.events.cbe.MsgCatalogToken org_element = (org.eclipse.hyades.logging.events.cbe.MsgCatalogToken) org_msgCatalogTokensList
                                .get(i);
                new_msgCatalogTokensList.add(clone(org_element));
            }
        }

        return rc;
    }

    /**
     * Clones a OtherSituation.
     * 
     * @param original
     *            Original OtherSituation.
     * @return An Clone OtherSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.OtherSituation clone(org.eclipse.hyades.logging.events.cbe.OtherSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.OtherSituation rc = EventFactory.eINSTANCE
                                                                              .createOtherSituation();
        // any is passed over as the getter returns it, rather than copied element by element into
        // the clone's own list as the CommonBaseEvent overload does for its any list.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setAny(original.getAny());

        return rc;
    }

    /**
     * Clones a ReportSituation.
     * 
     * @param original
     *            Original ReportSituation.
     * @return An Clone ReportSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.ReportSituation clone(org.eclipse.hyades.logging.events.cbe.ReportSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.ReportSituation rc = EventFactory.eINSTANCE
                                                                               .createReportSituation();
        // ReportSituation copies reasoning scope and report category.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setReportCategory(original.getReportCategory());

        return rc;
    }

    /**
     * Clones a RequestSituation.
     * 
     * @param original
     *            Original RequestSituation.
     * @return An Clone RequestSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.RequestSituation clone(org.eclipse.hyades.logging.events.cbe.RequestSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.RequestSituation rc = EventFactory.eINSTANCE
                                                                                .createRequestSituation();
        // RequestSituation, StartSituation and StopSituation copy the same three features:
        // reasoning scope, success disposition and situation qualifier.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setSuccessDisposition(original.getSuccessDisposition());
        rc.setSituationQualifier(original.getSituationQualifier());

        return rc;
    }

    /**
     * Clones a Situation.
     * 
     * @param original
     *            Original Situation.
     * @return An Clone Situation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.Situation clone(org.eclipse.hyades.logging.events.cbe.Situation original) {
        if (original == null) {
            return null;
        }

        // A new Situation is created and categoryName is copied. The situation type is the only
        // nested object.
        org.eclipse.hyades.logging.events.cbe.Situation rc = EventFactory.eINSTANCE
                                                                         .createSituation();
        rc.setCategoryName(original.getCategoryName());

        {
            // The static type SituationType sends this call to the dispatching overload, which
            // chooses the concrete situation clone at run time.
            org.eclipse.hyades.logging.events.cbe.SituationType situationTypeOriginal = original.getSituationType();
            if (situationTypeOriginal != null) {
                rc.setSituationType(clone(situationTypeOriginal));
            }
        }

        return rc;
    }

    /**
     * Clones a StartSituation.
     * 
     * @param original
     *            Original StartSituation.
     * @return An Clone StartSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.StartSituation clone(org.eclipse.hyades.logging.events.cbe.StartSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.StartSituation rc = EventFactory.eINSTANCE
                                                                              .createStartSituation();
        // Same three features as RequestSituation, copied in the same order.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setSuccessDisposition(original.getSuccessDisposition());
        rc.setSituationQualifier(original.getSituationQualifier());

        return rc;
    }

    /**
     * Clones a StopSituation.
     * 
     * @param original
     *            Original StopSituation.
     * @return An Clone StopSituation. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.StopSituation clone(org.eclipse.hyades.logging.events.cbe.StopSituation original) {
        if (original == null) {
            return null;
        }

        org.eclipse.hyades.logging.events.cbe.StopSituation rc = EventFactory.eINSTANCE
                                                                             .createStopSituation();
        // Same three features as RequestSituation and StartSituation.
        rc.setReasoningScope(original.getReasoningScope());
        rc.setSuccessDisposition(original.getSuccessDisposition());
        rc.setSituationQualifier(original.getSituationQualifier());

        return rc;
    }

    /**
     * Clones a SituationType.
     * 
     * @param original
     *            Original SituationType.
     * @return An Clone SituationType. May Be null.
     */
    public static org.eclipse.hyades.logging.events.cbe.SituationType clone(org.eclipse.hyades.logging.events.cbe.SituationType original) {
        // Null is checked before eClass() is called, so a null situation type returns null instead
        // of throwing NullPointerException.
        if (original == null) {
            return null;
        }

        // rc starts as null, but every case assigns it and the default throws, so no path returns
        // the initial null.
        org.eclipse.hyades.logging.events.cbe.SituationType rc = null;

        // Dispatch on the EMF classifier ID of the concrete situation type.
        switch (original.eClass().getClassifierID()) {
        // Each case casts to one concrete situation type so that the compiler picks that type's
        // overload. Without the cast, clone(original) would resolve back to this overload and
        // recurse until the stack overflowed. If a case's ID did not match the cast type, the cast
        // would throw ClassCastException.
        case 8:
            rc = clone((org.eclipse.hyades.logging.events.cbe.CreateSituation) original);
            break;
        case 10:
            rc = clone((org.eclipse.hyades.logging.events.cbe.DestroySituation) original);
            break;
        case 17:
            rc = clone((org.eclipse.hyades.logging.events.cbe.RequestSituation) original);
            break;
        case 20:
            rc = clone((org.eclipse.hyades.logging.events.cbe.StartSituation) original);
            break;
        case 21:
            rc = clone((org.eclipse.hyades.logging.events.cbe.StopSituation) original);
            break;
        case 6:
            rc = clone((org.eclipse.hyades.logging.events.cbe.ConnectSituation) original);
            break;
        case 5:
            rc = clone((org.eclipse.hyades.logging.events.cbe.ConfigureSituation) original);
            break;
        case 2:
            rc = clone((org.eclipse.hyades.logging.events.cbe.AvailableSituation) original);
            break;
        case 9:
            rc = clone((org.eclipse.hyades.logging.events.cbe.DependencySituation) original);
            break;
        case 16:
            rc = clone((org.eclipse.hyades.logging.events.cbe.ReportSituation) original);
            break;
        case 12:
            rc = clone((org.eclipse.hyades.logging.events.cbe.FeatureSituation) original);
            break;
        case 15:
            rc = clone((org.eclipse.hyades.logging.events.cbe.OtherSituation) original);
            break;
        default:
            // Twelve classifier IDs are handled. Any other ID ends here with a RuntimeException
            // naming the EClass, which also aborts the CommonBaseEvent clone that called it rather
            // than leaving the situation type out.
            throw new RuntimeException("Unexpected type: " + original.eClass().getName());
        }

        // The result is non-null for a non-null input, because each handled case passes a non-null
        // original to an overload that then creates a fresh object.
        return rc;
    }

}
