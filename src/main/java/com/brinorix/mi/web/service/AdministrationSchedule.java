/*
 * Serializable bean for one schedule. Requests and responses carry a single one, and
 * AdministrationServiceResponse.schedules carries an array.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.util.Date;

/**
 * A schedule of the server, known by its UUID: the report it runs, whether it is active, and
 * when it last ran.
 */
public class AdministrationSchedule implements Serializable {

	private String scheduleUUID = null;
	private Integer reportId = null;
	/**
	 * Boolean rather than boolean, so an unset state (null) stays distinct from inactive (false).
	 */
	private Boolean active = null;
	/**
	 * A mutable java.util.Date stored by reference, whereas ReportServiceResponse keeps its last
	 * run time as a BigDecimal.
	 */
	private Date lastRunTime = null;

	public String getScheduleUUID() {
		return scheduleUUID;
	}

	public void setScheduleUUID(String scheduleUUID) {
		this.scheduleUUID = scheduleUUID;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public Date getLastRunTime() {
		return lastRunTime;
	}

	public void setLastRunTime(Date lastRunTime) {
		this.lastRunTime = lastRunTime;
	}

}
