/*
 * Carries the parameters of one report call as a serializable bean: who is calling (session,
 * login, password, NTLM flag, organisation), which report or object to run, output settings such
 * as language, image, binary and link URLs, filters, a schedule, and a long set of switches for
 * what the rendered page shows. Each field is paired with a getter and setter that read or write
 * it directly, with no validation and no link between fields, so any combination, nulls included,
 * can be set. Values that are never set keep the defaults written on their declarations.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's members.
 * Adding, removing or changing a field gives a different value, and requests serialized before the
 * change can then no longer be read back.
 */
public class ReportServiceRequest implements Serializable 
{
    /**
     * Identity and target fields start null. The Integer ones (orgId, reportId) use the wrapper
     * type so that null can stand for a value not given, which a primitive int, defaulting to 0,
     * could not tell apart from a real id.
     */
    private String sessionId = null;
    private String loginId = null;
    /**
     * Primitive boolean, so it is false unless setNtlm(true) is called.
     */
    private boolean ntlm = false;
    private String password = null;
    private Integer orgId = null;
    private String orgRef = null;
    private Integer reportId = null;
    private String objectName = null;
    
    /**
     * The public no-argument constructor builds a request with every field at its declared
     * default; all further state comes only through the setters.
     */
    public ReportServiceRequest(){}
    
    /**
     * reportRequest, languageCode and distributionText are free-form strings passed through
     * unchanged; no accessor here trims, checks or parses them.
     */
    private String reportRequest = null;
    private String languageCode = null;
    private String distributionText = null;
    
    /**
     * The URL and image type strings are kept exactly as set. None is parsed into a java.net.URL
     * here, so a malformed value only shows up wherever it is used.
     */
    private String imageURL = null;
    private String imageType = null;
    private String binaryURL = null;
    private String linkURL = null;
    
    /**
     * setFilters keeps the caller's array itself and getFilters hands that same reference back, so
     * changes either side makes to its elements are seen by the other. Null means no filters were
     * set.
     */
    private ReportFilter[] filters = null;
    
    /**
     * Display switches: twelve of the seventeen start true, while showLinks, showTimeSlider,
     * singlePage, showAlertImages and showAlertLegendTable start false. A request that never calls
     * these setters gets exactly this mix.
     */
    private boolean showTitle = true;
    private boolean showLinks = false;
    private boolean showAlerts = true;
    private boolean showDrillDownStack = true;
    private boolean showDrillThroughStack = true;
    private boolean showSeriesSelection = true;
    private boolean showTabs = true;
    private boolean showPageSelection = true;
    private boolean showTimeSlider = false;
    private boolean showTimeUnitSelection = true;
    private boolean singlePage = false;
    private boolean showAlertImages = false;
    private boolean showAlertLegendTable = false;
    private boolean showCharts = true;
    private boolean showSort = true;
    private boolean showCoDisplay = true;
    private boolean gisNavigation = true;
    
    /**
     * Null until setSortColumn is called, which keeps "no column chosen" apart from a column
     * numbered 0.
     */
    private Integer sortColumn = null;
    /**
     * The command and report-user fields are plain strings, null until set, with no checks on
     * their content.
     */
    private String alterationCommand = null;
    private String reportUserId = null;
    private String reportUserPassword = null;
    private String reportClientReferenceId = null;
    
    /**
     * The C-style declarator gives the same String[] type as the other array fields; the array is
     * stored and returned by reference, not copied.
     */
    private String reportOptions[] = null;
    
    private String reportBroadcastSubject = null;
    private String reportBroadcastContent = null;
    /**
     * ReportComment is held by reference; the getter returns the same object that was set.
     */
    private ReportComment reportComment = null;
    
    private Integer dashboardTabId = null;
    /**
     * Stored and returned by reference, like filters.
     */
    private DashboardFilter[] dashboardFilters = null;
    
    /**
     * ScheduleRecord is itself Serializable, so serializing a request that has a schedule set also
     * writes that record's fields.
     */
    private ScheduleRecord schedule = null;
    private String linkFormatterClass = null;
    private String dataFormattingOptionsType = null;
    
    /**
     * Chart and table sizes use Integer so that null can mean not given; nothing here checks for
     * zero or negative values.
     */
    private Integer chartWidth = null;
    private Integer chartHeight = null;
    private Integer chartScale = null;
    /**
     * Declared Boolean but initialised with false through autoboxing, so getFitTableWidth returns
     * Boolean.FALSE until changed. Calling setFitTableWidth(null) leaves it null, and code that
     * unboxes the getter's result would then throw NullPointerException.
     */
    private Boolean fitTableWidth = false;
    private Integer absoluteTableWidth = null;
    
    /**
     * chartPlacementCode, activeCharts and multiReportTag follow the same pattern: the string
     * starts null and the boolean starts false.
     */
    private String chartPlacementCode = null;
    private boolean activeCharts = false;
    private String multiReportTag = null;
    
    /**
     * The three drill-anywhere values are independent fields; setting one leaves the other two
     * unchanged.
     */
    private Integer drillAnywhereFieldId = null;
    private String drillAnywhereCellValue = null;
    private String drillAnywhereUniqueValueName = null;
    
    /**
     * Read and written through isMultiChartEnabled and setMultiChartEnabled, whose names differ
     * from this field's name.
     */
    private boolean multiChart = false;
    
    /**
     * Null until set; see getcommandsHistory for how its lower-case accessor names still map to a
     * bean property.
     */
    private String[] commandsHistory = null;
    
    /**
     * Starts false. Like every other field here, it has no effect inside this class and matters
     * only to whoever reads it.
     */
    private boolean keepState = false;
    
    /**
     * Has no initializer, but as an object field it still starts null, the same as the fields set
     * to null explicitly.
     */
    private GMap gmap;

    /**
     * Both Google Maps switches start false and each has its own is/set pair.
     */
    private boolean allowInteractiveGoogleMaps = false;
    
    private boolean triggerJSGoogleMapsSetup = false;

    /**
     * Returns the stored array itself, so the result is null when no dashboard filters were set.
     */
    public DashboardFilter[] getDashboardFilters() {
        return dashboardFilters;
    }

    public void setDashboardFilters(DashboardFilter[] dashboardFilters) {
        this.dashboardFilters = dashboardFilters;
    }

    public Integer getDashboardTabId() {
        return dashboardTabId;
    }

    public void setDashboardTabId(Integer dashboardTabId) {
        this.dashboardTabId = dashboardTabId;
    }

    public String getLoginId() 
    {
        return loginId;
    }

    public void setLoginId(String loginId) 
    {
        this.loginId = loginId;
    }

    public String getObjectName() 
    {
        return objectName;
    }

    public void setObjectName(String objectName) 
    {
        this.objectName = objectName;
    }

    public Integer getOrgId() 
    {
        return orgId;
    }

    public void setOrgId(Integer orgId) 
    {
        this.orgId = orgId;
    }
    
    public String getOrgRef()
    {
        return this.orgRef;
    }

    public void setOrgRef( String orgRef)
    {
        this.orgRef = orgRef;
    }
    
    public String getPassword() 
    {
        return password;
    }

    public void setPassword(String password) 
    {
        this.password = password;
    }

    public String getReportRequest() 
    {
        return reportRequest;
    }

    /**
     * The parameter is named reportFormat, yet it is stored unchanged as reportRequest and
     * returned by getReportRequest.
     */
    public void setReportRequest(String reportFormat) 
    {
        this.reportRequest = reportFormat;
    }

    public Integer getReportId() 
    {
        return reportId;
    }

    public void setReportId(Integer reportId) 
    {
        this.reportId = reportId;
    }

    public String getLanguageCode() 
    {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) 
    {
        this.languageCode = languageCode;
    }

	public ReportFilter[] getFilters() 
	{
		return filters;
	}

	public void setFilters(ReportFilter[] filters) 
	{
		this.filters = filters;
	}
	
	public String getImageURL() 
	{
		return imageURL;
	}

	public void setImageURL(String url) 
	{
		this.imageURL = url;
	}

    public boolean isShowAlertImages() 
    {
        return showAlertImages;
    }

    public void setShowAlertImages(boolean showAlertImages) 
    {
        this.showAlertImages = showAlertImages;
    }

    public boolean isShowAlerts() 
    {
        return showAlerts;
    }

    public void setShowAlerts(boolean showAlerts) 
    {
        this.showAlerts = showAlerts;
    }

    public boolean isShowCharts() 
    {
        return showCharts;
    }

    public void setShowCharts(boolean showCharts) 
    {
        this.showCharts = showCharts;
    }

    public boolean isShowLinks() 
    {
        return showLinks;
    }

    public void setShowLinks(boolean showLinks) 
    {
        this.showLinks = showLinks;
    }

    public boolean isShowTitle() 
    {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) 
    {
        this.showTitle = showTitle;
    }
    
    public Integer getSortColumn()
    {
        return this.sortColumn;
    }
    
    public void setSortColumn(Integer sortColumn)
    {
        this.sortColumn = sortColumn;
    }

    public String getSessionId() 
    {
        return sessionId;
    }
    
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public String getAlterationCommand() 
    {
        return alterationCommand;
    }

    public void setAlterationCommand(String alterationCommand) 
    {
        this.alterationCommand = alterationCommand;
    }

    public boolean isShowSort()
    {
        return showSort;
    }

    public void setShowSort(boolean showSort) 
    {
        this.showSort = showSort;
    }

    public String getLinkURL() 
    {
        return linkURL;
    }

    public void setLinkURL(String linkURL) 
    {
        this.linkURL = linkURL;
    }

    public String getBinaryURL() {
        return binaryURL;
    }

    public void setBinaryURL(String binaryURL) {
        this.binaryURL = binaryURL;
    }

    public String getReportUserId() 
    {
        return reportUserId;
    }

    public void setReportUserId(String reportUserId) 
    {
        this.reportUserId = reportUserId;
    }

    public String getReportUserPassword() 
    {
        return reportUserPassword;
    }

    public void setReportUserPassword(String reportUserPassword) 
    {
        this.reportUserPassword = reportUserPassword;
    }

    public String getReportClientReferenceId() 
    {
        return reportClientReferenceId;
    }

    public void setReportClientReferenceId(String reportClientReferenceId) 
    {
            this.reportClientReferenceId = reportClientReferenceId;
    }

    public String getImageType()
    {
        return imageType;
    }

    public void setImageType(String imageType)
    {
        this.imageType = imageType;
    }

    public boolean isSinglePage() 
    {
        return singlePage;
    }

    public void setSinglePage(boolean singlePage) 
    {
        this.singlePage = singlePage;
    }

    public String[] getReportOptions() 
    {
            return reportOptions;
    }

    public void setReportOptions(String[] reportOptions) 
    {
            this.reportOptions = reportOptions;
    }

    public String getReportBroadcastSubject() 
    {
        return reportBroadcastSubject;
    }

    public void setReportBroadcastSubject(String reportBroadcastSubject) 
    {
        this.reportBroadcastSubject = reportBroadcastSubject;
    }

    public String getReportBroadcastContent() 
    {
        return reportBroadcastContent;
    }

    public void setReportBroadcastContent(String reportBroadcastContent) 
    {
        this.reportBroadcastContent = reportBroadcastContent;
    }
    
    public ReportComment getReportComment ()
    {
        return this.reportComment;
    }
    
    public void setReportComment(ReportComment reportComment)
    {
        this.reportComment = reportComment;
    }

    public void setShowDrillDownStack(boolean showDrillDownStack) 
    {
        this.showDrillDownStack = showDrillDownStack;
    }

    public boolean isShowDrillDownStack() 
    {
        return showDrillDownStack;
    }

    public void setShowDrillThroughStack(boolean showDrillThroughStack) 
    {
        this.showDrillThroughStack = showDrillThroughStack;
    }

    public boolean isShowDrillThroughStack() 
    {
        return showDrillThroughStack;
    }

	public void setShowSeriesSelection(boolean showSeriesSelection) 
	{
		this.showSeriesSelection = showSeriesSelection;
	}

	public boolean isShowSeriesSelection() 
	{
		return showSeriesSelection;
	}
	
	public boolean isShowTabs() 
    {
		return showTabs;
	}

	public void setShowTabs(boolean showTabs) 
	{
		this.showTabs = showTabs;
	}

	public boolean isShowPageSelection() 
    {
		return showPageSelection;
	}

	public void setShowPageSelection(boolean showPageSelection) 
	{
		this.showPageSelection = showPageSelection;
	}
	
    public void setSchedule(ScheduleRecord schedule)
    {
        this.schedule = schedule;
    }
    
    public ScheduleRecord getSchedule()
    {
        return this.schedule;
    }

    public boolean isShowTimeSlider() 
    {
        return this.showTimeSlider;
    }

    public void setShowTimeSlider(boolean showTimeSlider) 
    {
        this.showTimeSlider = showTimeSlider;
    }

    public void setShowCoDisplay(boolean showCoDisplay) {
        this.showCoDisplay = showCoDisplay;
    }

    public boolean isShowCoDisplay() {
        return showCoDisplay;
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

	public String getDistributionText() {
		return distributionText;
	}

	public void setDistributionText(String distributionText) {
		this.distributionText = distributionText;
	}

	public boolean isActiveCharts() {
		return activeCharts;
	}

	public void setActiveCharts(boolean activeCharts) {
		this.activeCharts = activeCharts;
	}

	public boolean isGisNavigation() {
		return gisNavigation;
	}

	public void setGisNavigation(boolean gisNavigation) {
		this.gisNavigation = gisNavigation;
	}

	public String getMultiReportTag() {
		return multiReportTag;
	}

	public void setMultiReportTag(String multiReportTag) {
		this.multiReportTag = multiReportTag;
	}

	public Integer getDrillAnywhereFieldId() {
		return drillAnywhereFieldId;
	}

	public void setDrillAnywhereFieldId(Integer drillAnywhereFieldId) {
		this.drillAnywhereFieldId = drillAnywhereFieldId;
	}

	public String getDrillAnywhereCellValue() {
		return drillAnywhereCellValue;
	}

	public void setDrillAnywhereCellValue(String drillAnywhereCellValue) {
		this.drillAnywhereCellValue = drillAnywhereCellValue;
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

	/**
	 * The parameter name differs, but the value is stored unchanged as chartScale.
	 */
	public void setChartScale(Integer theScale) {
		this.chartScale = theScale;
	}

	public String getLinkFormatterClass() {
		return linkFormatterClass;
	}

	public void setLinkFormatterClass(String linkFormatterClass) {
		this.linkFormatterClass = linkFormatterClass;
	}

	public String getDrillAnywhereUniqueValueName() {
		return drillAnywhereUniqueValueName;
	}

	public void setDrillAnywhereUniqueValueName(String drillAnywhereUniqueValueName) {
		this.drillAnywhereUniqueValueName = drillAnywhereUniqueValueName;
	}

	public String getDataFormattingOptionsType() {
		return dataFormattingOptionsType;
	}

	public void setDataFormattingOptionsType(String dataFormattingOptionsType) {
		this.dataFormattingOptionsType = dataFormattingOptionsType;
	}

    /**
     * Under JavaBeans naming these accessors define a property called multiChartEnabled, so tools
     * that bind by property name see that name rather than multiChart.
     */
    public boolean isMultiChartEnabled () {
        return multiChart;
    }

    public void setMultiChartEnabled (boolean enabled) {
        this.multiChart = enabled;
    }
    
    /**
     * JavaBeans introspection decapitalizes the text after get and set, so this lower-case pair
     * still forms a property named commandsHistory. The array is shared with the caller, not
     * copied.
     */
    public String[] getcommandsHistory() {
        return commandsHistory;
    }
    
    public void setcommandsHistory(String[] commandsHistory) {
        this.commandsHistory = commandsHistory;
    }
    
    public boolean isKeepState() {
        return this.keepState;
    }
    
    public void setKeepState(boolean keepState) {
        this.keepState = keepState;
    }

    public GMap getGmap() 
    {
		return gmap;
	}

	public void setGmap(GMap gmap) 
	{
		this.gmap = gmap;
	}

	public boolean isShowTimeUnitSelection() {
        return showTimeUnitSelection;
    }

    public void setShowTimeUnitSelection(boolean showTimeUnitSelection) {
        this.showTimeUnitSelection = showTimeUnitSelection;
    }

    public boolean isNtlm() {
        return ntlm;
    }

    public void setNtlm(boolean ntlm) {
        this.ntlm = ntlm;
    }

    public boolean isShowAlertLegendTable() {
        return showAlertLegendTable;
    }

    public void setShowAlertLegendTable(boolean showAlertLegendTable) {
        this.showAlertLegendTable = showAlertLegendTable;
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
