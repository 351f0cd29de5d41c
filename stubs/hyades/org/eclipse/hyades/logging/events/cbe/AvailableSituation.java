/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class AvailableSituation extends SituationType {
    private String operationDisposition;
    private String availabilityDisposition;
    private String processingDisposition;

    public String getOperationDisposition() {
        return operationDisposition;
    }

    public void setOperationDisposition(String value) {
        operationDisposition = value;
    }

    public String getAvailabilityDisposition() {
        return availabilityDisposition;
    }

    public void setAvailabilityDisposition(String value) {
        availabilityDisposition = value;
    }

    public String getProcessingDisposition() {
        return processingDisposition;
    }

    public void setProcessingDisposition(String value) {
        processingDisposition = value;
    }
}
