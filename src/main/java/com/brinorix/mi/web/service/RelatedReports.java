/*
 * Serializable set of reports related to one report id, filled only through the two-argument
 * constructor, as there are no setters.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class RelatedReports implements Serializable{
	private Integer reportId;
	private RelatedReport[] relatedReports;
	
	public RelatedReports() {}
	public RelatedReports(Integer reportId, RelatedReport[] relatedReports) {
		this.reportId = reportId;
		this.relatedReports = relatedReports;
	}
	public Integer getReportId() {
		return reportId;
	}
	public RelatedReport[] getRelatedReports() {
		// A null array becomes an empty one and is stored for later reads.
		if(null == relatedReports)
			this.relatedReports = new RelatedReport[0];
		return relatedReports;
	}
}
