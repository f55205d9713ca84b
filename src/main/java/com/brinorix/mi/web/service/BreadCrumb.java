/*
 * Holds one breadcrumb entry as a mutable serializable bean: report, entity, field template and
 * order ids, an entity description and value, a hyperlink and a type code. Each value is read and
 * written through a plain getter and setter pair, with no validation.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class BreadCrumb implements Serializable{

	/**
	 * These fields have package access, so classes in this package can read or write them directly
	 * without the setters. Every one starts as null.
	 */
	Integer reportId = null;
	Integer entityId = null;	
	Integer fieldTemplateId = null;
	Integer orderId = null;
	String entityDescription;
	String entityValue= null;	
	String hyperLink = null;
	String typeCode = null;
	
	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer fieldId) {
		this.entityId = fieldId;
	}

	public Integer getFieldTemplateId() {
		return fieldTemplateId;
	}

	public void setFieldTemplateId(Integer fieldTemplateId) {
		this.fieldTemplateId = fieldTemplateId;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public String getEntityDescription() {
		return entityDescription;
	}

	public void setEntityDescription(String columnDescription) {
		this.entityDescription = columnDescription;
	}

	public String getEntityValue() {
		return entityValue;
	}

	public void setEntityValue(String value) {
		this.entityValue = value;
	}

	public String getHyperLink() {
		return hyperLink;
	}

	public void setHyperLink(String hyperLink) {
		this.hyperLink = hyperLink;
	}

}
