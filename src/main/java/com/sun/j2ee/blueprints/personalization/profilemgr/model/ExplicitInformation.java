/*
 * Serializable profile data passed to create; it declares no fields.
 */
package com.sun.j2ee.blueprints.personalization.profilemgr.model;

public class ExplicitInformation implements java.io.Serializable {
}
