/*
 * Serializable record pairing a report id with a page title, a link and a selected flag. All four
 * start null, so getSelected can return null rather than false, and any caller that unboxes it has
 * to allow for that.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ReportPageSelection implements Serializable {
	private Integer reportId;
    private String pageTitle;
    private String hyperLink;
    private Boolean selected;
	
	public Integer getReportId() {
		return reportId;
	}
	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}
	public String getPageTitle() {
		return pageTitle;
	}
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}
	public String getHyperLink() {
		return hyperLink;
	}
	public void setHyperLink(String hyperLink) {
		this.hyperLink = hyperLink;
	}
	public Boolean getSelected() {
		return selected;
	}
	public void setSelected(Boolean selected) {
		this.selected = selected;
	}
    
	
}
