/*
 * Serializable pair of a role code and a role name, both null until set.
 * AdministrationServiceResponse.roles carries an array of them.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A role of the server: its code and its name.
 */
public class AdministrationRole implements Serializable {

	private String roleCode = null;
	private String roleName = null;

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

}
