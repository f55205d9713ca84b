/*
 * Holds one filter definition as a mutable serializable bean, keyed by a group id, with an entity
 * type code and id, a component type code and id, and a format key and value pair.
 * DashboardDefinition carries these in its filters array.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class DashboardFilterDefinition implements Serializable {

	private Integer groupId = null;
	private String entityTypeCode = null;
	private Integer entityId = null;
	private String componentTypeCode = null;
	private Integer componentId = null;
	/**
	 * formatKey and formatValue have separate setters, so nothing keeps the pair consistent;
	 * either may be null while the other is set.
	 */
	private String formatKey = null;
	private String formatValue = null;
	
	
	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public String getEntityTypeCode() {
		return entityTypeCode;
	}
	public void setEntityTypeCode(String entityTypeCode) {
		this.entityTypeCode = entityTypeCode;
	}
	
	public Integer getEntityId() {
		return entityId;
	}
	
	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}
	public String getComponentTypeCode() {
		return componentTypeCode;
	}
	public void setComponentTypeCode(String componentTypeCode) {
		this.componentTypeCode = componentTypeCode;
	}
	public Integer getComponentId() {
		return componentId;
	}
	public void setComponentId(Integer componentId) {
		this.componentId = componentId;
	}
	public String getFormatKey() {
		return formatKey;
	}
	public void setFormatKey(String formatKey) {
		this.formatKey = formatKey;
	}
	public String getFormatValue() {
		return formatValue;
	}
	public void setFormatValue(String formatValue) {
		this.formatValue = formatValue;
	}
	
	
}
