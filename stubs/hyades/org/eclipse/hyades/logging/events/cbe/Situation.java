/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class Situation implements java.io.Serializable {
    private String categoryName;
    private SituationType situationType;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String value) {
        categoryName = value;
    }

    public SituationType getSituationType() {
        return situationType;
    }

    public void setSituationType(SituationType value) {
        situationType = value;
    }
}
