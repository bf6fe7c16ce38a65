/*
 * Home interface for ProfileMgr beans. The service location given to create becomes the bean's
 * primary key, and findByPrimaryKey returns the bean stored under a key. Removal and metadata come
 * from EJBHome.
 */
package com.sun.j2ee.blueprints.personalization.profilemgr.ejb;

import com.sun.j2ee.blueprints.personalization.profilemgr.exceptions.ProfileMgrAppException;
import com.sun.j2ee.blueprints.personalization.profilemgr.model.ExplicitInformation;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ProfileMgrHome extends EJBHome {

    ProfileMgr create(String serviceLocation, ExplicitInformation exfo)
        throws RemoteException, DuplicateKeyException, CreateException, ProfileMgrAppException;

    ProfileMgr findByPrimaryKey(String key)
        throws RemoteException, FinderException;
}
