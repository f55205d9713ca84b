/*
 * Serializable description of one report column and the filter attached to it, covering names,
 * data type, display and filter settings, numeric bounds and defaults. compareTo orders objects by
 * SortOrder, so Collections.sort or Arrays.sort puts them in column order. toString gives a short
 * name-and-type label. Every reference field starts null and NumberOfDecimals starts at 0. The
 * setters store their argument without checking or converting it.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReportSchema  implements Serializable, Comparable {

	/**
	 * ColumnLength is kept as text, not as a number. Defaults come in two slots, DefaultValue1 and
	 * DefaultValue2, and each is returned as given.
	 */
	private String ColumnName = null, DisplayName = null, DataType = null, ColumnLength = null,
	FilterType = null, FilterDisplayType = null, DefaultValue1 = null, DefaultValue2 = null,
	OutputLocation = null, FilterTypeCode = null, FilterUUID = null;

	/**
	 * ParentFilterId holds a filter id, so one filter can name another as its parent. SortOrder is
	 * the only field compareTo reads.
	 */
	private Integer FilterId = null, FieldId = null, SortOrder = null, ParentFilterId = null;

	/**
	 * BigDecimal keeps the exact decimal bounds without binary rounding. Either bound may stay
	 * null when unset.
	 */
	private BigDecimal MinimumValue = null, MaximumValue = null;
	
	/**
	 * These are Boolean wrappers, so each flag can be true, false or null when never set. Unboxing
	 * a null flag throws NullPointerException.
	 */
	private Boolean Hidden = null, Prompt = null, CachedValues = null, FilterOmittable = null, AllowPrompt = null;
	
	private String ValueUnitCode = null;
	
	/**
	 * This is a primitive int, so it starts at 0 and can never be null, unlike the other numeric
	 * fields.
	 */
	private int NumberOfDecimals = 0;


	@Override
	public String toString() {
		// String concatenation prints null for an unset part, e.g. a column named Amount with no
		// data type gives "Amount (null)".
		return this.ColumnName + " (" + this.DataType + ")";
	}

	public String getColumnLength() {
		return ColumnLength;
	}

	public void setColumnLength(String cl) {
		this.ColumnLength = cl;
	}

	public String getColumnName() {
		return ColumnName;
	}

	public void setColumnName(String columnName) {
		this.ColumnName = columnName;
	}

	public String getDataType() {
		return DataType;
	}

	public void setDataType(String dataType) {
		this.DataType = dataType;
	}

	public String getDisplayName() {
		return DisplayName;
	}

	public void setDisplayName(String displayName) {
		this.DisplayName = displayName;
	}

	public Boolean getHidden() {
		return Hidden;
	}

	public void setHidden(Boolean hidden) {
		this.Hidden = hidden;
	}

	public Boolean getPrompt() {
		return Prompt;
	}

	public void setPrompt(Boolean prompt) {
		this.Prompt = prompt;
	}

	public Integer getFilterId() {
		return FilterId;
	}

	public void setFilterId(Integer filterId) {
		this.FilterId = filterId;
	}

	public String getFilterType() {
		return FilterType;
	}

	public void setFilterType(String filterType) {
		this.FilterType = filterType;
	}
	
	public String getFilterDisplayType() {
		return FilterDisplayType;
	}

	public void setFilterDisplayType(String filterDisplayType) {
		this.FilterDisplayType = filterDisplayType;
	}
	
	public Boolean getCachedValues() {
		return CachedValues;
	}
	
	public void setCachedValues(Boolean cachedValues) {
		this.CachedValues = cachedValues;
	}

	public void setFilterOmittable(Boolean filterOmittable) {
		this.FilterOmittable = filterOmittable;
	}

	public Boolean getFilterOmittable() {
		return FilterOmittable;
	}

	public void setAllowPrompt(Boolean allowPrompt) {
		this.AllowPrompt = allowPrompt;
	}

	public Boolean getAllowPrompt() {
		return AllowPrompt;
	}

	public Integer getSortOrder() {
		return SortOrder;
	}
	
	public void setSortOrder(Integer sortOrder) {
		SortOrder = sortOrder;
	}

	/**
	 * The raw Comparable makes the argument an Object that is cast to ReportSchema, so any other
	 * type throws ClassCastException. A null argument, or a null SortOrder on either object,
	 * throws NullPointerException. SortOrder 3 against 5 gives a negative result, so the 3 sorts
	 * first. Equal SortOrders give 0, so a TreeSet keeps only one of the two.
	 */
	@Override
	public int compareTo(Object rs) {
		return this.SortOrder.compareTo(((ReportSchema) rs).getSortOrder());
	}
	
	public Integer getParentFilterId() {
		return ParentFilterId;
	}

	public void setParentFilterId(Integer ParentFilterId) {
		this.ParentFilterId = ParentFilterId;
	}

	public String getDefaultValue1() {
		return DefaultValue1;
	}

	public void setDefaultValue1(String defaultValue1) {
		this.DefaultValue1 = defaultValue1;
	}

	public String getDefaultValue2() {
		return DefaultValue2;
	}

	public void setDefaultValue2(String DefaultValue2) {
		this.DefaultValue2 = DefaultValue2;
	}

	public String getValueUnitCode() {
		return ValueUnitCode;
	}

	public void setValueUnitCode(String ValueUnitCode) {
		this.ValueUnitCode = ValueUnitCode;
	}

	public BigDecimal getMinimumValue() {
		return MinimumValue;
	}

	public void setMinimumValue(BigDecimal MinimumValue) {
		this.MinimumValue = MinimumValue;
	}

	public BigDecimal getMaximumValue() {
		return MaximumValue;
	}

	public void setMaximumValue(BigDecimal MaximumValue) {
		this.MaximumValue = MaximumValue;
	}

	public int getNumberOfDecimals() {
		return NumberOfDecimals;
	}

	public void setNumberOfDecimals(int NumberOfDecimals) {
		this.NumberOfDecimals = NumberOfDecimals;
	}

	public Integer getFieldId() {
		return FieldId;
	}

	public void setFieldId(Integer fieldId) {
		FieldId = fieldId;
	}

	public String getFilterUUID() {
		return FilterUUID;
	}

	public void setFilterUUID(String filterUUID) {
		FilterUUID = filterUUID;
	}

	public String getOutputLocation() {
		return OutputLocation;
	}

	public void setOutputLocation(String OutputLocation) {
		this.OutputLocation = OutputLocation;
	}

	public String getFilterTypeCode() {
		return FilterTypeCode;
	}

	public void setFilterTypeCode(String filterTypeCode) {
		FilterTypeCode = filterTypeCode;
	}

}
