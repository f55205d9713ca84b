/*
 * Serializable filter value for a report: a filter id, its value as a String, and a flag that
 * marks the filter as omitted.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ReportFilter implements Serializable{

	private Integer filterId = null;
	private String dataValue = null;
	/**
	 * Starts as false rather than null, so getIsOmitted gives false until a caller sets it.
	 * Passing null to setIsOmitted can still make it null.
	 */
	private Boolean isOmitted = false;

	public String getDataValue() {
		return dataValue;
	}

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}

	public Integer getFilterId() {
		return filterId;
	}

	public void setFilterId(Integer filterId) {
		this.filterId = filterId;
	}
	
	public void setIsOmitted(Boolean isOmitted) {
		this.isOmitted = isOmitted;
	}
	
	public Boolean getIsOmitted() {
		return isOmitted;
	}

}
