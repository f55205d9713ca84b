/*
 * Decoded result of a report-service call, which callers read field by field. errorCode,
 * statusCode, sessionId and messages describe the call itself, as in
 * AdministrationServiceResponse. The other fields describe one report: its identity and metadata,
 * its column schema and rows, rendered output as strings or binary objects, and the selection,
 * sort and drill data of interactive views. Every getter returns the stored reference, so arrays
 * and nested objects are shared with whoever set them.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Mutable bean holding the answer to one report-service call: the error code and session id,
 * the report's schema, rows, rendered output and the other values each request type fills.
 * Fields the request did not ask for stay null.
 */
public class ReportServiceResponse implements Serializable {

	/**
	 * Boxed, so an answer without a code reads as null, which is distinct from a numeric 0.
	 */
	private Integer errorCode = null;
	private String statusCode = null;
	private String sessionId = null;
	private String[] messages = null;
	private Integer reportId = null;
	private String reportName = null;
	private String reportDescription = null;
	/**
	 * columns holds the ReportSchema entries that describe the result layout and results holds the
	 * ReportRow data; nothing here checks that the two agree.
	 */
	private ReportSchema[] columns = null;
	private ReportRow[] results = null;
	/**
	 * A plain string with no validation; it describes whatever output the call returned.
	 */
	private String contentType = null;
	private String lastRunStatus = null;
	/**
	 * Run timing comes in mixed types: lastRunTime is a BigDecimal, while lastRunDuration and
	 * averageRunTime are Integers. This class fixes no units for them.
	 */
	private BigDecimal lastRunTime = null;
	private Integer lastRunDuration = null;
	private String formatCode = null;
	private Integer averageRunTime = null;
	private String author = null;
	private String category = null;
	private String subCategory = null;
	/**
	 * Breadcrumbs and the selection arrays that follow (series, time aggregation, report tab,
	 * page, time slider) are separate references; check each one for null before iterating.
	 */
	private BreadCrumb[] breadcrumbs = null;
	private SeriesSelection[] seriesSelection = null;
	private TimeAggregationSelection[] timeAggregationSelection = null;
	private ReportTabSelection[] reportTabSelection = null;
	private ReportPageSelection[] reportPageSelection = null;
	private TimeSliderSelection[] timeSliderSelection = null;
	/**
	 * The sortable column list pairs with selectedSortColumn and selectedSortOrder further down,
	 * which hold the current choice.
	 */
	private SortableTableColumn[] sortableColumns = null;
	private RelatedReports relatedReports = null;
	private String authoringMode = null;
	/**
	 * A primitive boolean, so a value that was not sent reads as false; canDrill and isPrivate
	 * below are boxed and can be null.
	 */
	private boolean dashboardEnabled = false;
	private String dataOutput = null;
	private String reportTemplate = null;
	private String preRunFilterString = null;
	/**
	 * A ScheduleRecord, not the AdministrationSchedule that the administration beans use.
	 */
	private ScheduleRecord schedule = null;
	private String tags = null;
	private String datasource = null;
	private String viewName = null;
	/**
	 * Kept as a string rather than a Date; any parsing is left to the caller.
	 */
	private String lastModifiedDate = null;
	private Integer reportUsage = null;
	private String drillCode = null;
	/**
	 * Boxed flags with three states: true, false, and null when not sent. Unboxing null into a
	 * boolean throws NullPointerException.
	 */
	private Boolean canDrill = null;
	private Boolean isPrivate = null;
	/**
	 * A primitive boolean like dashboardEnabled, but its getter uses the get prefix:
	 * getCanSubscribeToReport.
	 */
	private boolean canSubscribeToReport = false;
	/**
	 * Kept as a single String, beside the structured binaryObjects array below.
	 */
	private String binaryData = null;
	private ReportChart[] charts = null;
	private ReportBinaryObject[] binaryObjects = null;
	private String reportStyle = null;
	/**
	 * GIS maps and Google maps are separate arrays of different types; a report may fill either,
	 * both or neither.
	 */
	private GISMap[] gisMap = null;
	private GMap[] googleMaps = null;
	/**
	 * Both are Integers with no range enforced here; they are meant to be read with
	 * sortableColumns.
	 */
	private Integer selectedSortColumn = null;
	private Integer selectedSortOrder = null;
	private ReportComment[] comments = null;
	/**
	 * Stored apart from reportId, so the two values may differ.
	 */
	private Integer displayedReportId = null;
	private DashboardDefinition dashboard = null;
	/**
	 * An array of Integer objects, so single entries can be null as well as the array itself.
	 */
	private Integer[] modifiedReports = null;
	private ReportFilter[] reportFilters = null;
	private StoryboardDescriptor[] storyboardDescriptors = null;
	/**
	 * The field has the same name as its type. Inside this class, KPI means the field where an
	 * expression is expected and the type where a type is expected.
	 */
	private KPI KPI = null;
	/**
	 * A single nested object rather than an array, unlike most of the report-specific data above.
	 */
	private DrillAnywhereTargets drillAnywhereTargets = null;

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String[] getMessages() {
		return messages;
	}

	public void setMessages(String[] messages) {
		this.messages = messages;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportDescription() {
		return reportDescription;
	}

	public void setReportDescription(String reportDescription) {
		this.reportDescription = reportDescription;
	}

	public ReportSchema[] getColumns() {
		return columns;
	}

	public void setColumns(ReportSchema[] columns) {
		this.columns = columns;
	}

	public ReportRow[] getResults() {
		return results;
	}

	public void setResults(ReportRow[] results) {
		this.results = results;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getLastRunStatus() {
		return lastRunStatus;
	}

	public void setLastRunStatus(String lastRunStatus) {
		this.lastRunStatus = lastRunStatus;
	}

	public BigDecimal getLastRunTime() {
		return lastRunTime;
	}

	public void setLastRunTime(BigDecimal lastRunTime) {
		this.lastRunTime = lastRunTime;
	}

	public Integer getLastRunDuration() {
		return lastRunDuration;
	}

	public void setLastRunDuration(Integer lastRunDuration) {
		this.lastRunDuration = lastRunDuration;
	}

	public String getFormatCode() {
		return formatCode;
	}

	public void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	public Integer getAverageRunTime() {
		return averageRunTime;
	}

	public void setAverageRunTime(Integer averageRunTime) {
		this.averageRunTime = averageRunTime;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public BreadCrumb[] getBreadcrumbs() {
		return breadcrumbs;
	}

	public void setBreadcrumbs(BreadCrumb[] breadcrumbs) {
		this.breadcrumbs = breadcrumbs;
	}

	public SeriesSelection[] getSeriesSelection() {
		return seriesSelection;
	}

	public void setSeriesSelection(SeriesSelection[] seriesSelection) {
		this.seriesSelection = seriesSelection;
	}

	public TimeAggregationSelection[] getTimeAggregationSelection() {
		return timeAggregationSelection;
	}

	public void setTimeAggregationSelection(TimeAggregationSelection[] timeAggregationSelection) {
		this.timeAggregationSelection = timeAggregationSelection;
	}

	public ReportTabSelection[] getReportTabSelection() {
		return reportTabSelection;
	}

	public void setReportTabSelection(ReportTabSelection[] reportTabSelection) {
		this.reportTabSelection = reportTabSelection;
	}

	public ReportPageSelection[] getReportPageSelection() {
		return reportPageSelection;
	}

	public void setReportPageSelection(ReportPageSelection[] reportPageSelection) {
		this.reportPageSelection = reportPageSelection;
	}

	public TimeSliderSelection[] getTimeSliderSelection() {
		return timeSliderSelection;
	}

	public void setTimeSliderSelection(TimeSliderSelection[] timeSliderSelection) {
		this.timeSliderSelection = timeSliderSelection;
	}

	public SortableTableColumn[] getSortableColumns() {
		return sortableColumns;
	}

	public void setSortableColumns(SortableTableColumn[] sortableColumns) {
		this.sortableColumns = sortableColumns;
	}

	public RelatedReports getRelatedReports() {
		return relatedReports;
	}

	public void setRelatedReports(RelatedReports relatedReports) {
		this.relatedReports = relatedReports;
	}

	public String getAuthoringMode() {
		return authoringMode;
	}

	public void setAuthoringMode(String authoringMode) {
		this.authoringMode = authoringMode;
	}

	public boolean isDashboardEnabled() {
		return dashboardEnabled;
	}

	public void setDashboardEnabled(boolean dashboardEnabled) {
		this.dashboardEnabled = dashboardEnabled;
	}

	public String getDataOutput() {
		return dataOutput;
	}

	public void setDataOutput(String dataOutput) {
		this.dataOutput = dataOutput;
	}

	public String getReportTemplate() {
		return reportTemplate;
	}

	public void setReportTemplate(String reportTemplate) {
		this.reportTemplate = reportTemplate;
	}

	public String getPreRunFilterString() {
		return preRunFilterString;
	}

	public void setPreRunFilterString(String preRunFilterString) {
		this.preRunFilterString = preRunFilterString;
	}

	public ScheduleRecord getSchedule() {
		return schedule;
	}

	public void setSchedule(ScheduleRecord schedule) {
		this.schedule = schedule;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public String getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(String lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public Integer getReportUsage() {
		return reportUsage;
	}

	public void setReportUsage(Integer reportUsage) {
		this.reportUsage = reportUsage;
	}

	public String getDrillCode() {
		return drillCode;
	}

	public void setDrillCode(String drillCode) {
		this.drillCode = drillCode;
	}

	public Boolean getCanDrill() {
		return canDrill;
	}

	public void setCanDrill(Boolean canDrill) {
		this.canDrill = canDrill;
	}

	/**
	 * Returns a Boolean despite the is prefix, and the matching setter is setIsPrivate, not
	 * setPrivate.
	 */
	public Boolean isPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(Boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	/**
	 * Returns a primitive, so it never yields null.
	 */
	public boolean getCanSubscribeToReport() {
		return canSubscribeToReport;
	}

	public void setCanSubscribeToReport(boolean canSubscribeToReport) {
		this.canSubscribeToReport = canSubscribeToReport;
	}

	public String getBinaryData() {
		return binaryData;
	}

	public void setBinaryData(String binaryData) {
		this.binaryData = binaryData;
	}

	public ReportChart[] getCharts() {
		return charts;
	}

	public void setCharts(ReportChart[] charts) {
		this.charts = charts;
	}

	public ReportBinaryObject[] getBinaryObjects() {
		return binaryObjects;
	}

	public void setBinaryObjects(ReportBinaryObject[] binaryObjects) {
		this.binaryObjects = binaryObjects;
	}

	public String getReportStyle() {
		return reportStyle;
	}

	public void setReportStyle(String reportStyle) {
		this.reportStyle = reportStyle;
	}

	public GISMap[] getGisMap() {
		return gisMap;
	}

	public void setGisMap(GISMap[] gisMap) {
		this.gisMap = gisMap;
	}

	public GMap[] getGoogleMaps() {
		return googleMaps;
	}

	public void setGoogleMaps(GMap[] googleMaps) {
		this.googleMaps = googleMaps;
	}

	public Integer getSelectedSortColumn() {
		return selectedSortColumn;
	}

	public void setSelectedSortColumn(Integer selectedSortColumn) {
		this.selectedSortColumn = selectedSortColumn;
	}

	public Integer getSelectedSortOrder() {
		return selectedSortOrder;
	}

	public void setSelectedSortOrder(Integer selectedSortOrder) {
		this.selectedSortOrder = selectedSortOrder;
	}

	public ReportComment[] getComments() {
		return comments;
	}

	public void setComments(ReportComment[] comments) {
		this.comments = comments;
	}

	public Integer getDisplayedReportId() {
		return displayedReportId;
	}

	public void setDisplayedReportId(Integer displayedReportId) {
		this.displayedReportId = displayedReportId;
	}

	public DashboardDefinition getDashboard() {
		return dashboard;
	}

	public void setDashboard(DashboardDefinition dashboard) {
		this.dashboard = dashboard;
	}

	public Integer[] getModifiedReports() {
		return modifiedReports;
	}

	public void setModifiedReports(Integer[] modifiedReports) {
		this.modifiedReports = modifiedReports;
	}

	public ReportFilter[] getReportFilters() {
		return reportFilters;
	}

	public void setReportFilters(ReportFilter[] reportFilters) {
		this.reportFilters = reportFilters;
	}

	public StoryboardDescriptor[] getStoryboardDescriptors() {
		return storyboardDescriptors;
	}

	public void setStoryboardDescriptors(StoryboardDescriptor[] storyboardDescriptors) {
		this.storyboardDescriptors = storyboardDescriptors;
	}

	public KPI getKPI() {
		return KPI;
	}

	/**
	 * The parameter has the same name as the field, so this.KPI is needed to reach the field.
	 */
	public void setKPI(KPI KPI) {
		this.KPI = KPI;
	}

	public DrillAnywhereTargets getDrillAnywhereTargets() {
		return drillAnywhereTargets;
	}

	/**
	 * Stored by reference like the other nested objects; later changes to the passed object show
	 * through.
	 */
	public void setDrillAnywhereTargets(DrillAnywhereTargets drillAnywhereTargets) {
		this.drillAnywhereTargets = drillAnywhereTargets;
	}

}
