/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class ConfigureSituation extends SituationType {
    private String successDisposition;

    public String getSuccessDisposition() {
        return successDisposition;
    }

    public void setSuccessDisposition(String value) {
        successDisposition = value;
    }
}
