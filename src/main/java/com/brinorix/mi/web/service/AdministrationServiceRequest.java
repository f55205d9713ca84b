/*
 * A caller fills this bean and passes it whole to
 * AdministrationServiceInterface.remoteAdministrationCall, which the SOAP stub sends as its single
 * argument. function names the operation and the other fields are its inputs. Which fields a given
 * function reads is decided by the server, not by anything here. Nested beans such as
 * AdministrationPerson and AdministrationSchedule travel inside the request.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Mutable bean holding everything one administration-service call carries: the caller's
 * credentials or session, the function to run and the objects it works on. Fields stay null
 * until set.
 */
public class AdministrationServiceRequest implements Serializable {

	/**
	 * The caller is identified either by an existing session or by the loginId and password pair
	 * below; nothing here checks that one of them is set.
	 */
	private String sessionId = null;
	private String loginId = null;
	private String password = null;
	/**
	 * The organisation can be given by numeric id or by reference string; the two are stored
	 * independently and never reconciled here.
	 */
	private Integer orgId = null;
	private String orgRef = null;
	private String function = null;
	/**
	 * Extra string arguments for function. The setter stores the caller's array without copying
	 * it, so later changes to that array show through.
	 */
	private String[] parameters = null;
	/**
	 * Kept apart from sessionId; AdministrationServiceResponse has the same pair of fields.
	 */
	private String loginSessionId = null;
	private AdministrationPerson person = null;
	private AdministrationClientOrg client = null;
	private AdministrationGroup group = null;
	private AdministrationReport report = null;
	/**
	 * Lets a call name a report by id alone, besides the full report bean above.
	 */
	private Integer reportId = null;
	/**
	 * Boxed like the other ids, so a tab that was not given stays null rather than 0.
	 */
	private Integer dashboardTabId = null;
	private PersonFavourite favourite = null;
	/**
	 * Boxed, so a value that was not given is null rather than zero days.
	 */
	private Integer retrospectiveDays = null;
	private AdministrationSchedule schedule = null;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public String getOrgRef() {
		return orgRef;
	}

	public void setOrgRef(String orgRef) {
		this.orgRef = orgRef;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String[] getParameters() {
		return parameters;
	}

	public void setParameters(String[] parameters) {
		this.parameters = parameters;
	}

	public String getLoginSessionId() {
		return loginSessionId;
	}

	public void setLoginSessionId(String loginSessionId) {
		this.loginSessionId = loginSessionId;
	}

	public AdministrationPerson getPerson() {
		return person;
	}

	public void setPerson(AdministrationPerson person) {
		this.person = person;
	}

	public AdministrationClientOrg getClient() {
		return client;
	}

	public void setClient(AdministrationClientOrg client) {
		this.client = client;
	}

	public AdministrationGroup getGroup() {
		return group;
	}

	public void setGroup(AdministrationGroup group) {
		this.group = group;
	}

	public AdministrationReport getReport() {
		return report;
	}

	public void setReport(AdministrationReport report) {
		this.report = report;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Integer getDashboardTabId() {
		return dashboardTabId;
	}

	public void setDashboardTabId(Integer dashboardTabId) {
		this.dashboardTabId = dashboardTabId;
	}

	public PersonFavourite getFavourite() {
		return favourite;
	}

	public void setFavourite(PersonFavourite favourite) {
		this.favourite = favourite;
	}

	public Integer getRetrospectiveDays() {
		return retrospectiveDays;
	}

	public void setRetrospectiveDays(Integer retrospectiveDays) {
		this.retrospectiveDays = retrospectiveDays;
	}

	public AdministrationSchedule getSchedule() {
		return schedule;
	}

	public void setSchedule(AdministrationSchedule schedule) {
		this.schedule = schedule;
	}

}
