/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class OtherSituation extends SituationType {
    private String any;

    public String getAny() {
        return any;
    }

    public void setAny(String value) {
        any = value;
    }
}
