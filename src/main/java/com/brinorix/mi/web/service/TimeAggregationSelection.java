/*
 * Describes one time-granularity choice for a report as a serializable bean: display text, a
 * separate key string, the report id, a hyperlink and a selected flag, each read and written
 * directly.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class TimeAggregationSelection implements Serializable
{
    private String granularityString;
    /**
     * Kept apart from granularityString; setting one does not change the other.
     */
    private String granularityStringKey;
    private Integer reportId;
    private String hyperLink;
    /**
     * A Boolean, so it is null until set, and unboxing it then would throw NullPointerException.
     */
    private Boolean selected;
    
    public String getGranularityString()
    {
        return granularityString;
    }
    public void setGranularityString(String granularityString)
    {
        this.granularityString = granularityString;
    }

    public String getGranularityStringKey()
    {
        return granularityStringKey;
    }
    public void setGranularityStringKey(String granularityStringKey)
    {
        this.granularityStringKey = granularityStringKey;
    }

    public Integer getReportId()
    {
        return reportId;
    }
    public void setReportId(Integer reportId)
    {
        this.reportId = reportId;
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
}
