/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class DependencySituation extends SituationType {
    private String dependencyDisposition;

    public String getDependencyDisposition() {
        return dependencyDisposition;
    }

    public void setDependencyDisposition(String value) {
        dependencyDisposition = value;
    }
}
