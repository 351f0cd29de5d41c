/*
 * Tests the event bucket command line. processEventBucketArguments turns arguments into an array
 * holding the MBean operation name, the name of the cli method that prints its result, the
 * argument array and the signature. When it prints usage or an error instead, it returns null.
 * capture and restore swap System.out and System.err for byte buffers around every test so printed
 * text can be asserted. One test registers DataStoreUtil on the platform MBean server and runs the
 * array end to end.
 */
package com.ibm.events.cli.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.DataStoreUtil;
import host.XmlStoreHelperBean;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The event bucket command line. */
public class DatastoreUtilCliHelperTest {

    private final DatastoreUtilCliHelper cli = new DatastoreUtilCliHelper();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private PrintStream systemOut;
    private PrintStream systemErr;

    @Before
    public void capture() {
        // The original streams are saved so restore, which runs even when a test fails, can put
        // them back.
        systemOut = System.out;
        systemErr = System.err;
        // Autoflush sends each println straight into the buffers.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void restore() {
        System.setOut(systemOut);
        System.setErr(systemErr);
    }

    /**
     * Checks the four slots: operation, a printer method chosen from the operation, the data store
     * name as the only argument, and a signature of one String.
     */
    private void assertCommand(String operation, String dataStore, String... args) {
        Object[] command = cli.processEventBucketArguments(args);
        assertEquals(operation, command[0]);
        // changeActiveBucket maps to processChangeActiveBucketResults; every other operation here
        // maps to processGetBucketStatusResults.
        assertEquals(operation.equals("changeActiveBucket") ? "processChangeActiveBucketResults"
            : "processGetBucketStatusResults", command[1]);
        assertArrayEquals(new Object[] {dataStore}, (Object[]) command[2]);
        assertArrayEquals(new String[] {"java.lang.String"}, (String[]) command[3]);
    }

    @Test
    public void commandRunsOnTheMBeanAndShowsItsResult() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("test:type=DataStoreUtil");
        server.registerMBean(new DataStoreUtil(null, new XmlStoreHelperBean()), name);
        try {
            // "-change" with no value and "-status default" both reach the Default data store; the
            // expected output traces bucket 0 to 1, then status 1 with one change.
            String[][] commands = { {"-change"}, {"-status", "default"} };
            for (int i = 0; i < commands.length; i++) {
                Object[] command = cli.processEventBucketArguments(commands[i]);
                Object result = server.invoke(name, (String) command[0], (Object[]) command[2], (String[]) command[3]);
                // The printer method is found by the name in slot 1, with one Object parameter,
                // and is given the raw MBean result.
                DatastoreUtilCliHelper.class.getMethod((String) command[1], Object.class).invoke(cli, result);
            }
        } finally {
            // Unregistered in finally so the name is free again for later tests in the same JVM.
            server.unregisterMBean(name);
        }
        assertEquals("CEIDS0042I The active event bucket was changed from 0 to 1.\n"
            + "CEIDS0054I The active event bucket is 1, the inactive event bucket is 0, and the active event bucket"
            + " has been changed 1 time(s).\n", out.toString());
    }

    @Test
    public void optionsAndValues() {
        // Values are case insensitive and become "Default" or "XML", with Default when none is
        // given; options may be abbreviated ("-s", "-stat") or written "--change=Xml".
        assertCommand("getBucketStatus", "Default", "-status");
        assertCommand("getBucketStatus", "XML", "-s", "xml");
        assertCommand("changeActiveBucket", "XML", "--change=Xml");
        assertCommand("changeActiveBucket", "Default", "-c", "DEFAULT");
        // With two options the last one wins, and its own missing value gives Default.
        assertCommand("getBucketStatus", "Default", "-change", "XML", "-stat");
        // Valid arguments print nothing to either stream.
        assertEquals("", out.toString() + err.toString());
    }

    @Test
    public void helpAndNoArgumentsPrintUsage() {
        // Upper-case HELP and no arguments both return null and print usage on standard output
        // only.
        assertNull(cli.processEventBucketArguments(new String[] {"HELP"}));
        assertNull(cli.processEventBucketArguments(new String[0]));
        assertTrue(out.toString(), out.toString().startsWith("wsadmin -f eventbucket.jacl"));
        assertEquals("", err.toString());
    }

    @Test
    public void badValueAndBadOption() {
        // Each error goes to standard error, usage goes to standard output, and a stray value such
        // as "extra" is reported as an invalid option.
        assertNull(cli.processEventBucketArguments(new String[] {"-change", "db2"}));
        assertNull(cli.processEventBucketArguments(new String[] {"-bogus"}));
        assertNull(cli.processEventBucketArguments(new String[] {"-status", "XML", "extra"}));
        assertEquals("CEICL0008E The value db2 of the option -change is not valid. Valid values are: Default, XML.\n"
            + "CEICL0007E The option -bogus is not valid.\n"
            + "CEICL0007E The option extra is not valid.\n", err.toString());
        assertTrue(out.toString().contains("eventbucket.jacl"));
    }

    @Test
    public void resultsOfAnotherLengthPrintNothing() {
        // Results of these other lengths, or a plain String, print nothing.
        cli.processChangeActiveBucketResults(new String[] {"0", "1", "2"});
        cli.processGetBucketStatusResults(new String[] {"0", "1"});
        cli.processGetBucketStatusResults("0 1 2");
        assertEquals("", out.toString());
    }

    @Test
    public void mbeanNotFoundAndExceptions() {
        cli.reportMBeanNotFound("DataStoreUtil");
        // A message starting "javax.management.MBeanException: " is printed without that prefix;
        // other messages are printed whole.
        cli.displayException(new Exception("javax.management.MBeanException: Bucket error"));
        cli.displayException(new Exception("Other error"));
        assertEquals("CEICL0003E The DataStoreUtil MBean could not be found.\nBucket error\nOther error\n", err.toString());
    }
}
