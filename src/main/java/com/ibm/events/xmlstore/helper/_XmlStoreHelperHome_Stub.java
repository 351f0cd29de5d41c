/*
 * Client-side RMI-IIOP stub for the XmlStoreHelperHome EJB home, covering create plus the EJBHome
 * operations it inherits. Each method first asks Util.isLocal whether the servant lives in the
 * same ORB. If it does, the stub calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, copying arguments, results and exceptions through the ORB. Otherwise it
 * marshals a request by operation name, invokes it and decodes either the reply or an application
 * exception identified by repository id, and it retries on RemarshalException. All methods share
 * the lazily filled static Class fields and the _type_ids array.
 */
package com.ibm.events.xmlstore.helper;

import com.ibm.events.datastore.DataStoreException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _XmlStoreHelperHome_Stub
extends Stub
implements XmlStoreHelperHome
{

    /**
     * The ORB uses these repository ids for type queries such as _is_a and narrowing, so the stub
     * answers for both the specific home and the EJBHome it extends.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    public XmlStoreHelper create()
        throws CreateException, DataStoreException, RemoteException
    {
        // A stub that is not local skips this block and goes on to the IIOP request below. Only a
        // stub in the same ORB as its servant takes the direct-call path.
        if(Util.isLocal(this))
        {
            // The Class passed to _servant_preinvoke is the interface the servant is expected to
            // implement. It is loaded on first use and then kept in the static field, so later
            // calls skip Class.forName.
            ServantObject _so = _servant_preinvoke("create", xmlStoreHelperHomeClass != null ? xmlStoreHelperHomeClass : (xmlStoreHelperHomeClass = loadClass("com.ibm.events.xmlstore.helper.XmlStoreHelperHome")));
            // A null ServantObject means the servant cannot be called directly this time. The
            // method restarts from the top, so the isLocal check is made again.
            if(_so == null)
                return create();
            XmlStoreHelper xmlStoreHelper;
            try
            {
                // Copying the result through the ORB keeps the pass-by-value behaviour of a remote
                // call even in-process, so caller and servant never hold the same mutable object.
                xmlStoreHelper = (XmlStoreHelper)Util.copyObject(((XmlStoreHelperHome)_so.servant).create(), _orb());
            }
            catch(Throwable throwable)
            {
                // The thrown exception is copied the same way. Only the checked exceptions
                // declared by create are rethrown as they are; anything else goes through
                // Util.wrapException and reaches the caller as a RemoteException.
                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
                if(exception instanceof CreateException)
                    throw (CreateException)exception;
                if(exception instanceof DataStoreException)
                    throw (DataStoreException)exception;
                throw Util.wrapException(exception);
            }
            finally
            {
                // Postinvoke sits in finally so the servant is released whether the call returned
                // or threw.
                _servant_postinvoke(_so);
            }
            return xmlStoreHelper;
        }
        try
        {
            InputStream _input = null;
            try
            {
                // The true flag asks for a reply, which is needed because create returns a
                // reference.
                OutputStream _output = _request("create", true);
                _input = ((InputStream) (_invoke(_output)));
                // read_Object is given the expected interface so the reference comes back as
                // something castable to XmlStoreHelper.
                return (XmlStoreHelper)_input.read_Object(xmlStoreHelperClass != null ? xmlStoreHelperClass : (xmlStoreHelperClass = loadClass("com.ibm.events.xmlstore.helper.XmlStoreHelper")));
            }
            catch(ApplicationException _exception)
            {
                // For an ApplicationException the reply stream starts with the repository id
                // string, and the exception value follows it. The id must be read first to choose
                // which class to read the value as.
                _input = (InputStream)_exception.getInputStream();
                String _exception_id = _input.read_string();
                // These id strings must match, character for character, the ids the server writes
                // for each declared exception. Any id matching neither of them ends in
                // UnexpectedException carrying that id as its message.
                if(_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException)_input.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                if(_exception_id.equals("IDL:com/ibm/events/datastore/DataStoreEx:1.0"))
                    throw (DataStoreException)_input.read_value(dataStoreExceptionClass != null ? dataStoreExceptionClass : (dataStoreExceptionClass = loadClass("com.ibm.events.datastore.DataStoreException")));
                else
                    throw new UnexpectedException(_exception_id);
            }
            catch(RemarshalException _exception)
            {
                // RemarshalException tells the stub the ORB wants the request sent again, so the
                // whole method is retried by recursion with no limit on attempts.
                return create();
            }
            finally
            {
                // _input is still null here when the failure happened before any reply stream was
                // obtained.
                _releaseReply(_input);
            }
        }
        catch(SystemException _exception)
        {
            // CORBA system exceptions from marshalling or transport are converted into
            // RemoteException subclasses, matching the throws clause of the interface.
            throw Util.mapSystemException(_exception);
        }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            // The operation name uses the attribute-getter form, and the expected class is EJBHome
            // because this method is inherited from it.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
                return getEJBMetaData();
            EJBMetaData ejbMetaData;
            try
            {
                ejbMetaData = (EJBMetaData)Util.copyObject(((EJBHome)_so.servant).getEJBMetaData(), _orb());
            }
            catch(Throwable throwable)
            {
                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return ejbMetaData;
        }
        try
        {
            InputStream _input = null;
            try
            {
                OutputStream _output = _request("_get_EJBMetaData", true);
                _input = ((InputStream) (_invoke(_output)));
                // EJBMetaData travels as a serialized value, not as an object reference, hence
                // read_value.
                return (EJBMetaData)_input.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            }
            catch(ApplicationException _exception)
            {
                _input = (InputStream)_exception.getInputStream();
                String _exception_id = _input.read_string();
                // getEJBMetaData declares no application exceptions, so every id received here
                // becomes an UnexpectedException.
                throw new UnexpectedException(_exception_id);
            }
            catch(RemarshalException _exception)
            {
                return getEJBMetaData();
            }
            finally
            {
                _releaseReply(_input);
            }
        }
        catch(SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
                return getHomeHandle();
            HomeHandle homeHandle;
            try
            {
                homeHandle = (HomeHandle)Util.copyObject(((EJBHome)_so.servant).getHomeHandle(), _orb());
            }
            catch(Throwable throwable)
            {
                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return homeHandle;
        }
        try
        {
            InputStream _input = null;
            try
            {
                OutputStream _output = _request("_get_homeHandle", true);
                _input = ((InputStream) (_invoke(_output)));
                // HomeHandle is read as an abstract interface because the wire form may be either
                // an object reference or a value.
                return (HomeHandle)_input.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            }
            catch(ApplicationException _exception)
            {
                _input = (InputStream)_exception.getInputStream();
                String _exception_id = _input.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch(RemarshalException _exception)
            {
                return getHomeHandle();
            }
            finally
            {
                _releaseReply(_input);
            }
        }
        catch(SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            // The parameter type is appended to the operation name so the server can tell the two
            // remove overloads apart.
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
            {
                remove(primaryKey);
                return;
            }
            try
            {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((EJBHome)_so.servant).remove(primaryKeyCopy);
            }
            catch(Throwable throwable)
            {
                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
                if(exception instanceof RemoveException)
                    throw (RemoveException)exception;
                throw Util.wrapException(exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return;
        }
        try
        {
            InputStream _input = null;
            try
            {
                OutputStream _output = _request("remove__java_lang_Object", true);
                // The key is declared as Object, so it is written as a CORBA any that carries its
                // own type information.
                Util.writeAny(_output, primaryKey);
                // The operation returns void, so the reply is not read. _input stays null unless
                // an application exception supplies a stream.
                _invoke(_output);
            }
            catch(ApplicationException _exception)
            {
                _input = (InputStream)_exception.getInputStream();
                String _exception_id = _input.read_string();
                if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)_input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(_exception_id);
            }
            catch(RemarshalException _exception)
            {
                // After a successful retry, control passes through finally and the method returns
                // normally.
                remove(primaryKey);
            }
            finally
            {
                _releaseReply(_input);
            }
        }
        catch(SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(_so == null)
            {
                remove(handle);
                return;
            }
            try
            {
                Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)_so.servant).remove(handleCopy);
            }
            catch(Throwable throwable)
            {
                Throwable exception = (Throwable)Util.copyObject(throwable, _orb());
                if(exception instanceof RemoveException)
                    throw (RemoveException)exception;
                throw Util.wrapException(exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return;
        }
        try
        {
            InputStream _input = null;
            try
            {
                OutputStream _output = _request("remove__javax_ejb_Handle", true);
                // A Handle is written as an abstract interface, the counterpart of
                // read_abstract_interface on the receiving side.
                Util.writeAbstractObject(_output, handle);
                _invoke(_output);
            }
            catch(ApplicationException _exception)
            {
                _input = (InputStream)_exception.getInputStream();
                String _exception_id = _input.read_string();
                if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)_input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(_exception_id);
            }
            catch(RemarshalException _exception)
            {
                remove(handle);
            }
            finally
            {
                _releaseReply(_input);
            }
        }
        catch(SystemException _exception)
        {
            throw Util.mapSystemException(_exception);
        }
    }

    /**
     * Each Class field in this group stays null until the first call that needs it, and then holds
     * the result of loadClass.
     */
    static Class removeExceptionClass;

    static Class ejbHomeClass;

    static Class ejbMetaDataClass;

    static Class homeHandleClass;

    static Class xmlStoreHelperClass;

    static Class createExceptionClass;

    static Class dataStoreExceptionClass;

    static Class xmlStoreHelperHomeClass;

    private static String _type_ids[];

    /**
     * Turning ClassNotFoundException into the unchecked NoClassDefFoundError lets the inline
     * loadClass calls sit in methods that do not declare it.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The most-derived interface id comes first, followed by the inherited EJBHome id; this is the
     * order _ids hands to the ORB.
     */
    static 
    {
        _type_ids = (new String[] {
            "RMI:com.ibm.events.xmlstore.helper.XmlStoreHelperHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
        });
    }
}
