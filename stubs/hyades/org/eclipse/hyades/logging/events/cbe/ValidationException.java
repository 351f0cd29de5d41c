/*
 * Stand-in for the Common Base Event model library, which the host supplies: thrown by validate()
 * when an element breaks a rule of the Common Base Event specification.
 */
package org.eclipse.hyades.logging.events.cbe;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
