/* Stand-in for IONA's RMI-IIOP runtime: only what the stubs call, handed on to the ORB. */
package com.iona.corba.rmi;

import javax.rmi.CORBA.Stub;

public class Utility {

    public static boolean isLocal(Stub stub) {
        return stub._get_delegate().is_local(stub);
    }
}
