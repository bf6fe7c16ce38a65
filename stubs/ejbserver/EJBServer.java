/*
 * Stand-in for the EJB server that hosts the ProfileMgr bean: serves the home and each ProfileMgr, keyed
 * by its serviceLocation, in memory over IIOP on the caller's ORB, in the stubs' wire format.
 */
package ejbserver;

import com.iona.gnippam.ValueHandler;
import com.sun.j2ee.blueprints.personalization.profilemgr.ejb.*;

import java.io.Serializable;
import java.util.*;

import javax.ejb.*;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.*;
import org.omg.PortableServer.*;
import org.omg.PortableServer.POAPackage.ObjectNotActive;

public class EJBServer extends Servant implements InvokeHandler {

    private static POA poa;
    private static org.omg.CORBA.Object home;
    private static final Map<String, EJBServer> beans = new Hashtable<>();

    private final String key; // null for the home

    private EJBServer(String key) { this.key = key; }

    public static org.omg.CORBA.Object start() throws Exception {
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        poa = POAHelper.narrow(ORB.init(new String[0], props).resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        return home = poa.servant_to_reference(new EJBServer(null));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return key == null ? _ProfileMgrHome_Stub._interfaces : _ProfileMgr_Stub._interfaces;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
        Object result;
        try {
            result = answer(method, in);
        } catch (Exception e) {
            OutputStream out = handler.createExceptionReply();
            out.write_string(javax.rmi.CORBA.Util.createValueHandler().getRMIRepositoryID(e.getClass()));
            ValueHandler.writeValue(out, e);
            return out;
        }
        OutputStream out = handler.createReply();
        if (result instanceof org.omg.CORBA.Object)
            out.write_Object((org.omg.CORBA.Object) result);
        else if (result instanceof Boolean)
            out.write_boolean((Boolean) result);
        else if (result != null)
            ValueHandler.writeValue(out, (Serializable) result);
        return out;
    }

    private Object answer(String method, InputStream in) throws Exception {
        switch (method) {
        // the home's calls
        case "create":
            EJBServer bean = new EJBServer((String) read(in));
            read(in); // exfo
            if (beans.putIfAbsent(bean.key, bean) != null)
                throw new DuplicateKeyException(bean.key);
            return poa.servant_to_reference(bean);
        case "findByPrimaryKey":
            EJBServer found = beans.get(read(in));
            if (found == null)
                throw new ObjectNotFoundException();
            return poa.servant_to_reference(found);
        case "remove__java_lang_Object":
            return remove(read(in));
        case "remove__javax_ejb_Handle":
            try {
                return remove(((EJBServer) poa.reference_to_servant((org.omg.CORBA.Object) ((Handle) read(in)).getEJBObject())).key);
            } catch (ObjectNotActive e) {
                throw new RemoveException();
            }
        case "getEJBMetaData":
        case "getHomeHandle":
            return new Ref((ProfileMgrHome) PortableRemoteObject.narrow(home, ProfileMgrHome.class), null);
        // a ProfileMgr's calls
        case "getEJBHome":
            return home;
        case "getPrimaryKey":
            return key;
        case "remove":
            return remove(key);
        case "getHandle":
            return new Ref(null, (ProfileMgr) PortableRemoteObject.narrow(poa.servant_to_reference(this), ProfileMgr.class));
        case "isIdentical":
            return in.read_Object()._is_equivalent(poa.servant_to_reference(this));
        }
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }

    private static Object read(InputStream in) {
        return ValueHandler.readValue(EJBServer.class.getClassLoader(), in);
    }

    private static Object remove(Object key) throws Exception {
        EJBServer bean = beans.remove(key);
        if (bean == null)
            throw new RemoveException();
        poa.deactivate_object(poa.servant_to_id(bean));
        return null;
    }

    /** The home's handle and metadata, or a ProfileMgr's handle. */
    static class Ref implements HomeHandle, EJBMetaData, Handle {
        private final ProfileMgrHome home;
        private final ProfileMgr object;

        Ref(ProfileMgrHome home, ProfileMgr object) { this.home = home; this.object = object; }

        public EJBHome getEJBHome() { return home; }
        public EJBObject getEJBObject() { return object; }
        public Class getHomeInterfaceClass() { return ProfileMgrHome.class; }
        public Class getRemoteInterfaceClass() { return ProfileMgr.class; }
        public Class getPrimaryKeyClass() { return String.class; }
        public boolean isSession() { return false; }
        public boolean isStatelessSession() { return false; }
    }
}
