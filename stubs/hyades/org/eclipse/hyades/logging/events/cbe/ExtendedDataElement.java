/*
 * Stand-in for the Common Base Event model library, which the host supplies: a plain
 * Serializable bean with only the members that this project's code and tests call.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class ExtendedDataElement implements java.io.Serializable {
    private String hexValue;
    private String name;
    private String type;
    private final EList values = new BasicEList();
    private final EList children = new BasicEList();

    public String getHexValue() {
        return hexValue;
    }

    public void setHexValue(String value) {
        hexValue = value;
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

    public EList getValues() {
        return values;
    }

    public EList getChildren() {
        return children;
    }

    /** The types that the Common Base Event specification allows. */
    private static final java.util.List TYPES = java.util.Arrays.asList(new String[] {
        "noValue", "byte", "short", "int", "long", "float", "double", "string", "dateTime", "boolean",
        "byteArray", "shortArray", "intArray", "longArray", "floatArray", "doubleArray", "stringArray",
        "dateTimeArray", "booleanArray", "hexBinary" });

    /** Checks the rules that the Common Base Event specification sets for this element. */
    public void validate() throws ValidationException {
        if (name == null || !TYPES.contains(type)) {
            throw new ValidationException("An extended data element needs a name and one of the types " + TYPES + ".");
        }
        if (hexValue != null && (!"hexBinary".equals(type) || !values.isEmpty())) {
            throw new ValidationException("A hexValue is only allowed with type hexBinary and without values.");
        }
    }
}
