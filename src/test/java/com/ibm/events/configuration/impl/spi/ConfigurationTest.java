/*
 * Tests configuration profiles and metadata. The event group list resolves groups by name, lets
 * the last of duplicate names win and reports the duplicates through its logger. Data store
 * profiles compare equal field by field. Component and data store metadata report their provider
 * and event format versions.
 */
package com.ibm.events.configuration.impl.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.events.ComponentMetaData;
import com.ibm.events.datastore.DataStoreMetaData;
import com.ibm.events.notification.impl.NotificationHelperImpl;
import com.ibm.events.util.CeiConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.junit.Test;

/** Configuration and metadata. */
public class ConfigurationTest {

    private static EventGroupProfileImpl group(String name, String topic) {
        // A group with no distribution queues.
        return new EventGroupProfileImpl(name, null, topic, "jms/TopicCF", Collections.emptyList(), null);
    }

    private static DataStoreProfileImpl dataStore(String name, String description, int queryThreshold, String schema) {
        // Only the fields the equality checks vary are parameters; 50, 3 and 1000 stay fixed.
        return new DataStoreProfileImpl(name, description, queryThreshold, 50, 3, 1000, schema, null);
    }

    @Test
    public void eventGroupProfileListFindsProfilesAndWarnsOfDuplicates() {
        // Collects the level and formatted text of each record logged by the list's logger.
        final List messages = new ArrayList();
        Logger logger = Logger.getLogger(EventGroupProfileListImpl.class.getName());
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                messages.add(record.getLevel() + " " + new SimpleFormatter().formatMessage(record));
            }
            public void flush() { }
            public void close() { }
        };
        // The handler is removed in finally so it stops collecting once this test ends.
        logger.addHandler(handler);
        try {
            EventGroupProfileImpl last = group("Audit", "jms/Second");
            EventGroupProfileListImpl list = new EventGroupProfileListImpl("groups", "all groups",
                Arrays.asList(group("Audit", "jms/First"), group("Billing", "jms/Billing"), last), null);
            // With "Audit" given twice the later profile is returned, the very instance passed in.
            assertSame(last, list.getEventGroupProfile("Audit"));
            assertEquals("jms/Billing", list.getEventGroupProfile("Billing").getTopicJndiName());
            assertNull(list.getEventGroupProfile("Other"));
            // Each duplicate name is followed by "; ", and by now exactly one SEVERE record holds
            // it.
            assertEquals("Audit; ", list.eventGroupNamesWarning());
            assertEquals(Arrays.asList("SEVERE CEIC0001E The event group profiles are configured with duplicate"
                + " event group names: Audit; "), messages);
            // A list without duplicates gives null.
            assertNull(new EventGroupProfileListImpl("groups", null, Arrays.asList(last), null).eventGroupNamesWarning());
        } finally {
            logger.removeHandler(handler);
        }
    }

    @Test
    public void dataStoreProfileEquality() {
        DataStoreProfileImpl profile = dataStore("store", "the store", 100, "events");
        assertEquals(dataStore("store", "the store", 100, "events"), profile);
        // Equal profiles must also have equal hash codes.
        assertEquals(dataStore("store", "the store", 100, "events").hashCode(), profile.hashCode());
        // A different threshold, schema or name, a null description or an added property list each
        // break equality, and equals(null) is false.
        assertFalse(profile.equals(dataStore("store", "the store", 101, "events")));
        assertFalse(profile.equals(dataStore("store", "the store", 100, "other")));
        assertFalse(profile.equals(dataStore("other", "the store", 100, "events")));
        assertFalse(profile.equals(dataStore("store", null, 100, "events")));
        assertFalse(profile.equals(new DataStoreProfileImpl("store", "the store", 100, 50, 3, 1000, "events",
            Arrays.asList("property"))));
        assertFalse(profile.equals(null));
    }

    @Test
    public void metaData() throws Exception {
        // The metadata can be read from a helper made with a null context.
        ComponentMetaData metaData = new NotificationHelperImpl(null).getMetaData();
        assertEquals(CeiConstants.CEI_PROVIDER_NAME, metaData.getProviderName());
        assertEquals("6.0.0", metaData.getProviderVersion());
        assertEquals("1.0.1", metaData.getCbeVersion());
        DataStoreMetaData dataStore = new DataStoreMetaData("store", 6, 0, 2, 1, 0, 1);
        // The version is made from the second to fourth arguments: 6, 0 and 2 give "6.0.2".
        assertEquals("6.0.2", dataStore.getProviderVersion());
        assertFalse(dataStore.isBatchInsertSupported() || dataStore.isEventUpdateSupported());
        assertEquals(DataStoreMetaData.PURGE_EVENTS_BY_ID, dataStore.getPurgeVersion());
    }
}
