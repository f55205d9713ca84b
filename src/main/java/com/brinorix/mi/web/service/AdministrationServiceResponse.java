/*
 * Returned by remoteAdministrationCall and by both addColumnToViews operations of the SOAP stub,
 * which decodes the answer into this bean. Check statusCode and errorCode first. The data fields
 * hold only what the function answered, so the single and array forms (person/people,
 * group/groups, client/clients, schedule/schedules) each need their own null check. Getters return
 * stored references without copying.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Mutable bean holding the answer to one administration-service call: its status code
 * ("SUCCESS" or "FAILURE"), error code, session id, and the objects the function answered.
 */
public class AdministrationServiceResponse implements Serializable {

	/**
	 * Boxed, so an answer without a code reads as null rather than 0.
	 */
	private Integer errorCode = null;
	/**
	 * A plain string compared by its text; the class itself does not limit it to the two
	 * documented values.
	 */
	private String statusCode = null;
	private String sessionId = null;
	/**
	 * Stored and returned as the same array; callers should treat it as shared.
	 */
	private String[] messages = null;
	private String loginSessionId = null;
	private AdministrationPerson person = null;
	private AdministrationPerson[] people = null;
	private AdministrationReport[] reports = null;
	/**
	 * Three views of tabs: flat tabs with their reports, parent tabs with sub tabs
	 * (ParentReportGroup), and parent dashboards with their tabs (ParentDashboard).
	 */
	private AdministrationReportGroup[] reportGroups = null;
	private ParentReportGroup[] parentReportGroups = null;
	private ParentDashboard[] parentDashboards = null;
	/**
	 * A single parent dashboard, kept apart from the parentDashboards array above; either may be
	 * set without the other.
	 */
	private ParentDashboard parentDashboard = null;
	private AdministrationGroup group = null;
	private AdministrationGroup[] groups = null;
	private AdministrationRole[] roles = null;
	private AdministrationClientOrg client = null;
	private AdministrationClientOrg[] clients = null;
	/**
	 * The accessors use the same lower-case spelling: getPersonfavourites and setPersonfavourites.
	 */
	private PersonFavourite[] personfavourites = null;
	/**
	 * Uses the same ReportBinaryObject type as ReportServiceResponse.binaryObjects.
	 */
	private ReportBinaryObject[] binaryAttachments = null;
	private AdministrationSchedule schedule = null;
	/**
	 * Array form of schedule above; a response may fill one, the other or neither.
	 */
	private AdministrationSchedule[] schedules = null;

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String[] getMessages() {
		return messages;
	}

	public void setMessages(String[] messages) {
		this.messages = messages;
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

	public AdministrationPerson[] getPeople() {
		return people;
	}

	public void setPeople(AdministrationPerson[] people) {
		this.people = people;
	}

	public AdministrationReport[] getReports() {
		return reports;
	}

	public void setReports(AdministrationReport[] reports) {
		this.reports = reports;
	}

	public AdministrationReportGroup[] getReportGroups() {
		return reportGroups;
	}

	public void setReportGroups(AdministrationReportGroup[] reportGroups) {
		this.reportGroups = reportGroups;
	}

	public ParentReportGroup[] getParentReportGroups() {
		return parentReportGroups;
	}

	public void setParentReportGroups(ParentReportGroup[] parentReportGroups) {
		this.parentReportGroups = parentReportGroups;
	}

	public ParentDashboard[] getParentDashboards() {
		return parentDashboards;
	}

	public void setParentDashboards(ParentDashboard[] parentDashboards) {
		this.parentDashboards = parentDashboards;
	}

	public ParentDashboard getParentDashboard() {
		return parentDashboard;
	}

	public void setParentDashboard(ParentDashboard parentDashboard) {
		this.parentDashboard = parentDashboard;
	}

	public AdministrationGroup getGroup() {
		return group;
	}

	public void setGroup(AdministrationGroup group) {
		this.group = group;
	}

	public AdministrationGroup[] getGroups() {
		return groups;
	}

	public void setGroups(AdministrationGroup[] groups) {
		this.groups = groups;
	}

	public AdministrationRole[] getRoles() {
		return roles;
	}

	public void setRoles(AdministrationRole[] roles) {
		this.roles = roles;
	}

	public AdministrationClientOrg getClient() {
		return client;
	}

	public void setClient(AdministrationClientOrg client) {
		this.client = client;
	}

	public AdministrationClientOrg[] getClients() {
		return clients;
	}

	public void setClients(AdministrationClientOrg[] clients) {
		this.clients = clients;
	}

	public PersonFavourite[] getPersonfavourites() {
		return personfavourites;
	}

	public void setPersonfavourites(PersonFavourite[] personfavourites) {
		this.personfavourites = personfavourites;
	}

	public ReportBinaryObject[] getBinaryAttachments() {
		return binaryAttachments;
	}

	public void setBinaryAttachments(ReportBinaryObject[] binaryAttachments) {
		this.binaryAttachments = binaryAttachments;
	}

	public AdministrationSchedule getSchedule() {
		return schedule;
	}

	public void setSchedule(AdministrationSchedule schedule) {
		this.schedule = schedule;
	}

	public AdministrationSchedule[] getSchedules() {
		return schedules;
	}

	public void setSchedules(AdministrationSchedule[] schedules) {
		this.schedules = schedules;
	}

}
