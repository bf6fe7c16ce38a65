/* Stand-in for IONA's RMI-IIOP runtime: only what the stubs call, handed on to the ORB. Arguments and
 * results travel as CORBA values; an exception reply holds the repository id, then the value. */
package com.iona.gnippam;

import java.io.Serializable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ValueHandler {

    public static void writeValue(OutputStream out, Serializable value) {
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(value);
    }

    public static Object readValue(ClassLoader loader, InputStream in) {
        return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
    }

    public static Exception readException(ClassLoader loader, InputStream in) {
        in.read_string();
        return (Exception) readValue(loader, in);
    }
}
