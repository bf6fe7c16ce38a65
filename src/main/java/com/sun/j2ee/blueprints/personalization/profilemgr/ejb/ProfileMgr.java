/*
 * Remote interface of a ProfileMgr bean, adding nothing to EJBObject.
 */
package com.sun.j2ee.blueprints.personalization.profilemgr.ejb;

import javax.ejb.EJBObject;

public interface ProfileMgr extends EJBObject {
}
