/*
 * JUnit tests that start the in-memory server once, narrow its home and drive it through the
 * generated stubs. The server's beans persist across tests and are shared by all of them, so each
 * test uses its own keys. The tests cover creation with a duplicate key, finding, the three ways
 * of removing, metadata and the home handle.
 */
package com.sun.j2ee.blueprints.personalization.profilemgr.ejb;

import static org.junit.Assert.*;

import com.sun.j2ee.blueprints.personalization.profilemgr.model.ExplicitInformation;

import java.rmi.NoSuchObjectException;

import javax.ejb.*;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProfileMgrHomeTest {

    private static ProfileMgrHome home;

    @BeforeClass
    public static void narrowHome() throws Exception {
        home = (ProfileMgrHome) PortableRemoteObject.narrow(ejbserver.EJBServer.start(), ProfileMgrHome.class);
        // Confirms that the server runs in the same process as the home stub.
        assertTrue(((_ProfileMgrHome_Stub) home)._is_local());
    }

    private static ProfileMgr create(String key) throws Exception {
        return home.create(key, new ExplicitInformation());
    }

    @Test
    public void create() throws Exception {
        ProfileMgr a = create("create-a");
        ProfileMgr b = create("create-b");
        assertTrue(a instanceof _ProfileMgr_Stub);
        assertEquals("create-b", b.getPrimaryKey());
        assertFalse(a.isIdentical(b));
        // A bean's home finds a reference that is identical to the bean first created.
        assertTrue(((ProfileMgrHome) a.getEJBHome()).findByPrimaryKey("create-a").isIdentical(a));
        assertThrows(DuplicateKeyException.class, () -> create("create-a"));
    }

    @Test
    public void findByPrimaryKey() throws Exception {
        create("find");
        assertEquals("find", home.findByPrimaryKey("find").getPrimaryKey());
        assertThrows(FinderException.class, () -> home.findByPrimaryKey("unknown"));
    }

    @Test
    public void removeByKey() throws Exception {
        ProfileMgr removed = create("remove-key");
        home.remove("remove-key");
        assertThrows(FinderException.class, () -> home.findByPrimaryKey("remove-key"));
        // The old reference now names a deactivated object, so using it fails with
        // NoSuchObjectException.
        assertThrows(NoSuchObjectException.class, () -> removed.getPrimaryKey());
        // Removing the same key a second time gives RemoveException.
        assertThrows(RemoveException.class, () -> home.remove("remove-key"));
    }

    @Test
    public void removeByHandle() throws Exception {
        Handle handle = create("remove-handle").getHandle();
        home.remove(handle);
        assertThrows(FinderException.class, () -> home.findByPrimaryKey("remove-handle"));
        // A handle whose bean is gone cannot be removed again.
        assertThrows(RemoveException.class, () -> home.remove(handle));
    }

    @Test
    public void removeThroughTheProfileMgr() throws Exception {
        create("remove-self").remove();
        assertThrows(FinderException.class, () -> home.findByPrimaryKey("remove-self"));
    }

    @Test
    public void getEJBMetaData() throws Exception {
        EJBMetaData meta = home.getEJBMetaData();
        assertEquals(ProfileMgrHome.class, meta.getHomeInterfaceClass());
        assertEquals(ProfileMgr.class, meta.getRemoteInterfaceClass());
        assertEquals(String.class, meta.getPrimaryKeyClass());
        assertFalse(meta.isSession());
    }

    @Test
    public void getHomeHandle() throws Exception {
        ((ProfileMgrHome) home.getHomeHandle().getEJBHome()).create("home-handle", null);
        assertEquals("home-handle", home.findByPrimaryKey("home-handle").getPrimaryKey());
    }
}
