/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

public class AssociationEngine implements java.io.Serializable {
    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        id = value;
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
            throw new ValidationException("An association engine needs a name and a type.");
        }
        if (id == null || id.length() < 32 || id.length() > 64) {
            throw new ValidationException("The association engine id must be 32 to 64 characters long.");
        }
    }
}
