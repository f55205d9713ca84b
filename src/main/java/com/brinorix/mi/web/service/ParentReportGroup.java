/*
 * Same structure as ParentDashboard, with the child array held in subTabs;
 * AdministrationServiceResponse.parentReportGroups carries it. Each sub tab is an
 * AdministrationReportGroup whose reports array may itself be null.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A parent dashboard tab with its sub tabs.
 */
public class ParentReportGroup implements Serializable {

	private Integer tabId = null;
	private String description = null;
	private AdministrationReportGroup[] subTabs = null;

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

	public AdministrationReportGroup[] getSubTabs() {
		return subTabs;
	}

	public void setSubTabs(AdministrationReportGroup[] subTabs) {
		this.subTabs = subTabs;
	}

}
