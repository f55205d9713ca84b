/*
 * Serializable link from one report to another: the report's id and display name, a relationship
 * type code and an array of field pairs. The code and array getters swap a stored null for an
 * empty value and keep it.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class RelatedReport implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer reportId;
	private String displayName;
	private String relationshipTypeCode;
	private RelatedReportField[] relatedReportFields;
	
	public RelatedReport() {}
	public RelatedReport(Integer reportId, String displayName) {
		this.reportId = reportId;
		this.displayName = displayName;
	}
	public Integer getReportId() {
		return reportId;
	}
	public String getDisplayName() {
		return displayName;
	}
	public RelatedReportField[] getRelatedReportFields() {
		// The empty array is written back, so later reads get that same array until
		// setRelatedReportFields replaces it.
		if(null == relatedReportFields)
			this.relatedReportFields = new RelatedReportField[0];
		return relatedReportFields;
	}
	public void setRelatedReportFields(RelatedReportField[] relatedReportFields) {
		this.relatedReportFields = relatedReportFields;
	}
	public String getRelationshipTypeCode() {
		if(null == relationshipTypeCode)
			this.relationshipTypeCode = "";
		return relationshipTypeCode;
	}
	public void setRelationshipTypeCode(String relationshipTypeCode) {
		this.relationshipTypeCode = relationshipTypeCode;
	}
	
	
}
