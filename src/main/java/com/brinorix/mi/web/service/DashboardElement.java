/*
 * Holds one item placed on a dashboard tab as a mutable serializable bean: the tab id, the id and
 * type code of the entity shown, column, row and sequence numbers, a start date, and portlet
 * status and height. DashboardDefinition carries these in its elements array. Nothing here checks
 * that the tab id matches that definition.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class DashboardElement implements Serializable {

	/**
	 * Every field starts as null and each getter returns null until its setter runs, so callers
	 * that unbox the Integer values must check for null first.
	 */
	private Integer tabId = null;
	private Integer entityId = null;
	private String entityTypeCode = null;
	private Integer columnNumber = null;
	private Integer sequenceNumber = null;
	private java.util.Date startDate = null;
	private String portletStatus = null;
	private Integer portletHeight = null;
	private Integer rowNumber = null;
	
	
	public Integer getTabId() {
		return tabId;
	}
	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}
	
	public Integer getEntityId() {
		return entityId;
	}
	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}
	
	public String getEntityTypeCode() {
		return entityTypeCode;
	}
	public void setEntityTypeCode(String entityTypeCode) {
		this.entityTypeCode = entityTypeCode;
	}
	
	public Integer getColumnNumber() {
		return columnNumber;
	}
	public void setColumnNumber(Integer columnNumber) {
		this.columnNumber = columnNumber;
	}
	
	public Integer getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	
	public java.util.Date getStartDate() {
		return startDate;
	}
	/**
	 * Keeps the caller's Date reference rather than a copy, so later changes to that object show
	 * here.
	 */
	public void setStartDate(java.util.Date startDate) {
		this.startDate = startDate;
	}
	
	public String getPortletStatus() {
		return portletStatus;
	}
	public void setPortletStatus(String portletStatus) {
		this.portletStatus = portletStatus;
	}
	
	public Integer getPortletHeight() {
		return portletHeight;
	}
	public void setPortletHeight(Integer portletHeight) {
		this.portletHeight = portletHeight;
	}
	
	public Integer getRowNumber() {
		return rowNumber;
	}
	public void setRowNumber(Integer rowNumber) {
		this.rowNumber = rowNumber;
	}
	

}
