/*
 * Checked exception that the home's create declares; it adds no members.
 */
package com.sun.j2ee.blueprints.personalization.profilemgr.exceptions;

public class ProfileMgrAppException extends Exception {
}
