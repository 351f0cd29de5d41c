/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class ContextDataElement implements java.io.Serializable {
    private String contextId;
    private String contextValue;
    private String name;
    private String type;

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String value) {
        contextId = value;
    }

    public String getContextValue() {
        return contextValue;
    }

    public void setContextValue(String value) {
        contextValue = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        type = value;
    }

    /** Checks the rules that the Common Base Event specification sets for this element. */
    public void validate() throws ValidationException {
        if (name == null || type == null) {
            throw new ValidationException("A context data element needs a name and a type.");
        }
        if ((contextValue == null) == (contextId == null)) {
            throw new ValidationException("A context data element needs exactly one of contextValue and contextId.");
        }
    }
}
