/*
 * Client-side remote proxy for the profile manager home interface, sending each call as a CORBA
 * request over IIOP. Every method follows the same path. It opens a request named for the
 * operation and writes its arguments with ValueHandler, then invokes and reads the reply, which is
 * a value or an object reference narrowed to ProfileMgr. Server exceptions are rethrown as the
 * declared Java types, and CORBA system exceptions become RemoteException subclasses. A finally
 * block releases the reply stream. A remarshal request from the ORB makes the method call itself
 * again, and the static profileMgrClass cache is shared by create and findByPrimaryKey.
 */
package com.sun.j2ee.blueprints.personalization.profilemgr.ejb;

import com.iona.corba.rmi.Utility;
import com.iona.gnippam.Util;
import com.iona.gnippam.ValueHandler;
import com.sun.j2ee.blueprints.personalization.profilemgr.exceptions.ProfileMgrAppException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.PortableRemoteObject;

public class _ProfileMgrHome_Stub
       extends Stub
       implements com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgrHome
{

     /**
      * Requests made through _request need a delegate, so a delegate must be attached to this stub
      * before any remote method is called.
      */
     public _ProfileMgrHome_Stub()
     {
     }
     
/**** ProfileMgrHome ***/
	/***
	 *  com/sun/j2ee/blueprints/personalization/profilemgr/ejb/ProfileMgrHome.java
	 * void remove(Object profilemgrid)
	 * throws RemoteException,  RemoveException;
	 */
    public  void remove(java.lang.Object profilemgrid)
                throws java.rmi.RemoteException, 
                       javax.ejb.RemoveException
    {
        // Stays null if the call fails before a reply arrives; the finally block passes whatever
        // it holds to _releaseReply.
        org.omg.CORBA.portable.InputStream in = null;
        // The outer try also covers the catch blocks of the inner one. A SystemException thrown
        // while reading a server exception is therefore still mapped.
        try {
        try {
            // The parameter type is part of the operation name because remove is overloaded. The
            // true flag asks for a reply.
            org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object",true);
           // An argument that is not Serializable fails this cast with ClassCastException after
           // the request is opened but before it is invoked.
           ValueHandler.writeValue(_out, (java.io.Serializable)profilemgrid);
            in = _invoke(_out);
      
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     // Uses the stub's class loader so that the exception class sent by the server can be
	     // resolved on the client.
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     // Only declared exception types are rethrown as they are. Any other type is wrapped in
	     // UnexpectedException with an empty message.
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     if (_ex instanceof RemoveException)
	          throw (RemoveException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            // The ORB asked for the request to be sent again. Calling the method again redoes the
            // whole marshal and invoke, and the code sets no limit on how many times this repeats.
            remove (profilemgrid);
            
        }
        } catch ( org.omg.CORBA.SystemException sex) {
            // mapSystemException returns the mapped exception rather than throwing it, hence the
            // explicit throw.
            throw Util.mapSystemException(sex);
        } finally {
            // Runs on every exit path, including normal returns, thrown exceptions and the return
            // of a remarshal retry.
            _releaseReply(in);
        }
        
    } 
    


	/***
	 *  com/sun/j2ee/blueprints/personalization/profilemgr/ejb/ProfileMgrHome.java
	 * void remove(Handle profilemgrid)
	 * throws RemoteException,  RemoveException;
	 */
    public  void remove(javax.ejb.Handle profilemgrid)
                throws java.rmi.RemoteException, 
                       javax.ejb.RemoveException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            // Same as the Object overload, with a separate operation name so the server can tell
            // the two apart.
            org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle",true);
           // No cast is needed because javax.ejb.Handle already extends Serializable.
           ValueHandler.writeValue(_out, profilemgrid);
            in = _invoke(_out);
      
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     if (_ex instanceof RemoveException)
	          throw (RemoveException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            remove (profilemgrid);
            
        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }
        
    } 
    


	/***
	 *  com/sun/j2ee/blueprints/personalization/profilemgr/ejb/ProfileMgrHome.java
	 * EJBMetaData  getEJBMetaData()
	 * throws RemoteException ;
	 */
    public  javax.ejb.EJBMetaData getEJBMetaData()
                throws java.rmi.RemoteException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            // Takes no arguments, so nothing is written between opening and invoking the request.
            org.omg.CORBA.portable.OutputStream _out = _request("getEJBMetaData",true);
            
            in = _invoke(_out);
	// The metadata is read as a serialized value, not as a remote reference. The finally block
	// still releases the stream after this return.
	return (javax.ejb.EJBMetaData) ValueHandler.readValue(Util.getStubClassLoader(this),in);
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            // The retry's result is returned directly, and its own finally block releases its own
            // reply.
            return getEJBMetaData ( );
            
        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }
        
    } 
    


	/***
	 *  com/sun/j2ee/blueprints/personalization/profilemgr/ejb/ProfileMgrHome.java
	 * HomeHandle  getHomeHandle()
	 * throws RemoteException ;
	 */
    public  javax.ejb.HomeHandle getHomeHandle()
                throws java.rmi.RemoteException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("getHomeHandle",true);
            
            in = _invoke(_out);
	// The home handle is read as a serialized value and cast. A value of another type fails here
	// with ClassCastException.
	return (javax.ejb.HomeHandle) ValueHandler.readValue(Util.getStubClassLoader(this),in);
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            return getHomeHandle ( );
            
        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }
        
    } 
    


	/***
	 *  com/sun/j2ee/blueprints/personalization/profilemgr/ejb/ProfileMgrHome.java
	 * ProfileMgr  create(String serviceLocation, ExplicitInformation exfo)
	 * throws RemoteException,  DuplicateKeyException,  CreateException,  ProfileMgrAppException;
	 */
    public  com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr create(java.lang.String serviceLocation, com.sun.j2ee.blueprints.personalization.profilemgr.model.ExplicitInformation exfo)
                throws java.rmi.RemoteException, 
                       javax.ejb.DuplicateKeyException, 
                       javax.ejb.CreateException, 
                       com.sun.j2ee.blueprints.personalization.profilemgr.exceptions.ProfileMgrAppException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            // create has one signature, so its operation name carries no parameter types.
            org.omg.CORBA.portable.OutputStream _out = _request("create",true);
           // Arguments are written in declaration order, serviceLocation then exfo, and must be
           // read in that order.
           ValueHandler.writeValue(_out, serviceLocation);
           ValueHandler.writeValue(_out, exfo);
            in = _invoke(_out);
          // The reply holds an object reference, which narrow turns into a ProfileMgr stub. The
          // class is loaded once and cached in a static field. This is not synchronized, so two
          // threads may both load it.
          return (com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr)PortableRemoteObject.narrow( in.read_Object(),
	 profileMgrClass == null? (profileMgrClass=loadClass("com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr")):profileMgrClass);
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     // DuplicateKeyException is a subclass of CreateException, so the CreateException test
	     // below would also match it. Each branch throws the object as received, so its runtime
	     // type is kept either way.
	     if (_ex instanceof DuplicateKeyException)
	          throw (DuplicateKeyException) _ex;
	     if (_ex instanceof CreateException)
	          throw (CreateException) _ex;
	     // The application exception declared by create is passed through unchanged. Other checked
	     // exceptions end in UnexpectedException.
	     if (_ex instanceof ProfileMgrAppException)
	          throw (ProfileMgrAppException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            return create (serviceLocation , exfo);
            
        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }
        
    } 
    


	/***
	 *  com/sun/j2ee/blueprints/personalization/profilemgr/ejb/ProfileMgrHome.java
	 * ProfileMgr  findByPrimaryKey(String key)
	 * throws RemoteException,  FinderException;
	 */
    public  com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr findByPrimaryKey(java.lang.String key)
                throws java.rmi.RemoteException, 
                       javax.ejb.FinderException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _out = _request("findByPrimaryKey",true);
           // The key is written as a value. A null key is sent as a null value, and the server
           // decides how to handle it.
           ValueHandler.writeValue(_out, key);
            in = _invoke(_out);
          // Narrowed the same way as in create and shares the same cached class.
          return (com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr)PortableRemoteObject.narrow( in.read_Object(),
	 profileMgrClass == null? (profileMgrClass=loadClass("com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgr")):profileMgrClass);
        } catch (org.omg.CORBA.portable.ApplicationException _exception){
            in = _exception.getInputStream();
	     Exception _ex = ValueHandler.readException(Util.getStubClassLoader(this), in);
	     if (_ex instanceof RemoteException)
	          throw (RemoteException) _ex;
	     // A FinderException from the server, such as when no profile matches the key, reaches the
	     // caller as it is.
	     if (_ex instanceof FinderException)
	          throw (FinderException) _ex;
	     else
	          throw new java.rmi.UnexpectedException("", _ex);
        } catch ( org.omg.CORBA.portable.RemarshalException _exception ){
            return findByPrimaryKey (key);
            
        }
        } catch ( org.omg.CORBA.SystemException sex) {
            throw Util.mapSystemException(sex);
        } finally {
            _releaseReply(in);
        }
        
    } 
    

    
    /**
     * Whether the target is in the same process is decided by Utility.isLocal for this stub.
     */
    public boolean _is_local(){
    	return Utility.isLocal(this);
    }
    
    /**
     * Returns the shared static array itself, so a caller that changes it changes the IDs for
     * every instance.
     */
    public java.lang.String[] _ids ()
    {	
        return _interfaces;
    }  
    
    /**
     * Repository IDs, most derived first: the profile manager home, then the EJBHome interface it
     * extends.
     */
    public static final String[] _interfaces = { 
        "RMI:com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgrHome:0000000000000000"
		,
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /********* class loading utility **********/
static Class profileMgrClass;

/**
 * Turns ClassNotFoundException into NoClassDefFoundError. As an Error, it passes through the
 * remote methods without being declared or mapped.
 */
static Class loadClass( String className ){
	try {	
		return Class.forName( className );
	} catch ( ClassNotFoundException ex ){
		throw new NoClassDefFoundError( ex.getMessage() );
	}
}

}
