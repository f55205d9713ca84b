/*
 * Describes one selectable chart series as a serializable bean: its description, field and report
 * ids, hyperlink, type and trend codes, a thumbnail image in bytes, a selected flag, and its total
 * and percentage change held as text. Each accessor reads or writes its field directly.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class SeriesSelection implements Serializable
{
    private String description;
    private Integer fieldId;
    private Integer reportId;
    private String hyperlink;
    private String typeCode;
    /**
     * The byte array is stored and returned as the same reference, so the caller and this object
     * share its contents; it is null until set.
     */
    private byte[] seriesThumb;
    /**
     * Primitive, so a new object reads as not selected until setSelected(true) is called.
     */
    private boolean selected;
    private String trendCode;
    /**
     * Both values are kept as strings, so no numeric parsing or formatting happens here.
     */
    private String totalValue;
    private String pctChange;
    
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }
    public Integer getFieldId()
    {
        return fieldId;
    }
    public void setFieldId(Integer fieldId)
    {
        this.fieldId = fieldId;
    }
    public Integer getReportId()
    {
        return reportId;
    }
    public void setReportId(Integer reportId)
    {
        this.reportId = reportId;
    }
    public String getHyperlink()
    {
        return hyperlink;
    }
    public void setHyperlink(String hyperlink)
    {
        this.hyperlink = hyperlink;
    }
    public String getTypeCode()
    {
        return typeCode;
    }
    public void setTypeCode(String typeCode)
    {
        this.typeCode = typeCode;
    }
    public byte[] getSeriesThumb()
    {
        return seriesThumb;
    }
    public void setSeriesThumb(byte[] seriesThumb)
    {
        this.seriesThumb = seriesThumb;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public boolean isSelected() {
        return selected;
    }
	public String getTrendCode() {
		return trendCode;
	}
	public void setTrendCode(String trendCode) {
		this.trendCode = trendCode;
	}
	public String getTotalValue() {
		return totalValue;
	}
	public void setTotalValue(String totalValue) {
		this.totalValue = totalValue;
	}
	public String getPctChange() {
		return pctChange;
	}
	public void setPctChange(String pctChange) {
		this.pctChange = pctChange;
	}
}
