/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class AssociatedEvent implements java.io.Serializable {
    private String associationEngine;
    private AssociationEngine associationEngineInfo;
    private String resolvedEvents;

    public String getAssociationEngine() {
        return associationEngine;
    }

    public void setAssociationEngine(String value) {
        associationEngine = value;
    }

    public AssociationEngine getAssociationEngineInfo() {
        return associationEngineInfo;
    }

    public void setAssociationEngineInfo(AssociationEngine value) {
        associationEngineInfo = value;
    }

    public String getResolvedEvents() {
        return resolvedEvents;
    }

    public void setResolvedEvents(String value) {
        resolvedEvents = value;
    }
}
