/* Stand-in for IONA's RMI-IIOP runtime: only what the stubs call, handed on to the ORB. */
package com.iona.gnippam;

import java.rmi.RemoteException;

import javax.rmi.CORBA.Stub;

import org.omg.CORBA.SystemException;

public class Util {

    public static ClassLoader getStubClassLoader(Stub stub) {
        return stub.getClass().getClassLoader();
    }

    public static RemoteException mapSystemException(SystemException ex) {
        return javax.rmi.CORBA.Util.mapSystemException(ex);
    }
}
