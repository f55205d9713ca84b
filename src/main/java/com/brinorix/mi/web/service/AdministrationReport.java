/*
 * Plain serializable bean for one report entry: its id, name and description, each null until set.
 * AdministrationServiceRequest.report, AdministrationServiceResponse.reports and
 * AdministrationReportGroup.reports all use this type.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A report as the administration service lists it.
 */
public class AdministrationReport implements Serializable {

	private Integer reportId = null;
	private String reportName = null;
	private String reportDescription = null;

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportDescription() {
		return reportDescription;
	}

	public void setReportDescription(String reportDescription) {
		this.reportDescription = reportDescription;
	}

}
