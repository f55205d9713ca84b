package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;

/**
 * ReportServiceClient is a client that interfaces with the report web service
 * and provides a toolset to call methods that will return an
 * @see i4Report an instance of a report running in the i4.Portal.
 *
 */
public class ReportServiceClient implements Serializable {
	
    /**
     * Every request built in this class sends this org id. No method lets a caller choose another.
     */
    private static final Integer PRIMARYORG = new Integer(1);
    /**
     * Shared by all instances and created once by getReportService. Only the internal path uses
     * it.
     */
    private static ReportServiceInterface reportService = null;
	/**
	 * whether request logging is enabled
	 */
	public static final boolean logging = false; 
	
	//variables used during a request to the web services and its response
	private String serviceURL = null;
	private String webServicesHost = null;
	private int port = -1;
	protected String username = null;
	protected String password = null;
	/**
	 * Sent with every request and replaced by the session id in each response, so calls on one
	 * instance reuse the service session. It is null until the first response arrives.
	 */
	protected String sessionId = null;
	protected String[] messages = null;
	protected boolean secure = false;
	protected boolean internal = false;
	protected String clientReferenceId = null;
	/**
	 * The latest request and response. Every call replaces them, so getRsr and getRs only reflect
	 * the most recent call.
	 */
	private ReportServiceRequest rsr = new ReportServiceRequest();
	private ReportServiceResponse rs = null;
	
	/**
	 * contains the error code provided in the latest web services request.
	 */
	protected Integer errorCode = null;
	
	/**
	 * No-Arg constructor, uses the internal service with no user credentials and tests the connection.
	 * @throws WebserviceException
	 */
	public ReportServiceClient() throws WebserviceException{
		this(null, null);
	}
	
	/**
	 * Constructs a ReportServiceClient that uses the internal service and tests the connection.
	 * @throws WebserviceException
	 * @param username
	 * @param password
	 */
	public ReportServiceClient(String username, String password) throws WebserviceException{
		// Uses the internal service, so host, port and serviceURL stay unset: the in-process path
		// never builds a URL.
		this(null, -1, username, password, null, false, true, null, true);
	}
	
	/**
	 * Constructs a ReportServiceClient instance, defaults to secure=false with a default service URL, and tests the connection.
	 * @param webServiceHost
	 * @param webServicePort
	 * @param username
	 * @param password
	 * @throws WebserviceException
	 */
	public ReportServiceClient(String webServiceHost, int webServicePort, String username, String password) throws WebserviceException{
		// External HTTP call to the default service path. The port must be valid, because it is
		// placed into the URL as given.
		this(webServiceHost, webServicePort, username, password, "/services/ReportService", false, false, null, true);
	}
	
	/**
	 * Constructs a ReportServiceClient instance with a default service URL, and tests the connection.
	 * @param webServiceHost
	 * @param webServicePort
	 * @param username
	 * @param password
	 * @param secure - whether or not to use a secure connection http:// vs https://
	 * @throws WebserviceException
	 */
	public ReportServiceClient(String webServiceHost, int webServicePort, String username, String password, boolean secure) throws WebserviceException{
		this(webServiceHost, webServicePort, username, password, "/services/ReportService", secure, false, null, true);
	}	
	
	/**
	 * Constructs a ReportServiceClient instance, defaults to no secure connection, and tests the connection.
	 * @param webServiceHost
	 * @param webServicePort
	 * @param username
	 * @param password
	 * @param serviceURL
	 * @throws WebserviceException
	 */
	public ReportServiceClient(String webServiceHost, int webServicePort, String username, String password, String serviceURL) throws WebserviceException{
		this(webServiceHost, webServicePort, username, password, serviceURL, false, false, null, true);	
	}

	/**
	 * Constructs a ReportServiceClient instance and tests the connection
	 * @param webServiceHost
	 * @param webServicePort
	 * @param username
	 * @param password
	 * @param serviceURL
	 * @param secure - whether or not to use a secure connection http:// vs https://
	 * @throws WebserviceException
	 */
	public ReportServiceClient(String webServiceHost, int webServicePort, String username, String password, String serviceURL, boolean secure, boolean internal) throws WebserviceException{
		this(webServiceHost, webServicePort, username, password, serviceURL, secure, internal, null, true);	
	}
	
	/**
	 * Sends no credentials, so the test request and later calls carry null username and password.
	 */
	public ReportServiceClient(String webServiceHost, int webServicePort, String serviceURL, boolean secure, boolean internal, String clientReferenceId) throws WebserviceException{
		this(webServiceHost, webServicePort, null, null, serviceURL, secure, internal, clientReferenceId, true);
	}
	
	
	public ReportServiceClient(String webServiceHost, int webServicePort, String username, String password, String serviceURL, boolean secure, boolean internal, String clientReferenceId) throws WebserviceException{
		this(webServiceHost, webServicePort, username, password, serviceURL, secure, internal, clientReferenceId, true);
	}
	
	/**
	 * Constructs a ReportServiceClient instance
	 * @param webServiceHost
	 * @param webServicePort
	 * @param username
	 * @param password
	 * @param serviceURL
	 * @param secure - boolean for http vs https
	 * @param test - if this equals true, then the ReportServiceClient will send a test request to the web services as soon as it is created 
	 * @throws WebserviceException
	 */
	public ReportServiceClient(String webServiceHost, int webServicePort, String username, String password, String serviceURL, boolean secure, boolean internal, String clientReferenceId, boolean test) throws WebserviceException{
		this.webServicesHost = webServiceHost;
		this.port = webServicePort;
		this.username = username;
		this.password = password;
		this.serviceURL = serviceURL;
		this.secure = secure;		
		this.internal = internal;
		this.clientReferenceId = clientReferenceId; 
		// The test runs only after every field is assigned, because testConnection reads the
		// credentials, clientReferenceId and the internal/secure settings. Any non-zero result
		// aborts construction with that code.
		if(test){
			int result = testConnection();
			if(result != 0)
				throw new WebserviceException("Webservices ErrorCode: "+WebserviceException.getErrorString(result), result);
		}
	}
	
	//================================================================================
	//   MAIN API METHOD CALLS
	//================================================================================
	
	/**
	 * Loads a report to run within the Reporting Services system. 
	 * 
	 * @param ObjectName  The Object Name of the report you wish to load.  
	 * @return i4Report   Interface to run reports and get results.  
	 */
	public i4Report LoadReport(String ObjectName) {
		
		i4Report reportInstance = null;
		
		try {
			// A load failure is not thrown. The method returns null and leaves the cause in
			// errorCode for getErrorCode.
			reportInstance = new i4Report(ObjectName,this, username, password, clientReferenceId, null, null, null);
		} catch (WebserviceException e) {
			this.errorCode = new Integer(e.getErrorCode());
    		return null;
		}
		return reportInstance;
	}
	

	/**
	 * Get a report within the Reporting Services system. 
	 * 
	 * @param reportId  The report Id you wish to load.  
	 * @return i4Report   Interface to run reports and get results.  
	 */
	public i4Report LoadReport(Integer reportId) {

		i4Report reportInstance = null;

		try {
			reportInstance = new i4Report(reportId,this, username, password, clientReferenceId, null, null, null);
		} catch (WebserviceException e) {
			this.errorCode = new Integer(e.getErrorCode());
			return null;
		}
		return reportInstance;
	}
    
	/**
	 * Loads a report using the reportUserId and reportUserPassword as the user running the report
	 * @param objectName
	 * @param reportUserId
	 * @param reportUserPassword
	 * @param reportUserClientReferenceId - external object reference
	 * @return - a located i4Report object
	 */
    public i4Report loadReportForUser(String objectName, String reportUserId, String reportUserPassword, String reportUserClientReferenceId){
        
        i4Report reportInstance = null;
        
        try {
            // Sends this client's credentials and the report user's credentials together. The
            // report runs as the report user.
            reportInstance = new i4Report(objectName, this, username, password, clientReferenceId, reportUserId, reportUserPassword, reportUserClientReferenceId);
        } catch (WebserviceException e) {
    		this.errorCode = new Integer(e.getErrorCode());
            return null;
        }
        
        return reportInstance;
    }

	/**
	 * Loads a report using the reportUserId and reportUserPassword as the user running the report
	 * @param reportId
	 * @param reportUserId
	 * @param reportUserPassword
	 * @param reportUserClientReferenceId - external object reference
	 * @return - a located i4Report object
	 */
	public i4Report loadReportForUser(Integer reportId, String reportUserId, String reportUserPassword, String reportUserClientReferenceId){

		i4Report reportInstance = null;

		try {
			reportInstance = new i4Report(reportId, this, username, password, clientReferenceId, reportUserId, reportUserPassword, reportUserClientReferenceId);
		} catch (WebserviceException e) {
    		this.errorCode = new Integer(e.getErrorCode());
			return null;
		}

		return reportInstance;
	}

	/**
	 * Loads a report, including deleted reports, using the reportUserId and reportUserPassword as the user running the report
	 * @param reportId
	 * @param reportUserId
	 * @param reportUserPassword
	 * @param reportUserClientReferenceId - external object reference
	 * @return - a located i4Report object
	 */
	public i4Report loadDeletedReportForUser(Integer reportId, String reportUserId, String reportUserPassword, String reportUserClientReferenceId){

		i4Report reportInstance = null;

		try {
			// The extra "INCLUDEDELETED" argument is the only difference from loadReportForUser.
			reportInstance = new i4Report(reportId, this, username, password, clientReferenceId, reportUserId, reportUserPassword, reportUserClientReferenceId, "INCLUDEDELETED");
		} catch (WebserviceException e) {
    		this.errorCode = new Integer(e.getErrorCode());
			return null;
		}

		return reportInstance;
	}
        
    /**
	 * Loads a dashboard tab for creation or execution.
     * @param tabId
     * @return - a fully loaded dashboard tab
     */
    public DashboardDefinition loadDashboardTab(Integer tabId){
    	return loadDashboardTab(tabId, this.username, this.password, this.clientReferenceId);
    }
    
    /**
     * Loads a dashboard tab using the reportUserId and reportUserPassword as the user running the report
     * @param tabId
     * @param reportUserId
     * @param reportUserPassword
     * @param reportUserClientReferenceId - external object reference
     * @return - a located dashboard tab
     */
    public DashboardDefinition loadDashboardTab(Integer tabId, String reportUserId, String reportUserPassword, String reportUserClientReferenceId){
    	   	
    	// Fresh request and response objects per call, so no field from an earlier call is carried
    	// over.
    	rsr = new ReportServiceRequest();
        rs = new ReportServiceResponse();
    	
        rsr.setReportUserId(reportUserId);
        rsr.setReportUserPassword(reportUserPassword);
        rsr.setOrgId(PRIMARYORG);
        rsr.setReportRequest("LOADDASHBOARDTAB");
        rsr.setDashboardTabId(tabId);
        rsr.setReportClientReferenceId(reportUserClientReferenceId);
        
        try {
            rs = doWebServicesRequest(rsr);
        } catch (WebserviceException e) {
            e.printStackTrace();
            this.errorCode = new Integer(e.getErrorCode());
            return null;
        }

        // An empty dashboard is recorded as -1. This overwrites the code the service returned,
        // while the method still returns null.
        if(rs.getDashboard()==null)
            this.errorCode = new Integer(-1);
       
        return rs.getDashboard();
    }

	public DashboardDefinition loadDashboardParentTab(Integer tabId, String reportUserId, String reportUserPassword, String reportUserClientReferenceId){

		rsr = new ReportServiceRequest();
		rs = new ReportServiceResponse();

		rsr.setReportUserId(reportUserId);
		rsr.setReportUserPassword(reportUserPassword);
		rsr.setOrgId(PRIMARYORG);
		rsr.setReportRequest("LOADPARENTDASHBOARDTAB");
		rsr.setDashboardTabId(tabId);
		rsr.setReportClientReferenceId(reportUserClientReferenceId);
		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			this.errorCode = new Integer(e.getErrorCode());
			return null;
		}
		// Same rule as loadDashboardTab: a null dashboard overwrites errorCode with -1.
		if(rs.getDashboard()==null)
			this.errorCode = new Integer(-1);
		return rs.getDashboard();
	}

    
    /**
     * Returns the StoryboardDescriptors for the given user.
     * @return - StoryboardDescriptor[] for the user
     */
    public StoryboardDescriptor[] loadStoryboardDescriptors(){
    	return loadStoryboardDescriptors(this.username, this.password, this.clientReferenceId);   	
    }
    
    /**
     * Returns the StoryboardDescriptors for the given user.
     * @param reportUserId
     * @param reportUserPassword
     * @param reportUserClientReferenceId - external object reference
     * @return - StoryboardDescriptor[] for user
     */
    public StoryboardDescriptor[] loadStoryboardDescriptors(String reportUserId, String reportUserPassword, String reportUserClientReferenceId){
    	
    	rsr = new ReportServiceRequest();
        rs = new ReportServiceResponse();
    	
    	rsr.setReportUserId(reportUserId);
        rsr.setReportUserPassword(reportUserPassword);
        rsr.setOrgId(PRIMARYORG);
        rsr.setReportRequest("LISTSTORYBOARDS");
        rsr.setReportClientReferenceId(reportUserClientReferenceId);
        
        try {
            rs = doWebServicesRequest(rsr);
        } catch (WebserviceException e) {
            e.printStackTrace();
            this.errorCode = new Integer(e.getErrorCode());
            return null;
        }

        // A null descriptor array is recorded as -1. An empty array is passed through and
        // errorCode keeps the service's value.
        if(rs.getStoryboardDescriptors()==null)
            this.errorCode = new Integer(-1);
       
        return rs.getStoryboardDescriptors();
    }
    
    /**
     * Apply new filters to attribute filters in the dashboard
     * @param tabId
     * @param filters
     * @return - array of modified report ids
     */
    public Integer[] applyDashboardFilters(Integer tabId, DashboardFilter[] filters){
    	return applyDashboardFilters(tabId, filters, this.username, this.password, this.clientReferenceId);
    }
    
    
    /**
     * Apply new filters to attribute filters in the dashboard
     * @param tabId
     * @param filters
     * @param reportUserId
     * @param reportUserPassword
     * @param reportUserClientReferenceId - external object reference
     * @return - array of modified report ids          
     */
    public Integer[] applyDashboardFilters(Integer tabId, DashboardFilter[] filters, String reportUserId, String reportUserPassword, String reportUserClientReferenceId){

    	rsr = new ReportServiceRequest();
        rs = new ReportServiceResponse();
    	
        rsr.setReportUserId(reportUserId);
        rsr.setReportUserPassword(reportUserPassword);
        rsr.setOrgId(PRIMARYORG);
        rsr.setReportRequest("APPLYDASHBOARDFILTERS");
        rsr.setDashboardTabId(tabId);
        rsr.setDashboardFilters(filters);
        rsr.setReportClientReferenceId(reportUserClientReferenceId);
        
        try {
            rs = doWebServicesRequest(rsr);
        } catch (WebserviceException e) {
            e.printStackTrace();
            this.errorCode = new Integer(e.getErrorCode());
            return null;
        }

        if(rs.getModifiedReports()==null)
            this.errorCode = new Integer(-1);
       
        return rs.getModifiedReports();
    }

    
    
    
    /** get KPI (Key performance Indicator) values for a report.
     * @param reportId
     * @return KPI object returned by the service
     */
    public KPI getReportKPIs(Integer reportId) {

        rsr = new ReportServiceRequest();
        rs = new ReportServiceResponse();

        rsr.setReportUserId(this.username);
        rsr.setReportUserPassword(this.password);
        rsr.setOrgId(PRIMARYORG);
        rsr.setReportRequest("GETKPI");
        rsr.setReportClientReferenceId(this.clientReferenceId);
        rsr.setReportId(reportId);
        
        try {
            rs = doWebServicesRequest(rsr);
        } catch (WebserviceException e) {
            e.printStackTrace();
            this.errorCode = new Integer(e.getErrorCode());
            return null;
        }

         // No null check on the result. A missing KPI comes back as null, and errorCode holds
         // whatever the service reported.
         return rs.getKPI();
    }
	
	/**
	 * Load and run a report embedded within a dashboard.
	 * @param tabId
	 * @param reportId
	 * @param storage
	 * @param reportTypeCode
	 * @param imageURL - URL to point to images on your server
	 * @param linkURL - URL to point a users browser when clicking on report links
	 * @return - i4Report of the report located in the dashboard.
	 */
	public i4Report runDashboardReport(Integer tabId, Integer reportId, HashMap storage, String reportTypeCode, String imageURL, String linkURL){
		return runDashboardReport(tabId, reportId, storage, this.username, this.password, this.clientReferenceId, reportTypeCode, imageURL, linkURL);
	}

	/**
	 * The caller's request object is reused. Its user, org, request type, tab, report and
	 * reference fields are overwritten before sending.
	 */
	public i4Report runDashboardReport(Integer tabId, Integer reportId, HashMap storage, String reportTypeCode, ReportServiceRequest rsr){
		return runDashboardReport(tabId, reportId, storage, this.username, this.password, this.clientReferenceId, reportTypeCode, rsr);
	}

	
	
	/**
	 * Load and run a report embedded within a dashboard.
	 * @param tabId
	 * @param reportId
	 * @param storage
	 * @param reportUserId
	 * @param reportUserPassword
	 * @param reportUserClientReferenceId - external object reference
	 * @param reportTypeCode
	 * @param imageURL
	 * @param linkURL
	 * @return - i4Report of the report located within the dashboard.
	 */
	public i4Report runDashboardReport(Integer tabId, Integer reportId, HashMap storage, String reportUserId, String reportUserPassword, String reportUserClientReferenceId, String reportTypeCode, String imageURL, String linkURL){
		
		rsr = new ReportServiceRequest();
		rs = new ReportServiceResponse();
		
		// Display settings are placed on the request first. The overload below only adds identity
		// and routing fields, so these survive.
		rsr.setImageURL(imageURL);
		rsr.setLinkURL(linkURL);
		rsr.setShowLinks(true);
		rsr.setShowTitle(false);
		
		return runDashboardReport(tabId, reportId, storage, reportUserId, reportUserPassword, reportUserClientReferenceId, reportTypeCode, rsr);
	}       

	/**
	 * Load and run a report embedded within a dashboard.
	 * @param tabId
	 * @param reportId
	 * @param storage
	 * @param reportUserId
	 * @param reportUserPassword
	 * @param reportUserClientReferenceId - external object reference
	 * @param reportTypeCode
	 * @param rsr
	 * @return - i4Report of the report located within the dashboard.
	 */
	public i4Report runDashboardReport(Integer tabId, Integer reportId, HashMap storage, String reportUserId, String reportUserPassword, String reportUserClientReferenceId, String reportTypeCode,ReportServiceRequest rsr){

		i4Report returnValue = null;
		// The caller's request becomes the latest request, and it is changed in place by the
		// setters below.
		this.rsr=rsr;
		rs = new ReportServiceResponse();

		rsr.setReportUserId(reportUserId);
		rsr.setReportUserPassword(reportUserPassword);
		rsr.setOrgId(PRIMARYORG);
		rsr.setReportRequest("RUNDASHBOARDREPORT");
		// Only the exact codes "TABLE" and "CHART" change the request type. Any other value,
		// including null, keeps the generic request. The constant-first equals avoids a null
		// dereference.
		if("TABLE".equals(reportTypeCode))
			rsr.setReportRequest("RUNDASHBOARDREPORTTABLE");
		if("CHART".equals(reportTypeCode))
			rsr.setReportRequest("RUNDASHBOARDREPORTCHART");
		rsr.setDashboardTabId(tabId);
		rsr.setReportId(reportId);
		rsr.setReportClientReferenceId(reportUserClientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
			// Built inside the try, so a failure while wrapping the response is also reported
			// through errorCode and a null return.
			returnValue = new i4Report(rs, storage);
		} catch (WebserviceException e) {
			e.printStackTrace();
			this.errorCode = new Integer(e.getErrorCode());
			return null;
		}

		return returnValue;
	}
        
    /**
     * Updates the comment status code for the given commentId.  
     * @param commentId - comment id to update in the i4.Portal
     * @param statusCode - new status code for the comment
     * @return boolean - if errorCode == 0 then true
     */
    public boolean updateCommentStatus(Integer commentId, String statusCode){
        
        rsr = new ReportServiceRequest();
        rs = new ReportServiceResponse();
        
        // This request carries only the comment. No user credentials, org id or client reference
        // are set.
        rsr.setReportRequest("COMMENTSTATUS");
        
	    ReportComment rc = new ReportComment();
	    rc.setCommentId(commentId);
        rc.setStatusCode(statusCode);
        
	    rsr.setReportComment(rc);
        
	    try {
	      rs = doWebServicesRequest(rsr);
	    } catch (WebserviceException e) {
	        e.printStackTrace();
	        this.errorCode = new Integer(e.getErrorCode());
	        return false;
	    }
        
	    // True only when the service reports code 0. The code is also kept in errorCode by
	    // doWebServicesRequest.
	    return rs.getErrorCode().intValue() == 0;    	
    }

	/**
	 * Return a filled array of reportFilters with values
	 * @param tabId
	 * @param reportId
	 * @return - array of ReportFilters
	 */
    public ReportFilter[] getDashboardReportFilterValues(Integer tabId, Integer reportId){
    	return getDashboardReportFilterValues(tabId, reportId, this.username, this.password, this.clientReferenceId);	
    }
    
    /**
     * Return a filled array of reportFilters with values
     * @param tabId
     * @param reportId
     * @param reportUserId
     * @param reportUserPassword
     * @param reportUserClientReferenceId - external object reference
     * @return - array of ReportFilters
     */
    public ReportFilter[] getDashboardReportFilterValues(Integer tabId, Integer reportId, String reportUserId, String reportUserPassword, String reportUserClientReferenceId){

    	rsr = new ReportServiceRequest();
        rs = new ReportServiceResponse();

        rsr.setReportUserId(reportUserId);
        rsr.setReportUserPassword(reportUserPassword);
        rsr.setOrgId(PRIMARYORG);
        rsr.setReportRequest("GETDASHBOARDREPORTFILTERVALUES");
        rsr.setDashboardTabId(tabId);
        rsr.setReportId(reportId);
        rsr.setReportClientReferenceId(reportUserClientReferenceId);
	        
        try {
            rs = doWebServicesRequest(rsr);
        } catch (WebserviceException e) {
            e.printStackTrace();
            this.errorCode = new Integer(e.getErrorCode());
            return null;
        }

        if(rs.getReportFilters()==null)
            this.errorCode = new Integer(-1);
       
        return rs.getReportFilters();
    }

	/**
	 * Return the drill sets defined for this report
	 *
	 * @param reportId
	 * @param fieldId
	 * @param cellValue
	 * @param uniqueValueName
	 * @return success or error code. To retrieve the error use getErrorCode()
	 */
    public boolean getDrillAnywhereMenu(Integer reportId, Integer fieldId, String cellValue, String uniqueValueName) {

		rsr = new ReportServiceRequest();
		rs = new ReportServiceResponse();

		rsr.setReportUserId(this.username);
		rsr.setReportUserPassword(this.password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setReportClientReferenceId(this.clientReferenceId);
		rsr.setReportId(reportId);
		rsr.setReportRequest("GETDRILLANYWHEREMENU");
		rsr.setDrillAnywhereFieldId(fieldId);
		rsr.setDrillAnywhereCellValue(cellValue);
		rsr.setDrillAnywhereUniqueValueName(uniqueValueName);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			this.errorCode = new Integer(e.getErrorCode());
			return false;
		}

		// The menu itself is not returned. It is read from getRs() after a true result.
		return rs.getErrorCode().intValue() == 0;
	}
    
    /**
     * Used to make sure credentials and web services are working correctly. 
     * @return - errorcode (0 is success) 
     */
    private int testConnection(){
    	
    	rsr = new ReportServiceRequest();
        rs = new ReportServiceResponse();

        // The test uses the login and org-reference fields rather than the report-user fields that
        // the other requests set.
        rsr.setLoginId(this.username);
        rsr.setPassword(this.password);
        rsr.setOrgId(PRIMARYORG);
        rsr.setReportRequest("TEST");
        rsr.setOrgRef(this.clientReferenceId);
	       
        try {
            rs = doWebServicesRequest(rsr);
        } catch (WebserviceException e) {
            e.printStackTrace();
            // Transport failures return the exception's code, -2 from doWebServicesRequest, so the
            // constructor throws with it.
            return e.getErrorCode();
        }
	        
	    // A response without an error code counts as failure (-1), so construction does not
	    // succeed on an incomplete reply.
	    if(rs.getErrorCode()==null)
	        return -1;
	       
	    return rs.getErrorCode().intValue();
    }
	
	
	//================================================================================
	//   SUPPORT METHODS
	//================================================================================

	/**
	 * Performs communication to the webServices and populates the ReportServiceResponse with information gleaned from the provided ReportServiceRequest object 
	 * @param rsr ReportServiceRequest with request information
	 * @return ReportServiceResponse returned by the service
	 * @throws WebserviceException
	 */
	protected ReportServiceResponse doWebServicesRequest(ReportServiceRequest rsr) throws WebserviceException{
		
		// Cleared first, so after a thrown failure getRs() returns null rather than the previous
		// response.
		rs = null;
		
		// Passes the session from the previous response; the first call sends null.
		rsr.setSessionId(sessionId);     
		
    	// The internal path calls the in-process service directly. Host, port, serviceURL and
    	// secure are ignored.
    	if (internal) {
    		try {
    			ReportServiceInterface service = getReportService();		
    			rs = service.remoteReportCall(rsr);
    		} catch (Exception e) {
    			System.out.println("Internal service call failed: " + e);
    			e.printStackTrace();
    			// Every internal failure, including class loading and instantiation, is reported
    			// with the single code -2.
    			throw new WebserviceException(e, -2);
    		}
    	} else {
    		try{
    			// A new locator and stub are made on every external call; nothing is reused
    			// between requests.
    			ReportServiceService ts = new ReportServiceServiceLocator();
    			URL endpoint = new URL((secure ? "https://" : "http://") + webServicesHost + ":" + port + serviceURL);
    			ReportServiceInterface rssbs = ts.getReportService(endpoint);
    			rs = rssbs.remoteReportCall(rsr);
    		}catch(Exception e){
    			System.out.println("RPC Connection Failed");
    			e.printStackTrace();
    			// Malformed URLs and remote errors both map to -2, the same code as internal
    			// failures.
    			throw new WebserviceException(e, -2);
    		}
    	}
		
		// These three fields are replaced on every successful call, even when the response holds
		// nulls.
		messages = rs.getMessages();			//populate string array of messages from WebService log
		sessionId = rs.getSessionId();		//collect new session id returned from WebService
		// Overwrites any earlier error, so errorCode always describes the latest completed
		// request.
		errorCode = rs.getErrorCode();
		
		return rs;
	}

	/**
	 * @return webservice URL
	 */
	public String getServiceURL() {
		return serviceURL;
	}

	/**
	 * @return the port.
	 */
	public int getPort() {
		return port;
	}
	
	/**
	 * @return the portal user name.
	 */
	public String getUsername() {
		return username;
	}
	
	/**
	 * @param Username the portal user name.
	 */	
	public void setUsername(String Username) {
		this.username = Username;
	}

	
	/**
	 * @param Password the portal user password.
	 */	
	public void setPassword(String Password) {
		this.password = Password;
	}
	
	/**
	 * @return Host where webservices can be called.
	 */
	public String getWebServicesHost() {
		return webServicesHost;
	}
	
	/**
	 * Developer Tool
	 * Used primarily for debugging, but can be helpful to developers
	 * @return String array of messages retreived after calling doWebservicesRequest
	 */
	public String[] getMessages(){
		return this.messages;
	}	
	
	/**
	 * Returns the latest ReportServiceRequest
	 * @return ReportServiceRequest
	 */
	public ReportServiceRequest getRsr() {
		return rsr;
	}

	/**
	 * Developer Tool
	 * Sets the ReportServiceRequest.
	 * @param rsr
	 */
	public void setRsr(ReportServiceRequest rsr) {
		this.rsr = rsr;
	}

	/**
	 * Developer Tool
	 * Returns the latest ReportServiceResponse
	 * @return ReportServiceResponse
	 */
	public ReportServiceResponse getRs() {
		return rs;
	}

	/**
	 * Developer Tool
	 * Sets the latest ReportServiceResponse
	 * @param rs
	 */
	public void setRs(ReportServiceResponse rs) {
		this.rs = rs;
	}

	public String getClientReferenceId() {
		return clientReferenceId;
	}

	public void setClientReferenceId(String clientReferenceId) {
		this.clientReferenceId = clientReferenceId;
	}

    /**
     * Developer Tool
     * @return Integer errorCode of the latest request
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /** 
     * Developer Tool
     * Sets the error code so a service request can log a locally caused problem
     * @param errorCode
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
    
    /**
     * Lazily constructs the in-process ReportService using this class's
     * ClassLoader, falling back to the system ClassLoader.
     *
     * @return a ReportService
     * @throws Exception
     */
    private static synchronized ReportServiceInterface getReportService() throws Exception {

        // The method is synchronized on the class, so concurrent first calls create only one
        // shared instance.
        if (reportService == null) {

        	// getClassLoader returns null for bootstrap-loaded classes, hence the fallback.
        	ClassLoader cl = ReportServiceClient.class.getClassLoader();
        	if (cl == null) {
        		cl = ClassLoader.getSystemClassLoader();
        	}

        	// Resolved by name at run time. A missing class throws here and reaches the caller as
        	// code -2.
        	Class clazz = Class.forName("com.brinorix.mi.web.service.ReportService", true, cl);
        	// Requires a public no-argument constructor on the loaded class.
        	reportService = (ReportServiceInterface)clazz.newInstance();
        }

        return reportService;
    }
}
