/*
 * Serializable bean that carries one user's id, password and ip id. Every field starts null and is
 * read or written only through its getter and setter.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A user of the web services, known by its user id and by the ip id the server gives it.
 */
public class AdministrationPerson implements Serializable {

	private String userId = null;
	private String password = null;
	/**
	 * Boxed, so an ip id that was never given stays null rather than 0.
	 */
	private Integer ipId = null;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getIpId() {
		return ipId;
	}

	public void setIpId(Integer ipId) {
		this.ipId = ipId;
	}

}
