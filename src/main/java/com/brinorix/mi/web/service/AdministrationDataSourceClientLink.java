/*
 * Pairs a client organization, identified by both its numeric id and a string reference, with a
 * source id. All three values are boxed and stay null until set, and only the implicit no-argument
 * constructor exists.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class AdministrationDataSourceClientLink implements Serializable
{
	private static final long serialVersionUID = 7321099220333801894L;
	private Integer clientOrgId;
	private String  clientOrgRef;
	private Integer sourceId;
	
	public Integer getClientOrgId() {
		return clientOrgId;
	}
	public void setClientOrgId(Integer clientOrgId) {
		this.clientOrgId = clientOrgId;
	}
	public String getClientOrgRef() {
		return clientOrgRef;
	}
	public void setClientOrgRef(String clientOrgRef) {
		this.clientOrgRef = clientOrgRef;
	}
	public Integer getSourceId() {
		return sourceId;
	}
	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}
}
