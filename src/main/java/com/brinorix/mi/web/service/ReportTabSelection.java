/*
 * Describes one report tab as a serializable bean holding its report id, title, hyperlink,
 * selected flag and position, with accessors that read and write the fields directly.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ReportTabSelection implements Serializable
{
    private Integer reportId;
    private String tabTitle;
    private String hyperLink;
    /**
     * A Boolean, so it is null until set, and unboxing it then throws NullPointerException.
     */
    private Boolean selected;
    /**
     * A primitive int, so an unset index reads as 0.
     */
    private int index;
    
    public Integer getReportId()
    {
        return reportId;
    }
    public void setReportId(Integer reportId)
    {
        this.reportId = reportId;
    }
    public String getTabTitle()
    {
        return tabTitle;
    }
    public void setTabTitle(String tabTitle)
    {
        this.tabTitle = tabTitle;
    }
    public String getHyperLink()
    {
        return hyperLink;
    }
    public void setHyperLink(String hyperLink)
    {
        this.hyperLink = hyperLink;
    }
    public Boolean getSelected()
    {
        return selected;
    }
    public void setSelected(Boolean selected)
    {
        this.selected = selected;
    }
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
}
