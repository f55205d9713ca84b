package com.brinorix.mi.web.service;

import com.brinorix.util.Base64;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <h2>i4Report - Interactive Report</h2>
 * 
 * This object controls a report served through the report web service.
 * 
 * <h2>Run</h2>
 * <ol>
 * <li>i4Report.run() - runs the report. (i4Report.run(HashMap)/run(HashMap,String) are variants of this method)<br>
 * * <b>Note</b>: when using run(HashMap Storage,String Type), returned charts/objects are also populated into the
 * HashMap argument, Storage. This gives access to every chart (or blob) of a report that has more than one.
 * 
 * <li>i4Report.render() / i4Report.renderBinary() return the output of the last run.
 * </ol>
 * 
 * <b>Filters</b>:
 * The i4Report.getFilter[Value|Columns|Type|Ids|Schema] methods return the column names and
 * schema of the filters available for this report. The schema also holds the parent filter of
 * dependent filters.
 * 
 * You can set a filter value
 * using the setFilter method.          
 */

public class i4Report implements Serializable {
    
    /**
     * Every request from this class is sent with this organisation Id.
     */
    private static final Integer PRIMARY_ORG = new Integer(1);

    public static final int SORT_ASCENDING = 0;
    public static final int SORT_DESCENDING = 1;

    private String executionObject = null;
    private String sessionID = null;
    boolean errors = false;

    private String webServiceUserId = null;
    private String webServiceUserPassword = null;

    private String webServiceUserClientReferenceId = null;

    private String reportUserId = null;
    private String reportUserPassword = null;

    private String reportClientReferenceId = null;

    private String reportName = null;
    private String reportDescription = null;

    private Integer reportId = null;
    private String authoringMode = null;
    private String reportTemplate = null;
    private String dataOutput = null;
    private boolean dashboardEnabled = false;

    private String contentType = null;
    private String lastRunStatus = null;
    private BigDecimal lastRunTime = null;
    private Integer lastRunDuration = null;
    private String formatCode = null;
    private String requestStatus = null;

    private String[] messages = null;
    private ReportSchema[] columns = null;

    private ReportServiceClient rsc = null;

    private ReportComment[] comments = null;
    private BreadCrumb[] breadcrumbs = null;

    private SeriesSelection[] seriesSelection = null;
    private TimeAggregationSelection[] timeAggregationSelection = null;
    private ReportTabSelection[] reportTabSelection = null;
    private ReportPageSelection[] reportPageSelection = null;
    private TimeSliderSelection[] timeSliderSelection = null;
    private SortableTableColumn[] sortableColumns = null;
    private GISMap[] gisMap = null;
    private GMap[] googleMaps = null;
    
    private RelatedReports relatedReports = null;

    private String binaryData = null;

    /**
     * Filled only by a run or a response that returns charts; until then, getCharts() returns
     * null.
     */
    private HashMap charts = null;
    private HashMap blobs = null;

    private String reportStyle = null;

    private String imageURL = null;
    private String linkURL = null;
    private String binaryURL = null;

    private boolean showTitle = true;
    private boolean showLinks = true;
    private boolean showAlerts = true;
    private boolean showAlertImages = false;
    private boolean showAlertLegendTable = false;
    private boolean showCharts = true;
    private boolean showSort = true;
    private boolean singlePage = false;

    private boolean showDrillDownStack = true;
    private boolean showDrillThroughStack = true;
    private boolean showSeriesSelection = true;
    private boolean showTabs = true;
    private boolean showPageSelection = true;
    private boolean showTimeSlider = false;
    private boolean showTimeUnitSelection = true;
    private boolean showCoDisplay = true;
    private boolean gisNavigation = true;
    

    private int visibleColumns = 0;

    private String preReportRunFilter = null;

    /**
     * Keyed by filter Id and holding only the prompt filters found in the schema.
     */
    private HashMap filters = new HashMap();
    private String imageType = null;

    private String subCategory = null;

    private String category = null;

    private String author = null;

    private Integer averageRunTime = null;

    private String tags = null;
    private String datasource = null;
    private String viewName = null;
    private String lastModifiedDate = null;

    private Integer selectedSortColumn = null;
    private Integer selectedSortType = null;

    private Integer reportUsage = new Integer(0);

    private String drillCode = null;
    private Boolean canDrill = Boolean.FALSE;

    private ScheduleRecord subscriptionSchedule;

    private Integer chartWidth = null;
    private Integer chartHeight = null;
    private Integer chartScale = null;

    private Boolean fitTableWidth = Boolean.FALSE;
    private Integer absoluteTableWidth = null;
    private String chartPlacementCode = null;
    private boolean activeCharts = false;
    private boolean multiCharts = false;
    private String multiReportTag = null;
    private String linkFormatterClass = null;
    private String dataFormatterType = null;

    private String languageCode = null;
    
    private Boolean isPrivate = Boolean.FALSE;
    
    private boolean canUserSubscribe = false;

    /**
     * Starts empty rather than null, so run() always sends an array of options.
     */
    private String[] reportOptions = new String[0];
    
    private boolean allowInteractiveGoogleMaps = false;
    
    private boolean triggerJSGoogleMapsSetup = false;

    /**
     * <p>
     * i4Report constructor - in general
     * this constructor should NOT be called by end users.
     * </p>
     * <p>
     * Loads the report schema from the server; the identifier is either
     * the execution object name (String) or the report Id (Integer).
     * </p>
     * 
     * @param identifier
     * @param rsc
     * @param option - when <code>INCLUDEDELETED</code>, it is passed to the server as a report option
     * @throws WebserviceException
     */
    i4Report(Object identifier, ReportServiceClient rsc,
            String webServiceUserId, String webServiceUserPassword,
            String webServiceUserClientReferenceId, String reportUserId,
            String reportUserPassword, String reportClientReferenceId, String option)
            throws WebserviceException {

        this.rsc = rsc;

        // An identifier that is neither a String nor an Integer leaves both the object name and
        // the report Id null in the schema request.
        if(identifier instanceof java.lang.String) {
            this.executionObject = (String) identifier;
            this.reportId = null;
        } else if(identifier instanceof java.lang.Integer) {
            this.executionObject = null;
            this.reportId = (Integer) identifier;
        }

        this.webServiceUserId = webServiceUserId;
        this.webServiceUserPassword = webServiceUserPassword;
        this.webServiceUserClientReferenceId = webServiceUserClientReferenceId;

        // When no report user is given, the report is run as the web service user, taking its
        // password and client reference as well; a report user id given with a null password is
        // kept as it is.
        if(reportUserId == null) {
            this.reportUserId = webServiceUserId;
            this.reportUserPassword = webServiceUserPassword;
            this.reportClientReferenceId = webServiceUserClientReferenceId;
        } else {
            this.reportUserId = reportUserId;
            this.reportUserPassword = reportUserPassword;
            this.reportClientReferenceId = reportClientReferenceId;
        }

        this.languageCode = rsc.getRsr().getLanguageCode();

        ReportServiceRequest rsr = new ReportServiceRequest();

        ReportServiceResponse rs = new ReportServiceResponse();

        rsr.setLoginId(this.webServiceUserId);
        rsr.setPassword(this.webServiceUserPassword);
        rsr.setOrgId(PRIMARY_ORG);
        rsr.setReportRequest("SCHEMA");
        rsr.setObjectName(this.executionObject);
        rsr.setReportId(this.reportId);

        rsr.setOrgRef(this.webServiceUserClientReferenceId);
        rsr.setReportUserId(this.reportUserId);
        rsr.setReportUserPassword(this.reportUserPassword);
        rsr.setReportClientReferenceId(this.reportClientReferenceId);

        // The session id is still null here, so the schema request opens a new session; the id
        // returned at the end of this constructor is then sent with every later request on this
        // report.
        rsr.setSessionId(this.sessionID);
        rsr.setLanguageCode(this.languageCode);
        // The option is forwarded only when it is exactly INCLUDEDELETED; any other value,
        // including null, sends no report options with the schema request.
        if("INCLUDEDELETED".equals(option)) {
            String[] ops = new String[1];
            ops[0] = option;
            rsr.setReportOptions(ops);
        }

        rs = this.rsc.doWebServicesRequest(rsr);

        // Any non-zero error code aborts construction before the response is read, so no partly
        // filled report is returned.
        if(rs.getErrorCode() != null && rs.getErrorCode().intValue() != 0)
            throw new WebserviceException(rs.getErrorCode().intValue());

        this.columns = rs.getColumns();

        this.visibleColumns = 0;

        if(this.columns.length > 0) {
            for(int i = 0; i < this.columns.length; i++) {
                ReportSchema rsb = this.columns[i];

                // Only columns whose hidden flag is explicitly false are counted; a null flag
                // counts as not visible.
                if(rsb.getHidden() != null && !rsb.getHidden()) {
                    this.visibleColumns++;
                }

                // Only prompt filters get an entry in the filter map, keyed by filter Id with no
                // value. The setFilter, getFilterValue and getFilterIds methods all work only on
                // these entries.
                if(rsb.getFilterId() != null) {
                    if(rsb.getPrompt()) {
                        ReportFilter rf = new ReportFilter();

                        rf.setFilterId(rsb.getFilterId());
                        rf.setDataValue(null);

                        this.filters.put(rsb.getFilterId(), rf);
                    }
                }
            }
        }

        this.reportName = rs.getReportName();
        // The Id is always taken from the response, so a report looked up by execution object name
        // still has a numeric Id for the sort, command and run requests that follow.
        this.reportId = rs.getReportId();
        this.contentType = rs.getContentType();
        this.lastRunStatus = rs.getLastRunStatus();
        this.lastRunTime = rs.getLastRunTime();
        this.lastRunDuration = rs.getLastRunDuration();
        this.formatCode = rs.getFormatCode();
        this.requestStatus = rs.getStatusCode();
        this.sessionID = rs.getSessionId();
        this.averageRunTime = rs.getAverageRunTime();
        this.author = rs.getAuthor();
        this.category = rs.getCategory();
        this.subCategory = rs.getSubCategory();
        this.reportDescription = rs.getReportDescription();
        this.breadcrumbs = rs.getBreadcrumbs();
        this.seriesSelection = rs.getSeriesSelection();
        this.timeAggregationSelection = rs.getTimeAggregationSelection();
        this.reportTabSelection = rs.getReportTabSelection();
        this.reportPageSelection = rs.getReportPageSelection();
        this.timeSliderSelection = rs.getTimeSliderSelection();
        this.sortableColumns = rs.getSortableColumns();
        this.relatedReports = rs.getRelatedReports();
        this.authoringMode = rs.getAuthoringMode();
        this.dashboardEnabled = rs.isDashboardEnabled();
        this.dataOutput = rs.getDataOutput();
        this.reportTemplate = rs.getReportTemplate();
        this.preReportRunFilter = rs.getPreRunFilterString();
        this.subscriptionSchedule = rs.getSchedule();

        // The ## marker stands for the chart's report index, the key under which run() keeps the
        // chart; the report Id is not part of it.
        this.imageURL = "image.jsp?Id=##";
        this.binaryURL = "binary.jsp?Id=##";
        this.linkURL = "javascript:postCommand('##');";

        this.messages = rs.getMessages();

        this.tags = rs.getTags();
        this.datasource = rs.getDatasource();
        this.viewName = rs.getViewName();
        this.lastModifiedDate = rs.getLastModifiedDate();

        this.reportUsage = rs.getReportUsage();

        this.drillCode = rs.getDrillCode();
        this.canDrill = rs.getCanDrill();

        this.isPrivate = rs.isPrivate();
        
        this.canUserSubscribe = rs.getCanSubscribeToReport();
    }

    /**
     * <p>
     * i4Report constructor - in general
     * this constructor should NOT be called by end users.
     * </p>
     * 
     * @param identifier
     * @param rsc
     * @throws WebserviceException
     */
    i4Report(Object identifier, ReportServiceClient rsc,
            String webServiceUserId, String webServiceUserPassword,
            String webServiceUserClientReferenceId, String reportUserId,
            String reportUserPassword, String reportClientReferenceId)
            throws WebserviceException {
        this(identifier, rsc, webServiceUserId, webServiceUserPassword, webServiceUserClientReferenceId, reportUserId,
                reportUserPassword, reportClientReferenceId, null);
    }

    i4Report(String ObjectName, ReportServiceClient rsc, String password)
            throws WebserviceException {
        this(ObjectName, rsc, rsc.getUsername(), password, rsc
                .getClientReferenceId(), null, null, null);
    }

    /**
     * This constructor should NOT be invoked by the end user.
     * 
     * @param rs
     * @throws WebserviceException
     */
    public i4Report(ReportServiceResponse rs, HashMap Storage)
            throws WebserviceException {
        // A Storage map is required here, unlike in run(), where it may be null; a missing map is
        // reported as error -2.
        if(Storage == null)
            throw new WebserviceException(-2);

        // A null error code is treated as success, as it is in run().
        if(rs.getErrorCode() != null && rs.getErrorCode().intValue() != 0)
            throw new WebserviceException(rs.getErrorCode().intValue());

        // This constructor reads no schema columns, so the column array stays null and the filter
        // map stays empty.
        this.reportName = rs.getReportName();
        this.reportId = rs.getReportId();
        this.contentType = rs.getContentType();
        this.lastRunStatus = rs.getLastRunStatus();
        this.lastRunTime = rs.getLastRunTime();
        this.lastRunDuration = rs.getLastRunDuration();
        this.formatCode = rs.getFormatCode();
        this.requestStatus = rs.getStatusCode();
        this.sessionID = rs.getSessionId();
        this.averageRunTime = rs.getAverageRunTime();
        this.author = rs.getAuthor();
        this.category = rs.getCategory();
        this.subCategory = rs.getSubCategory();
        this.reportDescription = rs.getReportDescription();
        this.breadcrumbs = rs.getBreadcrumbs();
        this.seriesSelection = rs.getSeriesSelection();
        this.timeAggregationSelection = rs.getTimeAggregationSelection();
        this.reportTabSelection = rs.getReportTabSelection();
        this.reportPageSelection = rs.getReportPageSelection();
        this.relatedReports = rs.getRelatedReports();
        this.timeSliderSelection = rs.getTimeSliderSelection();
        this.sortableColumns = rs.getSortableColumns();
        this.authoringMode = rs.getAuthoringMode();
        this.dashboardEnabled = rs.isDashboardEnabled();
        this.dataOutput = rs.getDataOutput();
        this.reportTemplate = rs.getReportTemplate();
        this.preReportRunFilter = rs.getPreRunFilterString();
        this.subscriptionSchedule = rs.getSchedule();

        this.contentType = rs.getContentType();
        this.lastRunStatus = rs.getLastRunStatus();
        this.lastRunTime = rs.getLastRunTime();
        this.lastRunDuration = rs.getLastRunDuration();
        this.formatCode = rs.getFormatCode();
        this.requestStatus = rs.getStatusCode();

        this.reportUsage = rs.getReportUsage();
        
        this.gisMap = rs.getGisMap();

        this.googleMaps = rs.getGoogleMaps();
        
        this.canUserSubscribe = rs.getCanSubscribeToReport();
        
        this.binaryData = rs.getBinaryData();

        // Charts are keyed by report index. When two charts share an index, the later one replaces
        // the earlier one in both this map and Storage.
        if(rs.getCharts() != null && rs.getCharts().length > 0) {
            this.charts = new HashMap();

            for(int i = 0; i < rs.getCharts().length; i++) {
                ReportChart rc = rs.getCharts()[i];
                this.charts.put(rc.getReportIndex(), rc);

                if(Storage != null)
                    Storage.put(rc.getReportIndex(), rc);
            }
        }

        // Binary objects are keyed by their own key and go into the same Storage map as the
        // charts, so a blob key equal to a chart index replaces that chart in Storage.
        if(rs.getBinaryObjects() != null && rs.getBinaryObjects().length > 0) {
            this.blobs = new HashMap();

            for(int i = 0; i < rs.getBinaryObjects().length; i++) {
                ReportBinaryObject rc = rs.getBinaryObjects()[i];
                this.blobs.put(rc.getKey(), rc);

                if(Storage != null)
                    Storage.put(rc.getKey(), rc);
            }
        }

        this.reportStyle = rs.getReportStyle();
    }

    /**
     * Sort this report by a column in a direction (either SORT_ASCENDING,SORT_DESCENDING)
     * 
     * The command is only sent if the column index is within the report's columns.
     * 
     * @param column
     * @param Direction
     * @throws WebserviceException
     */
    public void sortBy(int column, int Direction) throws WebserviceException {
        // A column at or past the end of the schema is dropped without sending a request or
        // reporting it.
        if(column < columns.length) {
            // Sent as pipe-separated fields: report Id 42, column 3, SORT_DESCENDING gives
            // "SORT|42|3|1".
            this.runCommand("SORT|" + this.reportId + "|" + column + "|" +
                    Direction);
        }
    }

    /**
     * Run a raw command on this report, other than sortBy
     * 
     * Allows for executing raw commands against a server.
     * 
     * @param Command - the command to run, in the format the server expects
     * 
     * @throws WebserviceException
     */
    public void runCommand(String Command) throws WebserviceException {
        // Unlike run(), this request carries only the web service credentials, not the report user
        // ones.
        ReportServiceRequest rsr = new ReportServiceRequest();

        rsr.setLoginId(this.webServiceUserId);
        rsr.setPassword(this.webServiceUserPassword);

        rsr.setOrgRef(this.webServiceUserClientReferenceId);

        rsr.setOrgId(PRIMARY_ORG);
        rsr.setReportRequest("COMMAND");
        rsr.setAlterationCommand(Command);
        rsr.setReportId(this.reportId);
        rsr.setSessionId(this.sessionID);
        rsr.setLanguageCode(this.languageCode);

        // The response is discarded, so the report's fields keep their old values until the next
        // run.
        this.rsc.doWebServicesRequest(rsr);
    }

    /**
     * Asks the server for the Id of the report currently displayed
     * in this report's session.
     * 
     * @return
     * @throws WebserviceException
     */
    public Integer getDisplayedReportId() throws WebserviceException {
        ReportServiceRequest rsr = new ReportServiceRequest();

        rsr.setLoginId(this.webServiceUserId);
        rsr.setPassword(this.webServiceUserPassword);
        rsr.setOrgRef(this.webServiceUserClientReferenceId);
        rsr.setOrgId(PRIMARY_ORG);
        rsr.setReportRequest("GETDISPLAYEDREPORTID");
        rsr.setReportId(this.reportId);
        rsr.setSessionId(this.sessionID);
        // Sent without the report user credentials or the language code; the answer comes straight
        // from the response.
        return this.rsc.doWebServicesRequest(rsr).getDisplayedReportId();
    }

    /**
     * Run this report - this will run the report HTML, and cause the rendered report to be
     * populated in i4Report.binaryData
     * 
     * In order to retrieve the charts for the report (there can be rendered charts for each report)
     * use the i4Report.getCharts() method.
     * 
     * @throws WebserviceException
     */
    public void run() throws WebserviceException {
        this.run(null);
    }

    /**
     * A variant on regular report runs - HTML, using a storage HashMap
     * 
     * @param Storage - the storage location for other report objects
     * @throws WebserviceException
     */
    public void run(HashMap Storage) throws WebserviceException {
        // The no-argument run() reaches here with a null Storage, so charts and blobs are kept
        // only on this object.
        this.run(Storage, "HTML");
    }

    /**
     * A variant on regular report runs.
     * 
     * @param Storage - the storage location for other report objects
     * @param Type - the type of report to run
     * @throws WebserviceException
     */
    public void run(HashMap Storage, String Type) throws WebserviceException {
        // The multi-chart setting comes from the multiCharts field, which is false unless
        // setMultiCharts was called.
        this.run(Storage, Type, this.isMultiCharts());
    }

    /**
     * This variant on the regular report execution call allows for choosing
     * the rendering type of the report.
     * 
     * @param Storage
     * @param Type - the rendering type to request
     * @param multiChart - whether multiple charts are enabled for this run
     * @throws WebserviceException
     */
    public void run(HashMap Storage, String Type, boolean multiChart)
            throws WebserviceException {
        ReportServiceRequest rsr = new ReportServiceRequest();
        ReportServiceResponse rs = new ReportServiceResponse();

        rsr.setLoginId(this.webServiceUserId);
        rsr.setPassword(this.webServiceUserPassword);

        rsr.setOrgRef(this.webServiceUserClientReferenceId);
        rsr.setReportUserId(this.reportUserId);
        rsr.setReportUserPassword(this.reportUserPassword);
        rsr.setReportClientReferenceId(this.reportClientReferenceId);

        rsr.setSessionId(this.sessionID);
        rsr.setMultiChartEnabled(multiChart);

        rsr.setOrgId(PRIMARY_ORG);
        rsr.setReportRequest(Type);
        rsr.setReportId(this.reportId);
        rsr.setImageURL(this.imageURL);
        rsr.setBinaryURL(this.binaryURL);

        rsr.setShowTitle(showTitle);
        rsr.setShowCharts(showCharts);
        rsr.setShowLinks(showLinks);
        rsr.setShowAlerts(showAlerts);
        rsr.setShowAlertImages(showAlertImages);
        rsr.setShowAlertLegendTable(showAlertLegendTable);
        rsr.setShowSort(showSort);
        rsr.setLinkURL(linkURL);
        rsr.setImageType(imageType);
        rsr.setSinglePage(singlePage);

        rsr.setShowDrillDownStack(showDrillDownStack);
        rsr.setShowDrillThroughStack(showDrillThroughStack);
        rsr.setShowSeriesSelection(showSeriesSelection);
        rsr.setShowTabs(showTabs);
        rsr.setShowPageSelection(showPageSelection);
        rsr.setShowTimeSlider(showTimeSlider);
        rsr.setShowTimeUnitSelection(showTimeUnitSelection);
        rsr.setShowCoDisplay(showCoDisplay);
        rsr.setGisNavigation(gisNavigation);

        rsr.setChartPlacementCode(this.chartPlacementCode);
        rsr.setChartWidth(this.chartWidth);
        rsr.setChartHeight(this.chartHeight);
        rsr.setChartScale(this.chartScale);
        rsr.setFitTableWidth(this.fitTableWidth);
        rsr.setAbsoluteTableWidth(this.absoluteTableWidth);
        rsr.setActiveCharts(this.activeCharts);
        rsr.setMultiReportTag(this.multiReportTag);
        rsr.setLinkFormatterClass(this.linkFormatterClass);
        rsr.setLanguageCode(this.languageCode);
        rsr.setDataFormattingOptionsType(this.dataFormatterType);
        rsr.setReportOptions(this.reportOptions);
        rsr.setAllowInteractiveGoogleMaps(this.allowInteractiveGoogleMaps);
        rsr.setTriggerJSGoogleMapsSetup(this.triggerJSGoogleMapsSetup); 

        // Only filters with a non-null value are sent. A filter marked omitted holds an empty
        // string rather than null, so it is still sent with its omitted flag set.
        Iterator f = this.filters.values().iterator();
        ReportFilter[] filterArray = null;
        ArrayList filters = new ArrayList();

        while(f.hasNext()) {
            ReportFilter rf = (ReportFilter) f.next();

            if(rf.getDataValue() != null) {
                filters.add(rf);
            }
        }

        // With no filter values set, setFilters is never called, so the request carries no filter
        // array at all.
        if(filters.size() > 0) {
            filterArray = new ReportFilter[filters.size()];
            filters.toArray(filterArray);
            rsr.setFilters(filterArray);
        }

        rs = this.rsc.doWebServicesRequest(rsr);

        // A non-zero error code throws before any state is updated, so the values from the
        // previous run stay in place.
        if(rs.getErrorCode() != null && rs.getErrorCode().intValue() != 0)
            throw new WebserviceException(rs.getErrorCode().intValue());

        this.contentType = rs.getContentType();
        this.lastRunStatus = rs.getLastRunStatus();
        this.lastRunTime = rs.getLastRunTime();
        this.lastRunDuration = rs.getLastRunDuration();
        this.formatCode = rs.getFormatCode();
        this.requestStatus = rs.getStatusCode();
        this.breadcrumbs = rs.getBreadcrumbs();
        this.seriesSelection = rs.getSeriesSelection();
        this.timeAggregationSelection = rs.getTimeAggregationSelection();
        this.reportTabSelection = rs.getReportTabSelection();
        this.reportPageSelection = rs.getReportPageSelection();
        this.timeSliderSelection = rs.getTimeSliderSelection();
        this.sortableColumns = rs.getSortableColumns();
        this.selectedSortColumn = rs.getSelectedSortColumn();
        this.selectedSortType = rs.getSelectedSortOrder();
        this.relatedReports = rs.getRelatedReports();
        this.drillCode = rs.getDrillCode();
        this.canDrill = rs.getCanDrill();

        // Replaced on every successful run, even when the response holds no data; render() and
        // renderBinary() then report that nothing is available.
        this.binaryData = rs.getBinaryData();

        this.gisMap = rs.getGisMap();

        this.googleMaps = rs.getGoogleMaps();
        this.isPrivate = rs.isPrivate();

        // A new chart map is made only when the response has charts. A run that returns none
        // leaves the charts from the previous run in place.
        if(rs.getCharts() != null && rs.getCharts().length > 0) {
            this.charts = new HashMap();

            for(int i = 0; i < rs.getCharts().length; i++) {
                ReportChart rc = rs.getCharts()[i];
                this.charts.put(rc.getReportIndex(), rc);

                if(Storage != null)
                    Storage.put(rc.getReportIndex(), rc);
            }
        }

        // Like the charts, the blob map is replaced only when this run returned binary objects.
        if(rs.getBinaryObjects() != null && rs.getBinaryObjects().length > 0) {
            this.blobs = new HashMap();

            for(int i = 0; i < rs.getBinaryObjects().length; i++) {
                ReportBinaryObject rc = rs.getBinaryObjects()[i];
                this.blobs.put(rc.getKey(), rc);

                if(Storage != null)
                    Storage.put(rc.getKey(), rc);
            }
        }

        this.reportStyle = rs.getReportStyle();
    }

    /**
     * This method populates the comments for this report, accessible through getComments()
     * 
     * @return - whether the comments were retrieved successfully or not.
     */
    public boolean populateComments() {
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();
            ReportServiceResponse rs = new ReportServiceResponse();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);

            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);

            rsr.setSessionId(this.sessionID);

            rsr.setOrgId(PRIMARY_ORG);
            rsr.setReportRequest("GETCOMMENTS");
            rsr.setReportId(this.reportId);
            rs = this.rsc.doWebServicesRequest(rsr);
            // On failure, the comments from the earlier call are kept.
            this.comments = rs.getComments();

        } catch(Exception e) {
            return false;
        }

        return true;
    }

    /**
     * A method used to post comments
     * @param ParentCommentId - the Parent for this comment, used in order to support comment threads
     * @param Comment - the text of the comment
     * @return - whether the comment posted successfully
     */
    public boolean postComment(Integer ParentCommentId, String Comment) {
        return postComment(ParentCommentId, Comment, null);
    }

    /**
     * Posts a comment for this report and refreshes the comment list; any failure returns false.
     */
    public boolean postComment(Integer ParentCommentId, String Comment, Integer authorId) {
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();
            ReportServiceResponse rs = new ReportServiceResponse();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);
            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);
            rsr.setSessionId(this.sessionID);

            rsr.setOrgId(PRIMARY_ORG);
            rsr.setReportRequest("LEAVECOMMENT");
            rsr.setReportId(this.reportId);

            ReportComment rc = new ReportComment();
            rc.setParentCommentId(ParentCommentId);
            rc.setReportId(this.reportId);
            rc.setComment(Comment);
            
            // The author is sent only when it is given, so otherwise the server decides the
            // author.
            if(authorId!=null)
                rc.setAuthorId(authorId);

            rsr.setReportComment(rc);
            rs = this.rsc.doWebServicesRequest(rsr);
            // The comment list is refreshed from the response of the post itself.
            this.comments = rs.getComments();

        } catch(Exception e) {
            return false;
        }

        return true;
    }
    
    /**
     * Replaces the stored schedule with the one from the server, which may be null; any exception
     * returns false and keeps the old schedule.
     */
    public boolean populateSubscription() {
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();
            ReportServiceResponse rs = new ReportServiceResponse();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);
            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);
            rsr.setSessionId(this.sessionID);

            rsr.setOrgId(PRIMARY_ORG);
            rsr.setReportRequest("SUBSCRIBEDETAILS");
            rsr.setReportId(this.reportId);
            
            rs = this.rsc.doWebServicesRequest(rsr);
            this.subscriptionSchedule = rs.getSchedule();

        } catch(Exception e) {
            return false;
        } 

        return true;
    }

    /**
     * A method to delete comments
     * @param CommentId
     * @return - whether the comment was deleted successfully
     */
    public boolean deleteComment(Integer CommentId) {
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);

            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);

            rsr.setSessionId(this.sessionID);

            rsr.setOrgId(PRIMARY_ORG);
            rsr.setReportRequest("DELETECOMMENT");
            rsr.setReportId(this.reportId);

            ReportComment rc = new ReportComment();
            rc.setCommentId(CommentId);
            rsr.setReportComment(rc);
            // The comment list is not refreshed here; call populateComments() to see the deletion.
            this.rsc.doWebServicesRequest(rsr);

        } catch(Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Retrieve the prompt values of a filter
     * 
     * The filter values already set on this report are sent
     * with the request.
     * 
     * @param filterId
     * @return - the values, or null on failure
     */
    public ArrayList retrieveFilterPromptValues(Integer filterId) {
        ArrayList results = new ArrayList();

        try {
            ReportServiceRequest rsr = new ReportServiceRequest();
            ReportServiceResponse rs = new ReportServiceResponse();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);

            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);

            rsr.setSessionId(this.sessionID);

            rsr.setOrgId(PRIMARY_ORG);
            // The filter Id is passed as the object name of the request.
            rsr.setObjectName(filterId.toString());
            rsr.setReportRequest("FILTEROPTIONS");
            rsr.setReportId(this.reportId);
            rsr.setLanguageCode(this.languageCode);

            // The values already set on the other filters go with the request, so the options
            // returned for a dependent filter follow its parent's current value.
            Iterator f = this.filters.values().iterator();
            ReportFilter[] filterArray = null;
            ArrayList filters = new ArrayList();

            while(f.hasNext()) {
                ReportFilter rf = (ReportFilter) f.next();

                if(rf.getDataValue() != null) {
                    filters.add(rf);
                }
            }

            if(filters.size() > 0) {
                filterArray = new ReportFilter[filters.size()];
                filters.toArray(filterArray);
                rsr.setFilters(filterArray);
            }

            rs = this.rsc.doWebServicesRequest(rsr);

            String[] result = null;

            // Each entry added to the list is the String[] data value of one result row.
            for(int o = 0; o < rs.getResults().length; o++) {
                result = rs.getResults()[o].getDataValue();
                results.add(result);
            }

            return results;
        } catch(Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Check if the filter has dependent children
     * 
     * Example:
     * Country->State
     * Productgroup->ProductLine->ProductName
     * 
     * @param filterId
     * @return
     */
    public boolean filterHasDependantChildren(Integer filterId) {

        // A null Id or an Id of 0 never has children and is not looked up.
        if(filterId == null || filterId.intValue() == 0)
            return false;

        ReportSchema[] filters = this.getFilterSchema();

        if(filters == null)
            return false;

        for(int i = 0; i < filters.length; i++) {
            // A child is any filter column whose parent filter Id equals this one; only one level
            // is checked.
            if(filterId.equals(filters[i].getParentFilterId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * This method requests the report details from the server, stores the response
     * on the ReportServiceClient and reads the comments from it.
     * 
     * @return - whether the details were retrieved successfully or not.
     */
    public boolean populateDetails() {
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();
            ReportServiceResponse rs = new ReportServiceResponse();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);

            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);

            rsr.setSessionId(this.sessionID);

            rsr.setOrgId(PRIMARY_ORG);
            // The request type is the same as in populateComments(); the two differ only in the
            // response also being stored on the client.
            rsr.setReportRequest("GETCOMMENTS");
            rsr.setReportId(this.reportId);
            rs = this.rsc.doWebServicesRequest(rsr);
            // The whole response is also stored on the client, so other code can read the details
            // from there.
            rsc.setRs(rs);
            this.comments = rs.getComments();

            return true;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Subscribe the report user to this report
     * @param schedule - the schedule of the subscription
     * @return - whether the subscription request succeeded or not.
     */
    public boolean subscribeToReport(ScheduleRecord schedule) {
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);

            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);
            rsr.setSessionId(this.sessionID);

            rsr.setReportRequest("SUBSCRIBE");
            rsr.setOrgId(PRIMARY_ORG);
            rsr.setReportId(this.reportId);
            rsr.setSchedule(schedule);
            // The response is not read, so the return value shows only that no exception was
            // raised.
            this.rsc.doWebServicesRequest(rsr);
        } catch(Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Unsubscribe the report user from this report
     * @return - whether the unsubscribe request succeeded or not.
     */
    public boolean unsubscribe() {
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);

            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);
            rsr.setSessionId(this.sessionID);

            rsr.setReportRequest("UNSUBSCRIBE");
            rsr.setOrgId(PRIMARY_ORG);
            rsr.setReportId(this.reportId);
            // The response is not read, so the return value shows only that no exception was
            // raised.
            this.rsc.doWebServicesRequest(rsr);
        } catch(Exception e) {
            return false;

        }

        return true;
    }


    /**
     * Distribute this report to the inboxes of the recipients
     * @param recipients - the destinations
     * @return - whether the report has distributed successfully or not.
     */
    public boolean distributeReport(String[] recipients)
            throws WebserviceException {
        // Inbox distribution sends no subject and no attachment type; only the recipients are
        // passed on.
        return broadcastReport(null, null, recipients, null, "DISTRIBUTEINBOX");
    }
    
    public boolean distributeReport(String[] recipients, String message)
    throws WebserviceException {
        // The message is passed as the content, so it is also sent as the distribution text.
        return broadcastReport(null, message, recipients, null, "DISTRIBUTEINBOX");
    }

    /**
     * Distribute this report
     * @param Subject - the subject of the report (email subject)
     * @param content - the text content for the email (email body)
     * @param recipients - email addresses (i.e. destinations)
     * @param attachmentType - format of the attachment that is sent with the email.
     * @return - whether the record has distributed successfully or not.
     */
    public boolean broadcastReport(String Subject, String content,
            String[] recipients, String attachmentType)
            throws WebserviceException {
        return broadcastReport(Subject, content, recipients, attachmentType,
                "SENDTOEMAIL");
    }

    /**
     * Broadcasts the report with the given distribution method
     * @param Subject
     * @param content
     * @param recipients
     * @param attachmentType
     * @param distributeMethod
     * @return
     * @throws WebserviceException
     */
    public boolean broadcastReport(String Subject, String content,
            String[] recipients, String attachmentType, String distributeMethod)
            throws WebserviceException {
        // Every failure, including a server exception, is turned into false, so callers get the
        // result only as the return value.
        try {
            ReportServiceRequest rsr = new ReportServiceRequest();

            rsr.setLoginId(this.webServiceUserId);
            rsr.setPassword(this.webServiceUserPassword);

            rsr.setOrgRef(this.webServiceUserClientReferenceId);
            rsr.setReportUserId(this.reportUserId);
            rsr.setReportUserPassword(this.reportUserPassword);
            rsr.setReportClientReferenceId(this.reportClientReferenceId);
            rsr.setSessionId(this.sessionID);

            rsr.setReportRequest(distributeMethod);
            rsr.setOrgId(PRIMARY_ORG);
            // The attachment type travels as the alteration command, and the recipients as the
            // report options.
            rsr.setAlterationCommand(attachmentType);
            rsr.setReportId(this.reportId);
            rsr.setReportBroadcastSubject(Subject);
            rsr.setReportBroadcastContent(content);
            // The content is sent twice, as the broadcast content and as the distribution text, so
            // the email and inbox methods both find it.
            rsr.setDistributionText(content);
            rsr.setReportOptions(recipients);
            rsr.setLanguageCode(this.languageCode);
            this.rsc.doWebServicesRequest(rsr);
        } catch(Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Render non text based (e.g. PDF)
     * @return - returns the rendered report as a byte[]
     */
    public byte[] renderBinary() {
        if(this.binaryData != null) {
            // Returns the decoded bytes of the last run, or null if no run has set any data yet.
            return Base64.decode(this.binaryData);
        } else {
            return null;
        }
    }

    /**
     * Render this report
     * @return
     */
    public String render() {
        if(this.binaryData != null) {
            // Decodes the last run's data as UTF-8 text. Before any data exists, this returns a
            // fixed message instead of null.
            return Base64.decodeToUTF8String(this.binaryData);
        } else {
            return "Report has not been run";
        }
    }

    /**
     * @return <code>String</code>
     * <p>
     * The "Report Name"
     * </p>
     */
    public String getReportName() {
        return reportName;
    }

    /**
     *   {@link #getReportName()}
     * @param reportName
     */
    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     * @return <code>String</code>
     * <p>
     * The "Content Type" for this report
     * </p>
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * @return <code>String</code> - the execution object name for this report
     */
    public String getExecutionObject() {
        return executionObject;
    }

    /**
     * @return <code>String</code> - the formatCode 
     */
    public String getFormatCode() {
        return formatCode;
    }

    /**
     * @return <code>Integer</code> - the duration of the last run of this report.
     */
    public Integer getLastRunDuration() {
        return lastRunDuration;
    }

    /**
     * @return <code>String</code> - the status of the last run for this report
     */
    public String getLastRunStatus() {
        return lastRunStatus;
    }

    /**
     * @return <code>BigDecimal</code> - the last run time of the report.
     */
    public BigDecimal getLastRunTime() {
        return lastRunTime;
    }

    /**
     * @return <code>int</code>
     * <p>
     * The port of the report service client
     * </p>
     */
    public int getPort() {
        return this.rsc.getPort();
    }

    /**
     * <p>
     * The reportId of the report is sent with every subsequent request for this report.
     * </p> 
     * @return <code>Integer</code>
     */
    public Integer getReportId() {
        return reportId;
    }

    /**
     * <p>
     * This is handled <i>inside</i> the object so you may never need to use this method
     * </p>
     * @return <code>String</code>
     */
    public String getRequestStatus() {
        return requestStatus;
    }

    /**
     * @return <code>String</code> - the username of the report service client
     */
    public String getUsername() {
        return this.rsc.getUsername();
    }

    /**
     * @return <code>String</code> - the web services host of the report service client
     */
    public String getWebServicesURL() {
        return this.rsc.getWebServicesHost();
    }

    /**
     * @return <code>String[]</code>
     * <p>
     * Message(s) from the Server
     * </p>
     */
    public String[] getMessages() {
        return messages;
    }

    /**
     * @return <code>HashMap</code>
     * <p>
     * Report charts of the last run, keyed by the report index of the <code>ReportChart</code>.
     * </p>
     * @see HashMap
     * @see ReportChart
     */
    public HashMap getCharts() {
        return charts;
    }

    /**
     * @return <code>HashMap</code>
     * <p>
     * Binary objects of the last run, keyed by the key of the <code>ReportBinaryObject</code>.
     * </p>
     * @see HashMap
     * @see ReportBinaryObject
     */
    public HashMap getBlobs() {
        return blobs;
    }

    /**
     * @param charts - the charts to point to the report
     * 
     * {@link #getCharts()}
     */
    public void setCharts(HashMap charts) {
        this.charts = charts;
    }

    /**
     * This method sets the i4Report filter for this report - using the column Name and Filter value.
     * Filters are applied by setting them on the report, and then re-running the report.<br>
     * In order to access a list of all the filter columns in this report, please use the getFilterColumns() method. All
     * columns that appear in that list are valid for this method
     * @param ColumnName
     * @param DataValue
     * @return - If the Filter field was valid or not
     * @see #getFilterColumns()
     */
    public boolean setFilter(String ColumnName, String DataValue) {
        ReportSchema rs = null;

        for(int i = 0; i < columns.length; i++) {
            rs = columns[i];

            // The column name must match exactly, including case. The first filter column with
            // that name wins, and false is returned when that column is not a prompt filter.
            if(ColumnName.equals(rs.getColumnName()) &&
                    rs.getFilterId() != null) {
                return setFilterById(rs.getFilterId(), DataValue);
            }
        }

        return false;
    }

    /**
     * Set the filter value by Id. The ids can be retrieved from the
     * getFilterIds() method
     * @param filterId - the "primary key" of the filter
     * @param value - the value to set
     * @return - <code>true</code> if the filterId is valid, <code>false</code> otherwise
     */
    public boolean setFilterById(Integer filterId, String value) {
        // Only filter Ids loaded as prompt filters from the schema are accepted; any other Id is
        // rejected without changing the map.
        if(!this.filters.containsKey(filterId))
            return false;

        ReportFilter rf = (ReportFilter) this.filters.get(filterId);
        // Setting a value always clears the omitted flag, which undoes an earlier
        // setFilterOmittedById.
        rf.setIsOmitted(Boolean.FALSE);
        rf.setDataValue(value);

        return true;
    }
    
    public boolean setFilterOmittedById(Integer filterId) {
        if(!this.filters.containsKey(filterId))
            return false;

        ReportFilter rf = (ReportFilter) this.filters.get(filterId);        
        // An empty string rather than null, so run() still sends this filter along with its
        // omitted flag.
        rf.setDataValue("");
        rf.setIsOmitted(Boolean.TRUE);

        return true;
    }

    /**
     * This method returns the current value of the i4Report filter on a column.
     * In order to access a list of all the filter columns in this report, please use the getFilterColumns() method. All
     * columns that appear in that list are valid for this method
     * @param ColumnName
     * @return - the current value for DataValue - null if the Filter field is invalid
     * @see #getFilterColumns()
     */
    public String getFilterValue(String ColumnName, String DataValue) {
        ReportSchema rs = null;

        for(int i = 0; i < columns.length; i++) {
            rs = columns[i];

            // The column name is matched with case, unlike in getColumnType().
            if(ColumnName.equals(rs.getColumnName()) &&
                    rs.getFilterId() != null) {
                return getFilterValueById(rs.getFilterId());
            }
        }

        return null;
    }

    /**
     * Get the filter value by Id. The ids can be retrieved from the
     * getFilterIds() method
     * @param filterId - the "primary key" of the filter
     * @return - the current value for DataValue - null if the Filter field is invalid
     */
    public String getFilterValueById(Integer filterId) {
        // Returns null both for an unknown Id and for a known filter that has no value yet.
        if(!this.filters.containsKey(filterId))
            return null;

        ReportFilter rf = (ReportFilter) this.filters.get(filterId);

        return rf.getDataValue();
    }

    /**
     * This method gets the i4Report Filter for a Filter Id. A null value will mean that the FilterId was not valid.
     * @return - the ReportSchema that represents the filter - else null
     * @param filterId - the filter Id we want the filter of
     */
    public ReportSchema getFilterColumn(Integer filterId) {
        ReportSchema rs = null;

        for(int i = 0; i < columns.length; i++) {
            rs = columns[i];

            // Returns the first column carrying this filter Id.
            if(filterId.equals(rs.getFilterId())) {
                return rs;
            }
        }

        return null;
    }

    /**
     * This method returns all the filter columns. The only columns in this list are to be used as parameters in the
     * getFilter/setFilter methods
     * @return - the filter columns
     * @see i4Report#getFilterValue(String, String)
     * @see i4Report#setFilter(String, String)
     */
    public String[] getFilterColumns() {
        ReportSchema[] schema = this.getFilterSchema();

        String[] names = new String[schema.length];

        for(int i = 0; i < schema.length; i++) {
            names[i] = schema[i].getColumnName();
        }

        return names;
    }

    /**
     * Returns the filter primary keys. Primary keys, in the context of
     * a running report session, are unique to every filter.
     * @return
     */
    public Integer[] getFilterIds() {
        // The order follows the HashMap iteration and is not sorted; use getFilterSchema() for a
        // sorted list.
        Integer[] filterIds = new Integer[this.filters.size()];

        this.filters.keySet().toArray(filterIds);

        return filterIds;
    }

    /**
     * This method returns the sorted schema of every filter column of this report.
     * @return - the filter schemas
     * @see i4Report#getFilterColumn(Integer)
     */
    public ReportSchema[] getFilterSchema() {
        ReportSchema rs = null;
        ArrayList al = new ArrayList();

        Iterator it = this.filters.keySet().iterator();
        Integer id = null;

        while(it.hasNext()) {
            id = (Integer) it.next();
            // Filter Ids that have no matching column are skipped, so the result may be shorter
            // than getFilterIds().
            rs = this.getFilterColumn(id);
            if(rs == null)
                continue;
            al.add(rs);
        }

        ReportSchema[] arr = new ReportSchema[al.size()];
        al.toArray(arr);
        // Sorted by the natural ordering of ReportSchema, which getFilterColumns() also follows.
        Arrays.sort(arr);

        return arr;
    }

    /**
     * Method to return the data type of a column
     * @param ColumnName
     * @return
     */
    public String getColumnType(String ColumnName) {
        for(int y = 0; y < columns.length; y++) {
            ReportSchema rs = columns[y];

            // The names are compared after upper-casing both, so the match ignores case.
            if((rs.getColumnName().toUpperCase())
                    .equals(ColumnName.toUpperCase())) {
                return rs.getDataType();
            }
        }

        return null;

    }

    /**
     * This method retrieves the filter type on this
     * field.
     * @param ColumnName
     * @return
     */
    public String getFilterType(String ColumnName) {
        ReportSchema rs = null;

        for(int i = 0; i < columns.length; i++) {
            rs = columns[i];

            // The name is matched with case, and only columns that carry a filter Id count.
            if(ColumnName.equals(rs.getColumnName()) &&
                    rs.getFilterId() != null) {
                return rs.getFilterType();
            }
        }

        return null;
    }

    /**
     * Retrieve the filter type for this report based on the filterId
     * rather than on the ColumnName
     * 
     * @return String (the filter type)
     */
    public String getFilterTypeById(Integer filterId) {
        ReportSchema rs = this.getFilterColumn(filterId);

        if(rs == null)
            return null;

        return rs.getFilterType();
    }

    /**
     * Provides the display name for a column.
     * 
     * @param colName - the column name against which the display name is
     *  looked up.
     *  
     * @return the "display name" of the column on this specific report 
     */
    public String getColumnDisplayName(String colName) {

        // first we loop through, and check out each column for its name.

        for(int i = 0; i < columns.length; i++) {

            // compare the column name with the one provided, ignoring case.
            // If they match we will return the display name.

            if(columns[i].getColumnName().equalsIgnoreCase(colName)) {
                return columns[i].getDisplayName();
            }
        }

        return null;
    }

    /**
     * Pretty printed report
     */
    public String toString() {
        // The capacity only sizes the first buffer; longer output still grows it.
        StringBuffer p = new StringBuffer(2000);

        p.append("Report Name: ");
        p.append(reportName);
        p.append("\nReport Id: ");
        p.append(this.reportId);
        p.append("\nReport Format: ");
        p.append(formatCode);
        p.append("\nReport Content-Type: ");
        p.append(contentType);
        p.append("\nReport Execution Object Name: ");
        p.append(executionObject);

        if(this.messages != null) {
            for(int i = 0; i < this.messages.length; i++) {
                p.append("\nMessage ");
                p.append(i);
                p.append(": ");
                p.append(this.messages[i]);
            }
        }

        // Columns are null when the report was built from a response, so the columns are then left
        // out.
        if(this.columns != null) {
            for(int i = 0; i < this.columns.length; i++) {
                p.append("\nColumn ");
                p.append(i);
                p.append(": ");
                p.append(this.columns[i].toString());
            }
        }

        p.append("\n");

        return p.toString();
    }

    public boolean isShowAlertImages() {
        return showAlertImages;
    }

    public void setShowAlertImages(boolean showAlertImages) {
        this.showAlertImages = showAlertImages;
    }

    public boolean isShowAlerts() {
        return showAlerts;
    }

    public void setShowAlerts(boolean showAlerts) {
        this.showAlerts = showAlerts;
    }

    public boolean isShowCharts() {
        return showCharts;
    }

    public void setShowCharts(boolean showCharts) {
        this.showCharts = showCharts;
    }

    public boolean isShowLinks() {
        return showLinks;
    }

    public void setShowLinks(boolean showLinks) {
        this.showLinks = showLinks;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowSort() {
        return showSort;
    }

    public void setShowSort(boolean showSort) {
        this.showSort = showSort;
    }

    public int getVisibleColumns() {
        return visibleColumns;
    }

    /**
     * Overrides the count of visible columns made when the schema was loaded.
     */
    public void setVisibleColumns(int visibleColumns) {
        this.visibleColumns = visibleColumns;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getBinaryURL() {
        return binaryURL;
    }

    public void setBinaryURL(String binaryURL) {
        this.binaryURL = binaryURL;
    }

    public String getAuthoringMode() {
        return this.authoringMode;
    }

    public boolean isDashboardEnabled() {
        return this.dashboardEnabled;
    }

    public String getDataOutput() {
        return dataOutput;
    }

    public String getReportTemplate() {
        return reportTemplate;
    }

    public String getPreReportRunFilter() {
        return preReportRunFilter;
    }

    public void setPreReportRunFilter(String preReportRunFilter) {
        this.preReportRunFilter = preReportRunFilter;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public ReportSchema[] getColumns() {
        return columns;
    }

    public String getReportStyle() {
        return reportStyle;
    }

    public boolean isSinglePage() {
        return this.singlePage;
    }

    public void setSinglePage(boolean singlePage) {
        this.singlePage = singlePage;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getCategory() {
        return category;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getAverageRunTime() {
        return averageRunTime;
    }

    public ReportComment[] getComments() {
        return comments;
    }

    public void setComments(ReportComment[] comments) {
        this.comments = comments;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewName() {
        return viewName;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setBreadcrumbs(BreadCrumb[] breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public BreadCrumb[] getBreadcrumbs() {
        return breadcrumbs;
    }

    public void setShowDrillDownStack(boolean showDrillDownStack) {
        this.showDrillDownStack = showDrillDownStack;
    }

    public boolean isShowDrillDownStack() {
        return showDrillDownStack;
    }

    public void setShowDrillThroughStack(boolean showDrillThroughStack) {
        this.showDrillThroughStack = showDrillThroughStack;
    }

    public boolean isShowDrillThroughStack() {
        return showDrillThroughStack;
    }

    public void setSeriesSelection(SeriesSelection[] seriesSelection) {
        this.seriesSelection = seriesSelection;
    }

    public SeriesSelection[] getSeriesSelection() {
        return seriesSelection;
    }

    public void setShowSeriesSelection(boolean showSeriesSelection) {
        this.showSeriesSelection = showSeriesSelection;
    }

    public boolean isShowSeriesSelection() {
        return showSeriesSelection;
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

    public boolean isShowTabs() {
        return showTabs;
    }

    public void setShowTabs(boolean showTabs) {
        this.showTabs = showTabs;
    }

    public boolean isShowPageSelection() {
        return showPageSelection;
    }

    public void setShowPageSelection(boolean showPageSelection) {
        this.showPageSelection = showPageSelection;
    }

    public ReportPageSelection[] getReportPageSelection() {
        return reportPageSelection;
    }

    public void setReportPageSelection(ReportPageSelection[] reportPageSelection) {
        this.reportPageSelection = reportPageSelection;
    }

    public void setSubscriptionSchedule(ScheduleRecord subscriptionSchedule) {
        this.subscriptionSchedule = subscriptionSchedule;
    }

    public ScheduleRecord getSubscriptionSchedule() {
        return subscriptionSchedule;
    }

    public boolean isShowTimeSlider() {
        return showTimeSlider;
    }

    public void setShowTimeSlider(boolean showTimeSlider) {
        this.showTimeSlider = showTimeSlider;
    }

    public boolean isShowTimeUnitSelection() {
        return showTimeUnitSelection;
    }

    public void setShowTimeUnitSelection(boolean showTimeUnitSelection) {
        this.showTimeUnitSelection = showTimeUnitSelection;
    }

    public TimeSliderSelection[] getTimeSliderSelection() {
        return timeSliderSelection;
    }

    public void setTimeSliderSelection(TimeSliderSelection[] timeSliderSelection) {
        this.timeSliderSelection = timeSliderSelection;
    }

    public Integer getSelectedSortColumn() {
        // A report that has not been sorted reports -1 rather than null, and that -1 is stored on
        // the object.
        if(null == this.selectedSortColumn)
            this.selectedSortColumn = new Integer(-1);

        return selectedSortColumn;
    }

    public void setSelectedSortColumn(Integer selectedSortColumn) {
        this.selectedSortColumn = selectedSortColumn;
    }

    public Integer getSelectedSortType() {
        // A report with no sort type reports -1 rather than null, and that -1 is stored on the
        // object.
        if(null == this.selectedSortType)
            this.selectedSortType = new Integer(-1);

        return selectedSortType;
    }

    public void setSelectedSortType(Integer selectedSortType) {
        this.selectedSortType = selectedSortType;
    }

    public RelatedReports getRelatedReports() {
        // Never returns null: when the server sent no related reports, an empty set for this
        // report's Id is made and kept.
        if(null == this.relatedReports) {
            this.relatedReports = new RelatedReports(reportId, new RelatedReport[0]);
        }

        return relatedReports;
    }

    public void setRelatedReports(RelatedReports relatedReports) {
        this.relatedReports = relatedReports;
    }

    public boolean isShowCoDisplay() {
        return showCoDisplay;
    }

    public void setShowCoDisplay(boolean showCoDisplay) {
        this.showCoDisplay = showCoDisplay;
    }

    public Integer getChartWidth() {
        return chartWidth;
    }

    public void setChartWidth(Integer chartWidth) {
        this.chartWidth = chartWidth;
    }

    public Boolean getFitTableWidth() {
        return fitTableWidth;
    }

    public void setFitTableWidth(Boolean fitTableWidth) {
        this.fitTableWidth = fitTableWidth;
    }

    public String getChartPlacementCode() {
        return chartPlacementCode;
    }

    public void setChartPlacementCode(String chartPlacementCode) {
        this.chartPlacementCode = chartPlacementCode;
    }

    public Integer getAbsoluteTableWidth() {
        return absoluteTableWidth;
    }

    public void setAbsoluteTableWidth(Integer absoluteTableWidth) {
        this.absoluteTableWidth = absoluteTableWidth;
    }

    public boolean isActiveCharts() {
        return activeCharts;
    }

    public void setActiveCharts(boolean activeCharts) {
        this.activeCharts = activeCharts;
    }

    public SortableTableColumn[] getSortableColumns() {
        // Never returns null: when the server sent no sortable columns, an empty array is kept.
        if(null == this.sortableColumns)
            this.sortableColumns = new SortableTableColumn[0];

        return sortableColumns;
    }

    public void setSortableColumns(SortableTableColumn[] sortableColumns) {
        this.sortableColumns = sortableColumns;
    }

    public boolean isGisNavigation() {
        return gisNavigation;
    }

    public void setGisNavigation(boolean gisNavigation) {
        this.gisNavigation = gisNavigation;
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

    public Integer getReportUsage() {
        return reportUsage;
    }

    public void setReportUsage(Integer reportUsage) {
        this.reportUsage = reportUsage;
    }

    public String getMultiReportTag() {
        return multiReportTag;
    }

    public void setMultiReportTag(String multiReportTag) {
        this.multiReportTag = multiReportTag;
    }

    public GISMap[] getGisMap() {
        return this.gisMap;
    }

    public void setGisMap(GISMap[] gisMap) {
        this.gisMap = gisMap;
    }

    public Integer getChartHeight() {
        return chartHeight;
    }

    public void setChartHeight(Integer chartHeight) {
        this.chartHeight = chartHeight;
    }

    public Integer getChartScale() {
        return chartScale;
    }

    public void setChartScale(Integer chartScale) {
        this.chartScale = chartScale;
    }

    public GMap[] getGoogleMaps() {
        return this.googleMaps;
    }

    public void setGoogleMaps(GMap[] googleMaps) {
        this.googleMaps = googleMaps;
    }

    public String getLinkFormatterClass() {
        return linkFormatterClass;
    }

    public void setLinkFormatterClass(String linkFormatterClass) {
        this.linkFormatterClass = linkFormatterClass;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Boolean isPrivate() {
        return this.isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getDataFormatterType() {
        return this.dataFormatterType;
    }

    public void setDataFormatterType(String dataFormatterType) {
        this.dataFormatterType = dataFormatterType;
    }

    public boolean canUserSubscribe() {
        return this.canUserSubscribe;
    }

    public void setCanUserSubscribe(boolean canUserSubscribe) {
        this.canUserSubscribe = canUserSubscribe;
    }

    public boolean isMultiCharts() {
        return multiCharts;
    }

    public void setMultiCharts(boolean multiCharts) {
        this.multiCharts = multiCharts;
    }

    public boolean isShowAlertLegendTable() {
        return showAlertLegendTable;
    }

    public void setShowAlertLegendTable(boolean showAlertLegendTable) {
        this.showAlertLegendTable = showAlertLegendTable;
    }

    public String[] getReportOptions() {
        return reportOptions;
    }

    public void setReportOptions(String[] reportOptions) {
        this.reportOptions = reportOptions;
    }

    public boolean isAllowInteractiveGoogleMaps() {
        return allowInteractiveGoogleMaps;
    }

    public void setAllowInteractiveGoogleMaps(boolean allowInteractiveGoogleMaps) {
        this.allowInteractiveGoogleMaps = allowInteractiveGoogleMaps;
    }

    public boolean isTriggerJSGoogleMapsSetup() {
        return triggerJSGoogleMapsSetup;
    }

    public void setTriggerJSGoogleMapsSetup(boolean triggerJSGoogleMapsSetup) {
        this.triggerJSGoogleMapsSetup = triggerJSGoogleMapsSetup;
    }
}
