/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class FeatureSituation extends SituationType {
    private String featureDisposition;

    public String getFeatureDisposition() {
        return featureDisposition;
    }

    public void setFeatureDisposition(String value) {
        featureDisposition = value;
    }
}
