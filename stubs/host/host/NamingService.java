/*
 * Stand-in for the application server's naming service, over simple-jndi's in-memory context.
 * It behaves as the project's code expects the host's naming service to: list() names a
 * subcontext javax.naming.Context, a bound Referenceable is kept as its Reference and rebuilt
 * through the Reference's object factory on lookup, every new InitialContext() reaches the
 * same namespace when this class is the initial context factory (jndi.properties), and closing a
 * context leaves the namespace in place.
 */
package host;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.NamingManager;

import org.osjava.sj.jndi.MemoryContext;

public class NamingService extends MemoryContext implements InitialContextFactory {

    /** The namespace that every new InitialContext() reaches. */
    private static NamingService shared;

    /** Used as the initial context factory only. */
    public NamingService() {
        super(new Hashtable());
    }

    /** A namespace of its own, apart from the shared one. */
    public NamingService(Hashtable environment) {
        super(withSyntax(environment));
    }

    private static Hashtable withSyntax(Hashtable environment) {
        Hashtable env = new Hashtable(environment);
        env.put("jndi.syntax.direction", "left_to_right");
        env.put("jndi.syntax.separator", "/");
        // Closing a context releases it, not the namespace, as on the host.
        env.put("org.osjava.sj.jndi.ignoreClose", "true");
        return env;
    }

    public Context getInitialContext(Hashtable environment) {
        synchronized (NamingService.class) {
            if (shared == null) {
                shared = new NamingService(environment);
            }
            return shared;
        }
    }

    public void bind(Name name, Object object) throws NamingException {
        super.bind(name, stored(object));
    }

    public void rebind(Name name, Object object) throws NamingException {
        super.rebind(name, stored(object));
    }

    /** The host keeps a Referenceable as its Reference. */
    private static Object stored(Object object) throws NamingException {
        return object instanceof Referenceable ? ((Referenceable) object).getReference() : object;
    }

    public Object lookup(Name name) throws NamingException {
        Object object = super.lookup(name);
        if (object instanceof Reference) {
            try {
                return NamingManager.getObjectInstance(object, name, this, getEnvironment());
            } catch (NamingException e) {
                throw e;
            } catch (Exception e) {
                NamingException ne = new NamingException("Cannot rebuild the object bound at " + name);
                ne.setRootCause(e);
                throw ne;
            }
        }
        return object;
    }

    public NamingEnumeration list(Name name) throws NamingException {
        final NamingEnumeration listed = super.list(name);
        return new NamingEnumeration() {
            public boolean hasMore() throws NamingException {
                return listed.hasMore();
            }

            public boolean hasMoreElements() {
                return listed.hasMoreElements();
            }

            public Object next() throws NamingException {
                return named((NameClassPair) listed.next());
            }

            public Object nextElement() {
                return named((NameClassPair) listed.nextElement());
            }

            public void close() throws NamingException {
                listed.close();
            }
        };
    }

    /** The host names a subcontext's class javax.naming.Context. */
    private static NameClassPair named(NameClassPair pair) {
        if (MemoryContext.class.getName().equals(pair.getClassName())) {
            pair.setClassName(Context.class.getName());
        }
        return pair;
    }
}
