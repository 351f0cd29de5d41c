/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class ReportSituation extends SituationType {
    private String reportCategory;

    public String getReportCategory() {
        return reportCategory;
    }

    public void setReportCategory(String value) {
        reportCategory = value;
    }
}
