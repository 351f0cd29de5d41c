import com.ibm.events.cli.util.CliConstants;
import com.ibm.events.cli.util.DatastoreUtilCliHelper;

import host.DataStoreUtil;
import host.XmlStoreHelperBean;
import host.XmlStoreOrb;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * The event bucket command (eventbucket): shows or changes the active event bucket of a data
 * store through the DataStoreUtil MBean.
 * Arguments: help | -status [Default|XML] | -change [Default|XML]
 */
public class EventBucket {

    public static void main(String[] args) throws Exception {
        // The server's part: the DataStoreUtil MBean, with the XML data store's helper served over
        // IIOP.
        XmlStoreOrb orb = new XmlStoreOrb();
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        server.registerMBean(new DataStoreUtil(orb.serve(new XmlStoreHelperBean()), new XmlStoreHelperBean()),
            new ObjectName("events:type=" + CliConstants.DATASTORE_UTIL_MBEAN_TYPE));

        // The admin script's part.
        DatastoreUtilCliHelper cli = new DatastoreUtilCliHelper();
        Object[] command = cli.processEventBucketArguments(args);
        Set names = server.queryNames(new ObjectName("*:type=" + CliConstants.DATASTORE_UTIL_MBEAN_TYPE + ",*"), null);
        if (command != null && names.isEmpty()) {
            cli.reportMBeanNotFound(CliConstants.DATASTORE_UTIL_MBEAN_TYPE);
        } else if (command != null) {
            try {
                Object result = server.invoke((ObjectName) names.iterator().next(), (String) command[0],
                    (Object[]) command[2], (String[]) command[3]);
                DatastoreUtilCliHelper.class.getMethod((String) command[1], Object.class).invoke(cli, result);
            } catch (MBeanException e) {
                cli.displayException(e);
            }
        }
        orb.shutdown();
        System.exit(0);
    }
}
