/*
 * Sends each call on the XmlStoreHelper interface, and on the EJBObject methods it inherits, over
 * CORBA/IIOP, choosing per call between a remote path and an in-process servant path. On the
 * remote path a method opens a request by operation name, writes any argument, invokes it and
 * reads the typed reply. Application exceptions are mapped by repository id, system exceptions go
 * through Util.mapSystemException, and a RemarshalException restarts the loop. On the local path
 * it gets the servant from _servant_preinvoke, calls it directly, copies results and exceptions
 * through the ORB and always calls _servant_postinvoke. The static Class fields are lazy caches
 * that every method fills through classForName.
 */
package com.ibm.events.xmlstore.helper;

import javax.ejb.EJBObject;

/**
 * _XmlStoreHelper_Stub RMI-IIOP client stub for the XmlStoreHelper
 * remote interface. This stub inherits from javax.rmi.CORBA.Stub.
**/
@SuppressWarnings({"rawtypes","unchecked"})
public class _XmlStoreHelper_Stub
    extends javax.rmi.CORBA.Stub
    implements com.ibm.events.xmlstore.helper.XmlStoreHelper
{

    // Repository ids handed to the ORB by _ids(), naming the remote interfaces this reference
    // supports: XmlStoreHelper first, then the inherited EJBObject.
    private static final String[] _type_ids = {
        "RMI:com.ibm.events.xmlstore.helper.XmlStoreHelper:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Returns the shared static array itself, not a copy, so a caller that changed an element
    // would change it for every instance.
    public String[] _ids() { return _type_ids; }

    // Takes no arguments and returns a String array that is carried as a value type; besides
    // RemoteException it can surface a DataStoreException raised by the target.
    @SuppressWarnings("unused")
    public String[] changeActiveBucket() 
        throws java.rmi.RemoteException, com.ibm.events.datastore.DataStoreException
    {
        // When the target is not local, the call goes over the ORB's request/reply path; otherwise
        // the else branch calls a servant in the same process.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            // The loop repeats only when a RemarshalException asks for the request to be resent;
            // every other path either returns or throws.
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The true flag marks the request as one that expects a reply, so _invoke
                        // waits for and returns the reply stream.
                        org.omg.CORBA.portable.OutputStream $out = _request("changeActiveBucket",true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        // The String[] class is looked up once and cached in stringArrayClass; if
                        // two threads race on the first call, both only repeat the same lookup and
                        // store the same Class.
                        String[] $result = (String[])$in.read_value((stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        // In an application-exception reply the stream starts with the exception's
                        // repository id string, which must be read before the exception body.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Only the DataStoreException id is recognised and read back as that
                        // exception; any other id becomes an UnexpectedException whose message is
                        // the id text.
                        if (_id.equals("IDL:com/ibm/events/datastore/DataStoreEx:1.0"))
                            throw (com.ibm.events.datastore.DataStoreException)$in.read_value((dataStoreExceptionClass != null ? dataStoreExceptionClass : (dataStoreExceptionClass = classForName("com.ibm.events.datastore.DataStoreException"))));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                        // Resends the whole call, starting from a fresh _request, on the next pass
                        // of the loop.
                        continue;
                    } finally {
                        // Runs on return, throw and continue alike, so the reply stream of each
                        // attempt is handed back before the method leaves or retries.
                        _releaseReply($in);
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions, such as communication failures, are turned into the
                    // matching java.rmi.RemoteException subclass by the RMI-IIOP utility.
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                }
            }
        } else {
            while(true) {
                 // servant case
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeActiveBucket",(xmlStoreHelperClass != null ? xmlStoreHelperClass : (xmlStoreHelperClass = classForName("com.ibm.events.xmlstore.helper.XmlStoreHelper"))));
                if (_so == null)
                    return changeActiveBucket(); // try portable way
                try {
                    // The servant is called through the remote interface itself, with no
                    // marshalling.
                    XmlStoreHelper _localServant = (XmlStoreHelper)_so.servant;
                    // The result is copied through the ORB, so the caller gets its own array
                    // instead of sharing one with the servant, as it would after a remote call.
                    return (String[])javax.rmi.CORBA.Util.copyObject(_localServant.changeActiveBucket(), _orb());
                } catch(Throwable ex) {
                    // The thrown object is copied first, for the same reason the result is copied,
                    // and only then sorted by type.
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // A DataStoreException keeps its declared checked type; every other throwable
                    // is handed to Util.wrapException, which maps it to the exception a remote
                    // caller would see.
                    if(exCopy instanceof com.ibm.events.datastore.DataStoreException) {
                        throw (com.ibm.events.datastore.DataStoreException)exCopy;
                    } else {
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    }
                } finally {
                    // handle cleanup
                    _servant_postinvoke(_so);
                }
            }
        }
    } 

    // Same request and reply handling as changeActiveBucket; only the operation name sent on the
    // wire differs.
    @SuppressWarnings("unused")
    public String[] getBucketStatus()
        throws java.rmi.RemoteException, com.ibm.events.datastore.DataStoreException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The operation name must match the name the server side dispatches on,
                        // here the Java method name itself.
                        org.omg.CORBA.portable.OutputStream $out = _request("getBucketStatus",true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        String[] $result = (String[])$in.read_value((stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // The same single recognised application exception as in
                        // changeActiveBucket, read from the same stream layout.
                        if (_id.equals("IDL:com/ibm/events/datastore/DataStoreEx:1.0"))
                            throw (com.ibm.events.datastore.DataStoreException)$in.read_value((dataStoreExceptionClass != null ? dataStoreExceptionClass : (dataStoreExceptionClass = classForName("com.ibm.events.datastore.DataStoreException"))));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        _releaseReply($in);
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                }
            }
        } else {
            while(true) {
                 // servant case
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBucketStatus",(xmlStoreHelperClass != null ? xmlStoreHelperClass : (xmlStoreHelperClass = classForName("com.ibm.events.xmlstore.helper.XmlStoreHelper"))));
                if (_so == null)
                    return getBucketStatus(); // try portable way
                try {
                    XmlStoreHelper _localServant = (XmlStoreHelper)_so.servant;
                    // The returned array is copied through the ORB before it reaches the caller,
                    // so the caller never holds the servant's own array.
                    return (String[])javax.rmi.CORBA.Util.copyObject(_localServant.getBucketStatus(), _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.events.datastore.DataStoreException) {
                        throw (com.ibm.events.datastore.DataStoreException)exCopy;
                    } else {
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    }
                } finally {
                    // handle cleanup
                    _servant_postinvoke(_so);
                }
            }
        }
    } 

    // Reads the home through the getter of the EJBObject interface, sent under the attribute-style
    // operation name _get_EJBHome.
    @SuppressWarnings("unused")
    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                try {
                    // A plain portable InputStream is enough here because the result is read as an
                    // object reference, not as a value type.
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);
                        $in = _invoke($out);
                        // read_Object with the EJBHome class gives back a reference narrowed to
                        // that type, which the cast relies on.
                        javax.ejb.EJBHome $result = (javax.ejb.EJBHome)$in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        // This method declares no application exceptions, so any exception id in
                        // the reply becomes an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        _releaseReply($in);
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                }
            }
        } else {
            while(true) {
                 // servant case
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome",(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
                if (_so == null)
                    return getEJBHome(); // try portable way
                try {
                    EJBObject _localServant = (EJBObject)_so.servant;
                    return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_localServant.getEJBHome(), _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // handle cleanup
                    _servant_postinvoke(_so);
                }
            }
        }
    } 

    // Gets the bean's handle through the _get_handle attribute-style operation; only
    // RemoteException-family failures can reach the caller.
    @SuppressWarnings("unused")
    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        // A Handle is an abstract interface, so read_abstract_interface is used;
                        // it accepts either an object reference or a value on the wire.
                        javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        _releaseReply($in);
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                }
            }
        } else {
            while(true) {
                 // servant case
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle",(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
                if (_so == null)
                    return getHandle(); // try portable way
                try {
                    EJBObject _localServant = (EJBObject)_so.servant;
                    // The handle is copied before it is returned, like every other local result.
                    return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_localServant.getHandle(), _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // handle cleanup
                    _servant_postinvoke(_so);
                }
            }
        }
    } 

    // Returns the primary key as a plain Object; its concrete type is not fixed by the signature.
    @SuppressWarnings("unused")
    public Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                try {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
                        $in = _invoke($out);
                        // Because the declared type is Object, the value arrives as a CORBA any
                        // and is decoded by Util.readAny.
                        Object $result = (java.lang.Object)javax.rmi.CORBA.Util.readAny($in);
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        _releaseReply($in);
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                }
            }
        } else {
            while(true) {
                 // servant case
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
                if (_so == null)
                    return getPrimaryKey(); // try portable way
                try {
                    EJBObject _localServant = (EJBObject)_so.servant;
                    // The key is copied through the ORB so that a change made by the caller cannot
                    // reach the servant's own key object.
                    return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(_localServant.getPrimaryKey(), _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // handle cleanup
                    _servant_postinvoke(_so);
                }
            }
        }
    } 

    // Asks the target whether the given EJBObject refers to the same bean; the argument must be
    // written after _request and before _invoke.
    @SuppressWarnings("unused")
    public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1)
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                try {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
                        // The argument is written as a remote object reference, so the server
                        // compares references and does not receive a serialized copy.
                        javax.rmi.CORBA.Util.writeRemoteObject($out,$param_EJBObject_1);
                        $in = _invoke($out);
                        // A primitive boolean is read straight from the reply.
                        boolean $result = $in.read_boolean();
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        _releaseReply($in);
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                }
            }
        } else {
            while(true) {
                 // servant case
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical",(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
                if (_so == null)
                    return isIdentical($param_EJBObject_1); // try portable way
                try {
                    // The argument is copied before the servant sees it, which keeps
                    // argument-passing semantics the same as on the remote path.
                    javax.ejb.EJBObject $param_EJBObject_1_copy =
                        (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject($param_EJBObject_1, _orb());
                    EJBObject _localServant = (EJBObject)_so.servant;
                    // The boolean result is returned as is; a primitive needs no copy.
                    return _localServant.isIdentical($param_EJBObject_1_copy);
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // handle cleanup
                    _servant_postinvoke(_so);
                }
            }
        }
    } 

    // Removes the target bean; no result is read, and RemoveException is the only application
    // exception passed through with its own type.
    @SuppressWarnings("unused")
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("remove",true);
                        // The reply stream is not kept on success, so $in stays null here and is
                        // set only when an exception reply arrives.
                        _invoke($out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // The RemoveException repository id is matched exactly; any other id is
                        // reported as UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        _releaseReply($in);
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                }
            }
        } else {
            while(true) {
                 // servant case
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove",(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
                if (_so == null) {
                    remove(); // try portable way
                    return;
                }
                try {
                    EJBObject _localServant = (EJBObject)_so.servant;
                    // The servant's void method returns nothing, so there is nothing to copy on
                    // success.
                    _localServant.remove();
                    return;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // Only RemoveException keeps its type; all other throwables go to
                    // wrapException, as in the other local paths.
                    if(exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)exCopy;
                    } else {
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    }
                } finally {
                    // handle cleanup
                    _servant_postinvoke(_so);
                }
            }
        }
    } 

    // This field and the six after it are package-private static caches, null until the first call
    // that needs them; every instance and method shares them.
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringArrayClass;
    static Class dataStoreExceptionClass;
    static Class xmlStoreHelperClass;

    // Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the stub methods do not
    // have to declare it; a missing class fails only on the first call that needs it, for example
    // the first DataStoreException reply.
    static Class classForName(String fullyQualifiedClassName) {
        try {
            return Class.forName(fullyQualifiedClassName);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
