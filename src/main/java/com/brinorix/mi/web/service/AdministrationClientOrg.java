/*
 * A mutable client organization record with a numeric id, a display name, a reference id, a time
 * zone code and a flag marking it as the default, accessed only through plain getters and setters.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing members changes it.
 */
public class AdministrationClientOrg implements Serializable 
{
    private Integer clientId = null;
	private String clientName = null;
    private String clientReferenceId = null;
    private String timeZoneCode = null;
    private boolean defaultOrg = false;
    
    public AdministrationClientOrg() {}
    	
	public String getClientName() {
		return clientName;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
    public String getClientReferenceId() {
		return clientReferenceId;
	}
	public void setClientReferenceId(String clientReferenceId) {
		this.clientReferenceId = clientReferenceId;
	}
	public String getTimeZoneCode() {
		return timeZoneCode;
	}
	public void setTimeZoneCode(String timeZoneCode) {
		this.timeZoneCode = timeZoneCode;
	}
	public boolean isDefaultOrg() {
		return defaultOrg;
	}
	public void setDefaultOrg(boolean defaultOrg) {
		this.defaultOrg = defaultOrg;
	}
	public Integer getClientId() {
		return clientId;
	}

	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

}
