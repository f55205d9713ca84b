/*
 * Serializable bean for one tab: its id, its description and an optional array of
 * AdministrationReport entries.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A dashboard tab as the administration service lists it, with its reports when they were
 * asked for.
 */
public class AdministrationReportGroup implements Serializable {

	private Integer tabId = null;
	private String description = null;
	/**
	 * Stays null when the reports were not asked for, so check it before iterating; the setter
	 * stores the caller's array without copying it.
	 */
	private AdministrationReport[] reports = null;

	public Integer getTabId() {
		return tabId;
	}

	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public AdministrationReport[] getReports() {
		return reports;
	}

	public void setReports(AdministrationReport[] reports) {
		this.reports = reports;
	}

}
