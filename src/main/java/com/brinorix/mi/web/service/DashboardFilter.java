/*
 * Holds one filter setting as a mutable serializable bean, tying a tab id, report id and filter id
 * to a filter type, a string value and a template id. Setters store their values as given, without
 * validation.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class DashboardFilter implements Serializable {

	private Integer tabId = null;
	private Integer reportId = null;
	private Integer filterId = null;
	private String filterType = null;
	/**
	 * The value is held as a String whatever the filter type, and no parsing or type check is done
	 * here.
	 */
	private String filterValue = null;
	private Integer templateId = null;
	
	public Integer getTabId() {
		return tabId;
	}
	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}
	
	public Integer getReportId() {
		return reportId;
	}
	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}
	
	public Integer getFilterId() {
		return filterId;
	}
	public void setFilterId(Integer filterId) {
		this.filterId = filterId;
	}
	
	public String getFilterType() {
		return filterType;
	}
	public void setFilterType(String filterType) {
		this.filterType = filterType;
	}
	
	public String getFilterValue() {
		return filterValue;
	}
	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}
	public Integer getTemplateId() {
		return templateId;
	}
	
}
