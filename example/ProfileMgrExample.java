/*
 * Starts the in-memory EJB server, narrows its home reference and, for each argument, creates a
 * ProfileMgr keyed by it, finds it again and shows that a second create with that key fails. It
 * then prints the remote interface from the home's metadata, removes every profile and shuts down
 * the ORB behind the reference.
 */
import com.sun.j2ee.blueprints.personalization.profilemgr.ejb.ProfileMgrHome;
import com.sun.j2ee.blueprints.personalization.profilemgr.model.ExplicitInformation;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.portable.ObjectImpl;

public class ProfileMgrExample {

    public static void main(String[] args) throws Exception {
        org.omg.CORBA.Object reference = ejbserver.EJBServer.start();
        ProfileMgrHome home = (ProfileMgrHome) PortableRemoteObject.narrow(reference, ProfileMgrHome.class);
        for (String location : args) {
            // A repeated argument makes this first create throw out of main, because it sits
            // outside the try.
            home.create(location, new ExplicitInformation());
            System.out.println("found " + home.findByPrimaryKey(location).getPrimaryKey());
            try {
                home.create(location, new ExplicitInformation());
            } catch (Exception e) {
                System.out.println("created again: " + e);
            }
        }
        System.out.println("metadata: " + home.getEJBMetaData().getRemoteInterfaceClass());
        ProfileMgrHome handled = (ProfileMgrHome) home.getHomeHandle().getEJBHome();
        // Even indices are removed by handle, odd ones by key: for args a b c, a and c go by
        // handle and b by key.
        for (int i = 0; i < args.length; i++) {
            if (i % 2 == 0)
                home.remove(handled.findByPrimaryKey(args[i]).getHandle());
            else
                home.remove(args[i]);
            System.out.println("removed " + args[i] + (i % 2 == 0 ? " by handle" : " by key"));
        }
        ((ObjectImpl) reference)._orb().destroy();
    }
}
