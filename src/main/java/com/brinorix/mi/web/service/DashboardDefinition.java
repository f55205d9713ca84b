/*
 * Describes one dashboard tab as a mutable serializable bean: ownership, access, status, validity
 * dates, descriptions, language, style, audience and category codes, plus arrays of elements,
 * filter definitions and field definitions. The subtabs array holds further DashboardDefinition
 * instances, so definitions can nest to any depth. Every setter stores its argument as given, and
 * only getSubtabs substitutes a value for null.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class DashboardDefinition implements Serializable {

	/**
	 * All fields start as null. No constructor is declared, so the implicit no-argument one leaves
	 * them null until setters run.
	 */
	private Integer tabId = null;
	private String groupTypeCode = null;
	private Integer owner = null;
	private String ownerTypeCode = null;
	private String accessCode = null;
	private java.util.Date startDate = null;
	private java.util.Date endDate = null;
	private String statusCode = null;
	private String shortDescription = null;
	private String longDescription = null;
	private String languageCode = null;
	private String styleCode = null;
	private String audience = null;
	private Integer parentGroupId = null;
	private String categoryCode = null;
	private String subCategoryCode = null;
	/**
	 * Arrays are stored and returned by reference, so a caller that changes an entry of a returned
	 * array also changes this definition. getElements, getFilters and getFields return null until
	 * they are set.
	 */
	private DashboardElement[] elements = null;
	private DashboardFilterDefinition[] filters = null;
	private DashboardFieldDefinition[] fields = null;
	private DashboardDefinition[]subtabs = null;
	
	
	public Integer getTabId() {
		return tabId;
	}
	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}
	
	public String getGroupTypeCode() {
		return groupTypeCode;
	}
	public void setGroupTypeCode(String groupTypeCode) {
		this.groupTypeCode = groupTypeCode;
	}
	
	public Integer getOwner() {
		return owner;
	}
	public void setOwner(Integer owner) {
		this.owner = owner;
	}
	
	public String getOwnerTypeCode() {
		return ownerTypeCode;
	}
	public void setOwnerTypeCode(String ownerTypeCode) {
		this.ownerTypeCode = ownerTypeCode;
	}
	
	public String getAccessCode() {
		return accessCode;
	}
	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}
	
	public java.util.Date getStartDate() {
		return startDate;
	}
	/**
	 * The Date is kept by reference, not copied, so later changes to the caller's Date object show
	 * through getStartDate. The same holds for setEndDate.
	 */
	public void setStartDate(java.util.Date startDate) {
		this.startDate = startDate;
	}
	
	public java.util.Date getEndDate() {
		return endDate;
	}
	public void setEndDate(java.util.Date endDate) {
		this.endDate = endDate;
	}
	
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	
	public String getLongDescription() {
		return longDescription;
	}
	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}
	
	public String getLanguageCode() {
		return languageCode;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
	
	public String getStyleCode() {
		return styleCode;
	}
	public void setStyleCode(String styleCode) {
		this.styleCode = styleCode;
	}
	
	public String getAudience() {
		return audience;
	}
	public void setAudience(String audience) {
		this.audience = audience;
	}
	
	public Integer getParentGroupId() {
		return parentGroupId;
	}
	public void setParentGroupId(Integer parentGroupId) {
		this.parentGroupId = parentGroupId;
	}
	
	public String getCategoryCode() {
		return categoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	
	public String getSubCategoryCode() {
		return subCategoryCode;
	}
	public void setSubCategoryCode(String subCategoryCode) {
		this.subCategoryCode = subCategoryCode;
	}
	
	public DashboardElement[] getElements() {
		return elements;
	}
	public void setElements(DashboardElement[] elements) {
		this.elements = elements;
	}
	
	public DashboardFilterDefinition[] getFilters() {		
		return filters;
	}
	public void setFilters(DashboardFilterDefinition[] filters) {
		this.filters = filters;
	}
	public void setFields(DashboardFieldDefinition[] fields) {
		this.fields = fields;
	}
	public DashboardFieldDefinition[] getFields() {
		return fields;
	}
	
	/**
	 * Get the set of child tabs, if any.
	 * @return
	 */
	public DashboardDefinition[] getSubtabs(){
		// Lazily replaces null with an empty array and keeps it, so callers can loop over the
		// result without a null check. After setSubtabs(null), the next call builds a fresh empty
		// array.
		if (subtabs == null) subtabs = new DashboardDefinition[]{};
		return subtabs;
	}
	
	/**
	 * Set the sub tabs
	 * @param subtabs
	 */
	public void setSubtabs(DashboardDefinition[] subtabs){
		
		// No copy or null check is made here; null is accepted because getSubtabs covers that
		// case.
		this.subtabs = subtabs;
	}
	
}
