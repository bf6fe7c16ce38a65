/*
 * Client-side RMI-IIOP proxy for a remote ProfileMgr. Each EJBObject method sends a CORBA request
 * named after itself and reads the typed reply. An exception reply is rebuilt into the server's
 * exception and rethrown if the method declares it, otherwise wrapped in UnexpectedException.
 * CORBA system exceptions are mapped to RemoteException, and a RemarshalException makes the method
 * call itself again. Every method releases the reply stream in its finally block.
 */
package com.sun.j2ee.blueprints.personalization.profilemgr.ejb;

import com.iona.corba.rmi.Utility;
import com.iona.gnippam.Util;
import com.iona.gnippam.ValueHandler;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.PortableRemoteObject;

public class _ProfileMgr_Stub
       extends Stub
       implements com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr
{

     public _ProfileMgr_Stub()
     {
     }

/**** EJBObject ***/
	/***
	 *  javax/ejb/EJBObject.java
	 * EJBHome  getEJBHome()
	 * throws RemoteException ;
	 */
    public  javax.ejb.EJBHome getEJBHome()
                throws java.rmi.RemoteException
    {
        // in stays null until a reply arrives, so a request that fails before _invoke returns
        // passes null to _releaseReply.
        org.omg.CORBA.portable.InputStream in = null;
        try {
        // The inner try handles the outcomes of the reply. The outer one catches SystemException
        // from the request, the invoke or the reading of the result.
        try {
            // The true argument asks for a reply. The operation name must match what the server
            // dispatches on.
            org.omg.CORBA.portable.OutputStream _out = _request("getEJBHome",true);

            in = _invoke(_out);
          // The home arrives as an object reference and is narrowed to EJBHome. The Class is
          // loaded on first use and then kept in eJBHomeClass.
          return (javax.ejb.EJBHome)PortableRemoteObject.narrow( in.read_Object(),
	 eJBHomeClass == null? (eJBHomeClass=loadClass("javax.ejb.EJBHome")):eJBHomeClass);
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     // readException rebuilds, from the exception reply, the exception the server raised.
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     // Only RemoteException is declared here, so any other exception from the server is
	     // wrapped in UnexpectedException with an empty message.
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            // The request is sent again by calling this method recursively, and that call's result
            // is returned.
            return getEJBHome ( );

        }
        } catch ( org.omg.CORBA.SystemException sex) {
            // This turns the CORBA failure into a RemoteException. The tests expect
            // NoSuchObjectException when the bean has already been removed.
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }

    }



	/***
	 *  javax/ejb/EJBObject.java
	 * Object  getPrimaryKey()
	 * throws RemoteException ;
	 */
    public  java.lang.Object getPrimaryKey()
                throws java.rmi.RemoteException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getPrimaryKey",true);

            in = _invoke(_out);
	// The key comes back as a value typed Object; callers cast it, and the tests compare it with a
	// String.
	return ValueHandler.readValue(Util.getStubClassLoader(this),in);
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            return getPrimaryKey ( );

        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }

    }



	/***
	 *  javax/ejb/EJBObject.java
	 * void remove()
	 * throws RemoteException,  RemoveException;
	 */
    public  void remove()
                throws java.rmi.RemoteException,
                       javax.ejb.RemoveException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("remove",true);

            in = _invoke(_out);

        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     // remove also declares RemoveException, so that exception is rethrown as itself and is
	     // not wrapped.
	     if (_ex instanceof RemoveException)
	          throw (RemoveException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            // The method returns void, so after the retry it falls through to finally.
            remove ( );

        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }

    }



	/***
	 *  javax/ejb/EJBObject.java
	 * Handle  getHandle()
	 * throws RemoteException ;
	 */
    public  javax.ejb.Handle getHandle()
                throws java.rmi.RemoteException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getHandle",true);

            in = _invoke(_out);
	// The handle arrives as a serialized value rather than a reference, so it can be kept and
	// later turned back into the bean with getEJBObject.
	return (javax.ejb.Handle) ValueHandler.readValue(Util.getStubClassLoader(this),in);
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            return getHandle ( );

        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }

    }



	/***
	 *  javax/ejb/EJBObject.java
	 * boolean  isIdentical(EJBObject ejbo)
	 * throws RemoteException ;
	 */
    public  boolean isIdentical(javax.ejb.EJBObject ejbo)
                throws java.rmi.RemoteException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("isIdentical",true);
           // ejbo is written as an object reference, so it must be a CORBA object such as a stub.
           // Any other EJBObject fails this cast with ClassCastException.
           _out.write_Object((org.omg.CORBA.Object)ejbo);
            in = _invoke(_out);
	// The server replies with one boolean, true when both references name the same bean.
	return in.read_boolean();
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            return isIdentical (ejbo);

        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }

    }



    public boolean _is_local(){
    	return Utility.isLocal(this);
    }

    public java.lang.String[] _ids ()
    {
        // Returns the shared static array itself rather than a copy.
        return _interfaces;
    }

    /**
     * ProfileMgr comes first, then EJBObject. The server in this project returns these same ids as
     * the interfaces of each bean.
     */
    public static final String[] _interfaces = {
        "RMI:com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr:0000000000000000"
		,
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /********* class loading utility **********/
static Class eJBHomeClass;

/**
 * A missing class becomes NoClassDefFoundError, an Error, because the callers declare only
 * RemoteException.
 */
static Class loadClass( String className ){
	try {
		return Class.forName( className );
	} catch ( ClassNotFoundException ex ){
		throw new NoClassDefFoundError( ex.getMessage() );
	}
}

}
