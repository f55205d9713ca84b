/*
 * Serializable bean for a parent tab: its id, its description and an array of
 * AdministrationReportGroup tabs. It has the same shape as ParentReportGroup, except that the
 * array is named tabs rather than subTabs.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A parent dashboard tab with the tabs it holds.
 */
public class ParentDashboard implements Serializable {

	private Integer tabId = null;
	private String description = null;
	private AdministrationReportGroup[] tabs = null;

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

	public AdministrationReportGroup[] getTabs() {
		return tabs;
	}

	public void setTabs(AdministrationReportGroup[] tabs) {
		this.tabs = tabs;
	}

}
