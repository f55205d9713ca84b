/*
 * Names one table column that a report can be sorted by. The values are fixed at construction and
 * read through three getters, with no setters.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class SortableTableColumn implements Serializable
{
    private Integer ReportId;
    private Integer ColumnId;
    private String DisplayName;
    
    /**
     * The no-argument form leaves the report id, column id and display name all null.
     */
    public SortableTableColumn()
    {
    }
    
    public SortableTableColumn(Integer reportId, Integer columnId, String displayName)
    {
        this.ReportId = reportId;
        this.ColumnId = columnId;
        this.DisplayName = displayName;
    }
    
    public Integer getReportId()
    { 
        return ReportId; 
    }
    
    public Integer getColumnId() 
    { 
        return ColumnId; 
    }
    
    public String getDisplayName() 
    { 
        return DisplayName; 
    }
}
