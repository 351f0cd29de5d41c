package com.ibm.events.util;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * Helper methods to lookup EJB.
 */
public abstract class EjbLookupHelper {

	/**
	 * Copyright.
	 */
	private static final String COPYRIGHT = "\n"
			+ "Licensed Materials - Property of Example Corp\n"
			+ "(C)Copyright Example Corporation 2003, 2004, 2005.\n"
			+ "All Rights Reserved\n"
			+ "US Government Users Restricted Rights - Use, duplication\n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

	/**
	 * Class name for tracing.
	 */
	private final static String CLASS_NAME = EjbLookupHelper.class.getName();

	/**
	 * Trace logger.
	 */
	private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

	/**
     * Retrieves the home interface for the input class from a given JNDI naming
     * context.
     * 
     * @param namingContext Naming context to search. This parameter cannot be null.
     * @param homeInterface Home interface class object. This parameter cannot be null.
     * @return JNDI name of the EJB home interface. May be null if the context does not
     *     have a local ejb to access.
     * @throws NamingException if the context cannot be searched
     */
    public final static String findEjbHome(final Context namingContext,
                                           final Class homeInterface)
                                                                     throws NamingException {
        // The argument array is built only when FINER tracing is on, so the cost is paid only when
        // tracing.
        if (trcLogger.isLoggable(Level.FINER)) {
            final Object parms[] = { namingContext, homeInterface };
            trcLogger.entering(CLASS_NAME, "findEjbHome", parms);
        }

        String rc = null;

        try {
            List ctxNameList = new ArrayList();
            // The search starts at the root of the given context with an empty name and a fresh
            // list of visited contexts.
            rc = findClassNameInJndi(namingContext, "", homeInterface.getName(),ctxNameList);

        } finally {
            // Exit is traced in finally, so it is recorded even when the search throws.
            if (trcLogger.isLoggable(Level.FINER)) {
                trcLogger.exiting(CLASS_NAME, "findEjbHome", rc);
            }
        }

        return rc;
    }

    /**
     * Search the JNDI namespace looking for the input class name and returns
     * the JNDI name of the EJB home.
     * 
     * @param namingContext Naming context.
     * @param name Name of the naming context to search. May be empty string.
     * @param className Class name to search for namespace.
     * @param ctxNameList Names of the contexts already searched.
     * @return JNDI name of the EJB home interface. May be null if the context does not
     *     have a local ejb to access.
     * @throws NamingException NamingException if the context cannot be searched.
     */
    private static final String findClassNameInJndi(final Context namingContext,
                                                    final String name,
                                                    final String className,
                                                    final List ctxNameList)
                                                                           throws NamingException {
        if (trcLogger.isLoggable(Level.FINER)) {
            // getNameInNamespace and getEnvironment are called only when tracing. They sit outside
            // the try below, so a NamingException from them reaches the caller.
            final Object parms[] = { namingContext.getNameInNamespace(), namingContext.getEnvironment(), name, className };
            trcLogger.entering(CLASS_NAME, "findClassNameInJndi", parms);
        }

        String rc = null;
        NamingEnumeration namingEnumeration = null;

        try {
            namingEnumeration = namingContext.list(name);

            // The loop stops at the first match, so the first binding in enumeration order wins,
            // including one found inside a subcontext.
            while (namingEnumeration.hasMore() && rc == null) {
                final NameClassPair nameClassPair = (NameClassPair) namingEnumeration.nextElement();
                final String nameClassPairClassName = nameClassPair.getClassName();

                if (trcLogger.isLoggable(Level.FINEST)) {
                    trcLogger.logp(Level.FINEST,
                            CLASS_NAME,
                            "findClassNameInJndi",
                            "nameClassPairClassName = " + nameClassPairClassName);
                }

                if (nameClassPairClassName != null
                        && nameClassPairClassName.length() > 0) {
                    // A subcontext is searched depth first, by a composite name relative to the
                    // root context rather than through the subcontext object.
                    if (nameClassPairClassName.equals(Context.class.getName())) {
                        final String contextName;
                        if (name.length() > 0) {
                            contextName = name + "/" + nameClassPair.getName();
                        } else {
                            contextName = nameClassPair.getName();
                        }
                        final Context ctx = (Context) namingContext.lookup(contextName);
                        final String ctxName = ctx.getNameInNamespace();
                        // A context whose namespace name was already visited but differs from its
                        // own path is a link to that context. Skipping it keeps linked or cyclic
                        // namespaces from recursing forever.
                        if(ctxNameList.contains(ctxName) && (!ctxName.equals(contextName))){
                        	/*
                        	 * The context links to one that was already searched; skipping it
                        	 * prevents runaway recursion.
                        	 */
                        	if (trcLogger.isLoggable(Level.FINEST)) {
                                trcLogger.logp(Level.FINEST,
                                        CLASS_NAME,
                                        "findClassNameInJndi",
                                        "Skipping the search of context  = "+contextName+" because this context represents a link to another context");
                            }
                        	continue;
                        			
                        }
                        // The namespace name is recorded before recursing, so links met inside the
                        // subcontext are recognised.
                        ctxNameList.add(ctxName);
                        rc = findClassNameInJndi(namingContext, contextName,
                                className,ctxNameList);
                    } else {
                        
                        //
                        // Match when the packages are equal and the bound
                        // class name contains the searched class name.
                        //
                        final String nameClassPairClassNamePath = nameClassPairClassName.substring(0, nameClassPairClassName.lastIndexOf("."));
                        // Both class names must contain a dot. Without one, substring(0, -1)
                        // throws StringIndexOutOfBoundsException, which this method does not
                        // catch.
                        final String classNamePath = className.substring(0,
                                className.lastIndexOf("."));
                        final String nameClassPairClassNameName = nameClassPairClassName.substring(nameClassPairClassName.lastIndexOf(".") + 1);
                        final String classNameName = className.substring(className.lastIndexOf(".") + 1);

                        // Example: searching "a.b.FooHome" matches bound "a.b.FooHome" and
                        // "a.b.LocalFooHome", but not "a.c.FooHome".
                        if (nameClassPairClassNamePath.equals(classNamePath)
                                && nameClassPairClassNameName.indexOf(classNameName) != -1) {
                            if (name.length() > 0) {
                                rc = name + "/" + nameClassPair.getName();
                            } else {
                                rc = nameClassPair.getName();
                            }
                        }
                    }
                }
            }
        } catch (final NamingException ne) {
            if (trcLogger.isLoggable(Level.FINEST)) {
                trcLogger.throwing(CLASS_NAME, "findClassNameInJndi", ne);
            }
            // A match already found is kept. A failing subcontext makes only that branch return
            // null, so the search goes on in its siblings; a failure at the root is thrown.
            if (rc == null && name.length() == 0) {
                throw ne;
            }
        } finally {
            // The enumeration is closed in finally, on every path.
            if (namingEnumeration != null) {
                namingEnumeration.close();
            }
        }

        if (trcLogger.isLoggable(Level.FINER)) {
            trcLogger.exiting(CLASS_NAME, "findClassNameInJndi", rc);
        }

        return rc;
    }
}
