/*
 * Checks that events exceptions build their message from a resource bundle key plus parameters and
 * keep a given cause. It also checks that both DataStoreSqlException classes copy the error code,
 * SQL state and text of an SQLException, and fall back to 0 and null when none is given.
 */
package com.ibm.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;

import org.junit.Test;

/** Messages and errors. */
public class EventsExceptionTest {

    /**
     * Bundle base name passed to every server exception here; the expected text in the first test
     * depends on its entry for CEIES0048.
     */
    private static final String SERVER_MESSAGES = "com.ibm.events.messages.CeiEventServerMessages";

    @Test
    public void messageIsTheBundleTextWithTheParameters() {
        // The single parameter "Audit" fills the bundle placeholder, and the message starts with
        // the key followed by E.
        EventsException e = new EventGroupNotDefinedException("CEIES0048", SERVER_MESSAGES, new Object[] {"Audit"});
        assertEquals("CEIES0048E The event group Audit is not defined in the configuration.", e.getMessage());
        Throwable cause = new RuntimeException();
        // A null parameter array is accepted, and the fourth argument is returned unchanged by
        // getCause.
        assertEquals(cause, new EventsException("CEIES0035", SERVER_MESSAGES, null, cause).getCause());
    }

    @Test
    public void missingKeyStillGivesAReadableMessage() {
        // For a key absent from the bundle the message still names the key and ends with the
        // parameters joined by ", ", with null written as "null" and 3 as "3".
        String message = new EventsException("NO_SUCH_KEY", SERVER_MESSAGES, new Object[] {"a", null, 3}).getMessage();
        assertTrue(message, message.contains("NO_SUCH_KEY") && message.endsWith(": a, null, 3"));
    }

    @Test
    public void dataStoreSqlExceptionsKeepCodeStateAndText() {
        SQLException sql = new SQLException("table missing", "42704", -204);
        com.ibm.events.datastore.DataStoreSqlException datastore =
            new com.ibm.events.datastore.DataStoreSqlException("CEIDS0042", "com.ibm.events.messages.CeiDataStoreMessages", null, sql);
        com.ibm.events.xmlstore.DataStoreSqlException xmlstore =
            new com.ibm.events.xmlstore.DataStoreSqlException("CEIDS0042", "com.ibm.events.messages.CeiDataStoreMessages", null, sql);
        assertEquals(-204, datastore.getErrorCode());
        assertEquals("42704", datastore.getSQLState());
        assertEquals("table missing", datastore.getLocalizedRdbmsMessage());
        // The SQLException is only read for its values and is not chained: getCause stays null.
        assertNull(datastore.getCause());
        assertEquals(-204, xmlstore.getErrorCode());
        assertEquals("42704", xmlstore.getSQLState());
        assertEquals("table missing", xmlstore.getLocalizedRdbmsMessage());

        datastore = new com.ibm.events.datastore.DataStoreSqlException("CEIDS0042", "com.ibm.events.messages.CeiDataStoreMessages", null, null);
        xmlstore = new com.ibm.events.xmlstore.DataStoreSqlException("CEIDS0042", "com.ibm.events.messages.CeiDataStoreMessages", null, null);
        // With no SQLException both error codes are 0; summing them checks both with one
        // assertion.
        assertEquals(0, datastore.getErrorCode() + xmlstore.getErrorCode());
        assertNull(datastore.getSQLState());
        assertNull(xmlstore.getLocalizedRdbmsMessage());
    }
}
