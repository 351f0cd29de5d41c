/*
 * Stand-in for the host's ORB set-up: serves a helper home of the XML data store from a server
 * ORB on this machine's loopback and connects the project's RMI-IIOP stubs to it from a second
 * ORB, as narrowing does on the host, so that every call travels over IIOP.
 */
package host;

import com.ibm.events.xmlstore.helper.XmlStoreHelper;
import com.ibm.events.xmlstore.helper.XmlStoreHelperHome;
import com.ibm.events.xmlstore.helper._XmlStoreHelperHome_Stub;
import com.ibm.events.xmlstore.helper._XmlStoreHelper_Stub;

import java.rmi.Remote;
import java.util.Properties;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POAHelper;

public final class XmlStoreOrb {

    private final ORB server;
    private final ORB client;

    public XmlStoreOrb() throws Exception {
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        Properties properties = new Properties();
        properties.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        server = ORB.init(new String[0], properties);
        POAHelper.narrow(server.resolve_initial_references("RootPOA")).the_POAManager().activate();
        client = ORB.init(new String[0], new Properties());
    }

    /**
     * Serves a home of the helper on the server ORB and returns the project's stub for the home
     * on the client ORB.
     */
    public XmlStoreHelperHome serve(XmlStoreHelper helper) throws Exception {
        export(helper);
        String ior = server.object_to_string(export(new XmlStoreHelperHomeBean(helper)));
        return (XmlStoreHelperHome) connect(new _XmlStoreHelperHome_Stub(), client.string_to_object(ior));
    }

    private org.omg.CORBA.Object export(Remote bean) throws Exception {
        PortableRemoteObject.exportObject(bean);
        Tie tie = Util.getTie(bean);
        tie.orb(server);
        return tie.thisObject();
    }

    /** The project's stub for a helper that a home stub created. */
    public static XmlStoreHelper narrow(XmlStoreHelper helper) {
        // Unlike PortableRemoteObject.narrow, no remote type check is made: the delegate of any
        // CORBA object is put on a helper stub, and only a non-CORBA argument fails, with a
        // ClassCastException from the cast.
        return (XmlStoreHelper) connect(new _XmlStoreHelper_Stub(), (org.omg.CORBA.Object) helper);
    }

    private static Stub connect(Stub stub, org.omg.CORBA.Object object) {
        stub._set_delegate(((ObjectImpl) object)._get_delegate());
        return stub;
    }

    public void shutdown() {
        client.shutdown(false);
        server.shutdown(false);
    }
}
