package com.brinorix.mi.web.service;

import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 *         Various functions for accessing the web services administration layer
 *         from remote systems.
 *         <p>
 *         Each function makes a single call to a specific function on the
 *         {@link AdministrationService} web service endpoint.
 *         </p>
 */
public class AdministrationServiceClient {

	/**
	 * Logging switch, disabled.
	 */
	public static final boolean logging = false;

	/**
	 * Every request built by this class is sent with this organisation id. No method varies it.
	 */
	private static final Integer PRIMARYORG = new Integer(1);
	/**
	 * Shared by all instances and created lazily by getAdministrationService. It is only used when
	 * internal is set.
	 */
	private static AdministrationServiceInterface administrationService = null;

	private String serviceURL = null;

	private String webServicesHost = null;

	/**
	 * Stays -1 for internal clients, where the port is never read.
	 */
	private int port = -1;

	private String username = null;

	private String password = null;

	/**
	 * Sent with each request and replaced from each response, so it tracks the server's session
	 * for this client.
	 */
	protected String sessionId = null;

	// if the service is returning messages this copies them to the local system
	protected String[] messages = null;

	// ensure Service is going over SSL
	protected boolean secure = false;

	// call the service class loaded in this JVM instead of going over HTTP
	protected boolean internal = false;

	// the error number if the function fails
	protected Integer ErrorCode = null;

	// the client reference to enable logging of the source of requests/sessions
	// set to null if not used
	protected String clientReferenceId = null;

	// the request that will be made for an operation
	private AdministrationServiceRequest rsr = null;

	// the response from the operation
	private AdministrationServiceResponse rs = null;

	/**
	 * Construct an internal {@link AdministrationServiceClient} without
	 * credentials and without testing the connection.
	 * 
	 * @throws WebserviceException
	 *             Declared by the delegated constructor.
	 */
	public AdministrationServiceClient() throws WebserviceException {
		// Internal mode with the test disabled, so this constructor never contacts the service.
		// Host, port and URL stay unset because the internal path never reads them.
		this(null, -1, null, null, null, false, true, false);
	}

	/**
	 * Construct an internal {@link AdministrationServiceClient} with the given
	 * credentials. The connection is tested on construction.
	 * 
	 * @param username
	 *            The username for the user
	 * @param password
	 *            The password for the user
	 * @throws WebserviceException
	 *             Thrown if the client cannot connect to the specified service.
	 */
	public AdministrationServiceClient(String username, String password) throws WebserviceException {
		// Internal mode, so the null host, -1 port and null URL are never used, but the connection
		// test still runs with these credentials.
		this(null, -1, username, password, null, false, true);
	}

	/**
	 * Construct a {@link AdministrationServiceClient} with a specified Web
	 * Services Host on a specific port. Use this function when the username and
	 * password are the same variables as used to log into the web services (for
	 * instance, if an application only logs in using one set of credentials).
	 * 
	 * @param webServicesHost
	 *            The Web Services Host to connect to
	 * @param webServicesPort
	 *            The port (TCP) to connect to on that host
	 * @param username
	 *            The username for the user
	 * @param password
	 *            The password for the user
	 * @throws WebserviceException
	 *             Thrown if the client cannot connect to the specified service.
	 */
	public AdministrationServiceClient(String webServiceHost, int webServicePort, String username, String password)
			throws WebserviceException {
		// Plain HTTP to the default endpoint path, tested on construction.
		this(webServiceHost, webServicePort, username, password, "/services/AdministrationService", false, false);
	}

	/**
	 * Construct a {@link AdministrationServiceClient} with a specified Web
	 * Services Host on a specific port. Use this function when the username and
	 * password are the same variables as used to log into the web services (for
	 * instance, if an application only logs in using one set of credentials).
	 * 
	 * @param webServicesHost
	 *            The Web Services Host to connect to
	 * @param webServicesPort
	 *            The port (TCP) to connect to on that host
	 * @param username
	 *            The username for the user
	 * @param password
	 *            The password for the user
	 * @param secure
	 *            The service should be connected to using SSL only
	 * @throws WebserviceException
	 *             Thrown if the client cannot connect to the specified service.
	 */
	public AdministrationServiceClient(String webServiceHost, int webServicePort, String username, String password,
			boolean secure) throws WebserviceException {
		// Same default endpoint path, with the caller choosing HTTP or HTTPS.
		this(webServiceHost, webServicePort, username, password, "/services/AdministrationService", secure, false);
	}

	/**
	 * Construct a {@link AdministrationServiceClient} with a specified Web
	 * Services Host on a specific port with a specified Service endpoint. Use
	 * this function when the username and password are the same variables as
	 * used to log into the web services (for instance, if an application only
	 * logs in using one set of credentials).
	 * 
	 * @param webServicesHost
	 *            The Web Services Host to connect to
	 * @param webServicesPort
	 *            The port (TCP) to connect to on that host
	 * @param username
	 *            The username for the user
	 * @param password
	 *            The password for the user
	 * @param serviceURL
	 *            The endpoint of the Administration Service
	 * @throws WebserviceException
	 *             Thrown if the client cannot connect to the specified service.
	 */
	public AdministrationServiceClient(String webServiceHost, int webServicePort, String username, String password,
			String serviceURL) throws WebserviceException {
		// A caller-supplied endpoint path over plain HTTP, tested on construction.
		this(webServiceHost, webServicePort, username, password, serviceURL, false, false);
	}

	/**
	 * Construct a {@link AdministrationServiceClient} with a specified Web
	 * Services Host on a specific port. Use this function when the username and
	 * password are the same variables as used to log into the web services (for
	 * instance, if an application only logs in using one set of credentials).
	 * 
	 * @param webServicesHost
	 *            The Web Services Host to connect to
	 * @param webServicesPort
	 *            The port (TCP) to connect to on that host
	 * @param username
	 *            The username for the user
	 * @param password
	 *            The password for the user
	 * @param serviceURL
	 *            The endpoint of the Administration Service
	 * @param secure
	 *            The service should be connected to using SSL only
	 * @param internal
	 *            Don't use HTTP, get the service from inside Hof-mi
	 * @throws WebserviceException
	 *             Thrown if the client cannot connect to the specified service.
	 */
	public AdministrationServiceClient(String webServiceHost, int webServicePort, String username, String password,
			String serviceURL, boolean secure, boolean internal) throws WebserviceException {
		// Delegates with the connection test enabled.
		this(webServiceHost, webServicePort, username, password, serviceURL, secure, internal, true);
	}

	/**
	 * Construct a {@link AdministrationServiceClient} with a specified Web
	 * Services Host on a specific port. Use this function when the username and
	 * password are the same variables as used to log into the web services (for
	 * instance, if an application only logs in using one set of credentials).
	 * 
	 * @param webServicesHost
	 *            The Web Services Host to connect to
	 * @param webServicesPort
	 *            The port (TCP) to connect to on that host
	 * @param username
	 *            The username for the user
	 * @param password
	 *            The password for the user
	 * @param serviceURL
	 *            The endpoint of the Administration Service
	 * @param secure
	 *            The service should be connected to using SSL only
	 * @param internal
	 *            Don't use HTTP, get the service from inside Hof-mi
	 * @param test
	 *            Check the service is present
	 * @throws WebserviceException
	 *             Thrown if the client cannot connect to the specified service
	 *             and the test flag is set.
	 */
	public AdministrationServiceClient(String webServiceHost, int webServicePort, String username, String password,
			String serviceURL, boolean secure, boolean internal, boolean test) throws WebserviceException {
		webServicesHost = webServiceHost;
		port = webServicePort;
		this.username = username;
		this.password = password;
		this.serviceURL = serviceURL;
		this.secure = secure;
		this.internal = internal;

		// All fields must be assigned before this point because testConnection reads host, port,
		// URL, credentials and the internal flag. A non-zero result aborts construction with that
		// code.
		if (test) {
			int result = this.testConnection();
			if (result != 0) {
				// The message carries the readable form of the code, and the numeric code travels
				// on the exception.
				throw new WebserviceException("Webservices ErrorCode: " + WebserviceException.getErrorString(result), result);
			}
		}
	}

	/**
	 * Construct a {@link AdministrationServiceClient} with a specified Web
	 * Services Host on a specific port without credentials. The connection is
	 * tested on construction.
	 * 
	 * @param webServicesHost
	 *            The Web Services Host to connect to
	 * @param webServicesPort
	 *            The port (TCP) to connect to on that host
	 * @param serviceURL
	 *            The endpoint of the Administration Service
	 * @param secure
	 *            The service should be connected to using SSL only
	 * @param internal
	 *            Don't use HTTP, get the service from inside Hof-mi
	 * @throws WebserviceException
	 *             Thrown if the client cannot connect to the specified service.
	 */
	public AdministrationServiceClient(String webServiceHost, int webServicePort, String serviceURL, boolean secure,
			boolean internal) throws WebserviceException {
		webServicesHost = webServiceHost;
		port = webServicePort;
		this.username = null;
		this.password = null;
		this.serviceURL = serviceURL;
		this.secure = secure;
		this.internal = internal;

		// This constructor always tests, with null credentials. Construction fails unless the
		// service answers the TEST function with code 0 for an anonymous caller.
		int result = this.testConnection();
		if (result != 0) {
			throw new WebserviceException("Webservices ErrorCode: " + WebserviceException.getErrorString(result), result);
		}
	}

	/**
	 * <b>Add a user to the web services database</b>
	 * <p>
	 * Users can then be added to {@link AdministrationClientOrg}'s and assigned
	 * to {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI to those users and the web
	 * services parent e.g. an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param person
	 *            The parameters to define the user from
	 * @return true if the user was created successfully otherwise false
	 */
	public boolean createUser(AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("ADDUSER");
		rsr.setPerson(person);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		// A false result covers both a non-success status and a failed call. getErrorCode tells
		// them apart: -2 for transport, otherwise the server's code.
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Add a unique user to the database</b>
	 * <p>
	 * Users are then be added to {@link AdministrationClientOrg}'s and assigned
	 * to {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI to those users and the web
	 * services parent e.g. an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param person
	 *            The parameters to define the user from
	 * @return the AdministrationPerson returned by the service, or null if the
	 *         request failed
	 */
	public AdministrationPerson createUniqueUser(AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("ADDUNIQUEUSER");
		rsr.setPerson(person);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		// Returns the response person without checking the status, so a server-side failure may
		// still return whatever person the response holds.
		return rs.getPerson();
	}

	/**
	 * <b>Edit a user in the web services database</b>
	 * <p>
	 * Users can be added to {@link AdministrationClientOrg}'s and assigned to
	 * {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI with the web services parent e.g.
	 * an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param person
	 *            The parameters to define the user from
	 * @return true if the edit was successful otherwise false
	 */
	public boolean editUser(AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("UPDATEUSER");
		rsr.setPerson(person);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Change the password of a user in the web services database</b>
	 * <p>
	 * Users are then be added to {@link AdministrationClientOrg}'s and assigned
	 * to {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI with the web services parent e.g.
	 * an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param userId
	 *            The user to change the password for
	 * @param newPassword
	 *            The new password to set
	 * @return true if the password was changed successfully otherwise false
	 */
	public boolean changePassword(String userId, String newPassword) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("CHANGEPASSWORD");
		// A fresh person holding only the user id and new password. Any other fields the caller
		// has are not sent.
		AdministrationPerson ap = new AdministrationPerson();
		ap.setUserId(userId);
		ap.setPassword(newPassword);
		rsr.setPerson(ap);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Get a user's information from the web services database</b>
	 * <p>
	 * Users are then be added to {@link AdministrationClientOrg}'s and assigned
	 * to {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI with the web services parent e.g.
	 * an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param UserId
	 *            The user to retrieve the information for
	 * @return A populated {@link AdministrationPerson} or null if the function
	 *         fails
	 */
	public AdministrationPerson getUser(String UserId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETUSER");
		// Only the user id is set, so the server looks the user up by that id alone.
		AdministrationPerson person = new AdministrationPerson();
		person.setUserId(UserId);
		rsr.setPerson(person);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		// A non-success status gives null, the same as a transport failure. Use getErrorCode to
		// tell them apart.
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getPerson();
		} else {
			return null;
		}
	}

	/**
	 * <b>Get a user's information from the web services database based on their
	 * id</b>
	 * <p>
	 * Users are then be added to {@link AdministrationClientOrg}'s and assigned
	 * to {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI with the web services parent e.g.
	 * an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param IpId
	 *            The user to retrieve the information for
	 * @return a populated {@link AdministrationPerson} or null if the function
	 *         fails
	 */
	public AdministrationPerson getUserByIp(Integer IpId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETUSERBYIP");
		// Only the ip id is set on the lookup person.
		AdministrationPerson person = new AdministrationPerson();
		person.setIpId(IpId);
		rsr.setPerson(person);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getPerson();
		} else {
			return null;
		}
	}

	/**
	 * <b>Perform ad-hoc searches against users in the database</b>
	 * <p>
	 * Users are then added to {@link AdministrationClientOrg}'s and assigned
	 * to {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI with the web services parent e.g.
	 * an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param searchString
	 *            The string to search for
	 * @param IpId
	 *            The person id to create the query for
	 * @return An array of {@link AdministrationPerson} or null if the search
	 *         failed
	 */
	public AdministrationPerson[] getUsersFromSearch(String searchString, Integer IpId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETUSERSFROMSEARCH");
		AdministrationPerson person = new AdministrationPerson();
		person.setIpId(IpId);
		rsr.setPerson(person);
		// The client reference goes as the org reference, and null is sent when unset.
		rsr.setOrgRef(clientReferenceId);
		// The search text is sent as the single request parameter, with the ip id on the person.
		String search[] = new String[1];
		search[0] = searchString;
		rsr.setParameters(search);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getPeople();
		} else {
			return null;
		}
	}

	/**
	 * <b>Delete a user from the web services database</b>
	 * <p>
	 * Users can be added to {@link AdministrationClientOrg}'s and assigned to
	 * {@link AdministrationGroup}'s and people can control access to
	 * {@link AdministrationReport}'s in HOFMI with the web services parent e.g.
	 * an entity with a User Id and Password.
	 * </p>
	 * 
	 * @param person
	 *            The user to delete
	 * @return true if the user was deleted otherwise false
	 */
	public boolean deleteUser(AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("DELETEUSER");
		rsr.setPerson(person);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Log a user in to the web services database</b>
	 * <p>
	 * Users can have groups assigned to them and the groups have access to
	 * content within the application.
	 * </p>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to log in
	 * @return The Session Id if the function succeeded
	 */
	public String loginUser(AdministrationPerson person) {
		// No extra login parameters are passed.
		return loginUser(person, null);
	}

	/**
	 * <b>Log a user out of the application without specifying a Session Id</b>
	 * <p>
	 * To terminate only a particular Session Id see
	 * {@link AdministrationServiceClient#logoutUser(String)}
	 * </p>
	 * 
	 * @param person
	 *            the {@link AdministrationPerson} to log out of the application
	 * @return true if the session was logged out otherwise false
	 */
	public boolean logoutUser(AdministrationPerson person) {
		// A null login session id is passed, so the logout is identified by the person alone.
		return logoutUser(person, null);
	}

	/**
	 * <b>Log a user out of the application by username</b>
	 * 
	 * @param Username
	 *            the String username to log out of the application
	 * @return true if the session was logged out otherwise false
	 */
	public boolean logoutUserWithUserName(String Username) {
		// Only the user id is set on the person.
		AdministrationPerson person = new AdministrationPerson();
		person.setUserId(Username);
		return logoutUser(person, null);
	}

	/**
	 * <b>Log a user out of the application. This will remove that particular
	 * session from the application</b>
	 * 
	 * @param SessionId
	 *            the Session Id to log out of the application
	 * @return true if the session was logged out otherwise false
	 */
	public boolean logoutUser(String SessionId) {
		// A null person is passed, so only the login session id identifies what to end.
		return logoutUser(null, SessionId);
	}

	/**
	 * <b>Validate a user's credentials on the server</b>
	 * 
	 * @param userId
	 *            The user to be validated
	 * @param password
	 *            The password for that user
	 * @return true if the user authenticates otherwise false
	 */
	public boolean validateUser(String userId, String password) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		// this.password authenticates the client itself. The parameter password, which shadows the
		// field, is the credential being checked. Dropping "this." would send the user's password
		// as the client's own.
		rsr.setPassword(this.password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("VALIDATEUSER");
		rsr.setPerson(new AdministrationPerson());
		rsr.getPerson().setUserId(userId);
		// This is the parameter, the user's own password, placed on the person rather than on the
		// request.
		rsr.getPerson().setPassword(password);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Validate a user's credentials on the server across all
	 * organisations</b>
	 * 
	 * @param userId
	 *            The user to be validated
	 * @param password
	 *            The password for that user
	 * @return true if the user authenticates otherwise false
	 */
	public boolean validateUserAllOrgs(String userId, String password) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		// Same shadowing as validateUser: the field authenticates the client, and the parameter is
		// the password under test.
		rsr.setPassword(this.password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("VALIDATEUSERALLORGS");
		rsr.setPerson(new AdministrationPerson());
		rsr.getPerson().setUserId(userId);
		rsr.getPerson().setPassword(password);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Validate a user's password</b>
	 * 
	 * @param userId
	 *            The user to be validated
	 * @param password
	 *            The password for that user
	 * @return true if the password validates otherwise false
	 */
	public boolean validatePassword(String userId, String password) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		// Same shadowing as validateUser: the field authenticates the client, and the parameter is
		// the password under test.
		rsr.setPassword(this.password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("VALIDATEPASSWORD");
		rsr.setPerson(new AdministrationPerson());
		rsr.getPerson().setUserId(userId);
		rsr.getPerson().setPassword(password);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Request a password reset for the user with the specified username</b>
	 * 
	 * @param userId
	 *            The user to request a password reset for
	 * @return true if the reset request succeeded otherwise false
	 */
	public boolean requestPasswordReset(String userId) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		// The login id is the user whose password is to be reset, not this client's username. No
		// password is sent.
		rsr.setLoginId(userId);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("RESETPASSWD");

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Log a user in to the web services database</b>
	 * <p>
	 * Users can have groups assigned to them and the groups have access to
	 * content within the application.
	 * </p>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to log in to the application
	 * @param loginParameters
	 *            Any additional parameters to pass along
	 * @return The Session Id if the function succeeded
	 */
	public String loginUser(AdministrationPerson person, String[] loginParameters) {
		// The returned value comes from the response's login session id, not the sessionId this
		// client keeps for its own calls.
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("LOGINUSER");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);
		rsr.setParameters(loginParameters);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		// A failure status gives null, so callers must check for null before using the id.
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getLoginSessionId();
		} else {
			return null;
		}
	}

	/**
	 * <b>Log a user in without a password (mapped to the
	 * 'LOGINUSERNOPASSWORD' function)</b>
	 * <p>
	 * Users can have groups assigned to them and the groups have access to
	 * content within the application.
	 * </p>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to log in to the application
	 * @param loginParameters
	 *            Any additional parameters to pass along
	 * @return The Session Id if the function succeeded
	 */
	public String loginUserUnsecure(AdministrationPerson person, String[] loginParameters) {
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		// The same client credentials are sent as for loginUser. Only the function name differs.
		rsr.setFunction("LOGINUSERNOPASSWORD");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);
		rsr.setParameters(loginParameters);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getLoginSessionId();
		} else {
			return null;
		}
	}

	/**
	 * <b>Log a user out of the application</b>
	 * 
	 * @param person
	 *            the {@link AdministrationPerson} to log out of the application
	 * @param SessionId
	 *            The Session Id to log out of the application (may be null)
	 * @return true if the session was logged out otherwise false
	 */
	public boolean logoutUser(AdministrationPerson person, String SessionId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("LOGOUTUSER");
		rsr.setPerson(person);
		// May be null. In that case only the person identifies the session.
		rsr.setLoginSessionId(SessionId);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>List all reports available for a particular user</b>
	 * 
	 * @param person
	 *            The person to return reports for
	 * @return An array of {@link AdministrationReport}
	 */
	public AdministrationReport[] listReportsForUser(AdministrationPerson person) {
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETUSERREPORTS");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getReports();
		} else {
			return null;
		}
	}

	/**
	 * <b>List all reports available for a particular user or internal object</b>
	 * 
	 * @param person
	 *            The person to return reports for
	 * @return An array of {@link AdministrationReport}
	 */
	public AdministrationReport[] listAllReportsForUser(AdministrationPerson person) {
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETALLUSERREPORTS");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getReports();
		} else {
			return null;
		}
	}

	/**
	 * <b>Get a report for a particular user or internal object</b>
	 * 
	 * @param person
	 *            The person to return reports for
	 * @param reportId
	 *            The report to fetch
	 * @return An {@link AdministrationReport}
	 */
	public AdministrationReport getReportForUser(AdministrationPerson person, Integer reportId) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETUSERREPORT");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);
		rsr.setReportId(reportId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			// Only the first report is returned, and an empty array gives null. A null reports
			// array on a success status would throw NullPointerException.
			return rs.getReports().length > 0 ? rs.getReports()[0] : null;
		} else {
			return null;
		}
	}

	/**
	 * <b>List all reports available for a particular user including the
	 * comments</b>
	 * 
	 * @param person
	 *            The person to return reports for
	 * @return An array of {@link AdministrationReport}
	 */
	public AdministrationReport[] listAllReportsWithComments(AdministrationPerson person) {
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETREPORTSWITHCOMMENTS");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getReports();
		} else {
			return null;
		}
	}

	/**
	 * 
	 * @param p
	 *            The person to retrieve the reports for using the filter
	 * @param regex
	 *            The String to filter the report names and descriptions on
	 * @return an array of reports that match the filter
	 */
	public AdministrationReport[] listAllReportsFromRegex(String regex, AdministrationPerson p) {
		ArrayList searchResults = new ArrayList();

		// An empty pattern skips the server call and yields an empty array. A null pattern throws
		// NullPointerException here, and an invalid one throws PatternSyntaxException from
		// compile.
		if (regex.length() > 0) {
			// Matching uses find, so the pattern may occur anywhere, ignoring case. For example,
			// "sales" matches a report named "Monthly Sales Summary".
			Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
			// The list comes from GETALLUSERREPORTS. A failed call returns null and simply gives
			// no matches.
			AdministrationReport reports[] = (AdministrationReport[]) listAllReportsForUser(p);
			if (reports != null && reports.length > 0) {
				for (int i = 0; i < reports.length; i++) {
					// A null name or description is skipped on its own side. A report matches if
					// either field contains the pattern, and it is added at most once.
					if ((reports[i].getReportName() != null && pattern.matcher(reports[i].getReportName()).find()) || (reports[i].getReportDescription() != null && pattern.matcher(reports[i].getReportDescription()).find())) {
						searchResults.add(reports[i]);
					}
				}
			}
		}

		// The result is never null. Failures and no matches both give a zero-length array, in the
		// server's order.
		AdministrationReport searchArray[] = new AdministrationReport[searchResults.size()];
		searchResults.toArray(searchArray);

		return searchArray;
	}

	/**
	 * <b>List all the defined {@link AdministrationReportGroup}'s available for
	 * a particular user</b>
	 * <p>
	 * This will return an ordered list of {@link AdministrationReportGroup}'s
	 * that will be logically associated to the menu items displayed in the
	 * application. Each {@link AdministrationReportGroup} may contain multiple
	 * {@link AdministrationReport}'s that are available in that
	 * {@link AdministrationReportGroup}.
	 * </p>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to find the
	 *            {@link AdministrationReportGroup}'s for
	 * @return An array of {@link AdministrationReportGroup}'s
	 */
	public AdministrationReportGroup[] listAllTabsForUser(AdministrationPerson person) {
		// Defaults to loading the groups without their reports.
		return listAllTabsForUser(person, false);
	}

	/**
	 * <b>List all the defined {@link AdministrationReportGroup}'s available for
	 * a particular user</b>
	 * <p>
	 * This will return an ordered list of {@link AdministrationReportGroup}'s
	 * that will be logically associated to the menu items displayed in the
	 * application. Each {@link AdministrationReportGroup} may contain multiple
	 * {@link AdministrationReport}'s that are available in that
	 * {@link AdministrationReportGroup}.
	 * </p>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to find the
	 *            {@link AdministrationReportGroup}'s for
	 * @param loadReports
	 *            Include the reports contained in each
	 *            {@link AdministrationReportGroup}
	 * @return An array of {@link AdministrationReportGroup}'s
	 */
	public AdministrationReportGroup[] listAllTabsForUser(AdministrationPerson person, boolean loadReports) {
		// Defaults to no tab id, which is sent as null.
		return listAllTabsForUser(person, loadReports, null);
	}

	/**
	 * <b>List all the defined {@link AdministrationReportGroup}'s available for
	 * a particular user</b>
	 * <p>
	 * This will return an ordered list of {@link AdministrationReportGroup}'s
	 * that will be logically associated to the menu items displayed in the
	 * application. Each {@link AdministrationReportGroup} may contain multiple
	 * {@link AdministrationReport}'s that are available in that
	 * {@link AdministrationReportGroup}.
	 * </p>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to find the
	 *            {@link AdministrationReportGroup}'s for
	 * @param loadReports
	 *            Include the reports contained in each
	 *            {@link AdministrationReportGroup}
	 * @param tabId
	 *            Return just the reports for the tabId specified
	 * @return An array of {@link AdministrationReportGroup}'s
	 */
	public AdministrationReportGroup[] listAllTabsForUser(AdministrationPerson person, boolean loadReports, Integer tabId) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		// The tab id goes through even when null.
		rsr.setDashboardTabId(tabId);

		// The flag only changes the server function name. The rest of the request is identical.
		if (loadReports) {
			rsr.setFunction("GETUSERTABSWITHREPORTS");
		} else {
			rsr.setFunction("GETUSERTABS");
		}

		rsr.setPerson(person);
		// The org reference is null unless setClientReferenceId was called.
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getReportGroups();
		} else {
			return null;
		}
	}

	/**
	 * <b>List the {@link ParentReportGroup}'s with their sub tabs for a
	 * particular user</b>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to find the groups for
	 * @param loadReports
	 *            Not used
	 * @param tabId
	 *            The dashboard tab id passed with the request
	 * @return An array of {@link ParentReportGroup}'s
	 */
	public ParentReportGroup[] listParentsTabsWithSubTabsForUser(AdministrationPerson person, boolean loadReports, Integer tabId) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETUSERPARENTREPORTGROUPS");
		// The tab id is passed through, and null is allowed.
		rsr.setDashboardTabId(tabId);

		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getParentReportGroups();
		} else {
			return null;
		}
	}

	/**
	 * <b>List all the {@link ParentDashboard}'s for a user using the
	 * 'TABSFROMPARENTGROUPID' function</b>
	 * 
	 * @param person
	 *            The person to list the parent dashboards for
	 * @param loadReports
	 *            Not used
	 * @return An array of {@link ParentDashboard}'s, or null if the call failed
	 */
	public ParentDashboard[] listAllParentTabs(AdministrationPerson person, boolean loadReports) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		// Without a tab id this function's response is read as a list of parent dashboards.
		rsr.setFunction("TABSFROMPARENTGROUPID");

		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getParentDashboards();
		} else {
			return null;
		}
	}

	/**
	 * <b>Get the {@link ParentDashboard} for a user and parent tab id using
	 * the 'TABSFROMPARENTGROUPID' function</b>
	 * 
	 * @param person
	 *            The person to look up the dashboard for
	 * @param loadReports
	 *            Not used
	 * @param tabId
	 *            The parent tab id
	 * @return The {@link ParentDashboard}, or null if the call failed
	 */
	public ParentDashboard listAllTabsForUserFromParent(AdministrationPerson person, boolean loadReports, Integer tabId) {
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		// With a tab id the same function's response is read as a single parent dashboard.
		rsr.setDashboardTabId(tabId);
		rsr.setFunction("TABSFROMPARENTGROUPID");

		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getParentDashboard();
		} else {
			return null;
		}
	}

	/**
	 * <b>Return all the {@link AdministrationReport}'s that a particular user
	 * has set as Favourites</b>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to return the Favourites for
	 * @return An array of {@link AdministrationReport}'s, or null if the call
	 *         failed
	 */
	public AdministrationReport[] listUserFavourites(AdministrationPerson person) {
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETFAVOURITES");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getReports();
		} else {
			return null;
		}
	}

	/**
	 * <b>Set an {@link AdministrationReport} as a User Favourite for the
	 * particular user specified</b>
	 * 
	 * @param person
	 *            The user to add the Favourite for
	 * @param report
	 *            The report to add
	 * @return true if it worked
	 */
	public boolean addToUserFavourites(AdministrationPerson person, AdministrationReport report) {
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		// This uses the same server function as addToFavourites, but it also sends the org
		// reference and does not copy the report id onto the request.
		rsr.setFunction("ADDTOFAVOURITES");
		rsr.setPerson(person);
		rsr.setReport(report);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>List all the Inbox reports available for a particular user</b>
	 * 
	 * @param person
	 *            The person to return reports for
	 * @return An array of {@link AdministrationReport}
	 */
	public AdministrationReport[] listUserInbox(AdministrationPerson person) {
		String SessionId = null;
		rsr = new AdministrationServiceRequest();
		rs = null;
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETINBOX");
		rsr.setPerson(person);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getReports();
		} else {
			return null;
		}
	}

	/**
	 * <b>Create a group in the application with a specified name</b>
	 * 
	 * @param group
	 *            The {@link AdministrationGroup} to create
	 * @return true if it worked
	 */
	public boolean createGroup(AdministrationGroup group) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("CREATEGROUP");
		rsr.setGroup(group);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Get a particular named group</b>
	 * 
	 * @param group
	 *            The {@link AdministrationGroup} to retrieve. The reference on
	 *            this parameter is used to populate the detail to then fetch
	 * @return A complete {@link AdministrationGroup}
	 */
	public AdministrationGroup getGroup(AdministrationGroup group) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("GETGROUP");
		rsr.setGroup(group);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		// The status is not checked, so the result is whatever group the response holds.
		return rs.getGroup();
	}

	/**
	 * <b>Delete a particular named group</b>
	 * 
	 * @param group
	 *            the {@link AdministrationGroup} to delete
	 * @return true if the function succeeded
	 */
	public boolean deleteGroup(AdministrationGroup group) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("DELETEGROUP");
		rsr.setGroup(group);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Modify a particular named group in the application</b>
	 * 
	 * @param group
	 *            The {@link AdministrationGroup} to modify
	 * @return true if the function succeeded
	 */
	public boolean modifyGroup(AdministrationGroup group) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("MODIFYGROUP");
		rsr.setGroup(group);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>List all the groups in the application</b>
	 * 
	 * @return An array of {@link AdministrationGroup}'s in the application
	 */
	public AdministrationGroup[] listGroups() {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("LISTGROUPS");
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getGroups();
		} else {
			return null;
		}
	}

	/**
	 * <b>List all the Roles in the application</b>
	 * 
	 * @return An array of {@link AdministrationRole}'s
	 */
	public AdministrationRole[] listRoles() {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LISTROLES");

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getRoles();
		} else {
			return null;
		}
	}

	/**
	 * <b>Include a user in a group, or exclude them from it</b>
	 * 
	 * @param person
	 *            the {@link AdministrationPerson} to add to the group (or
	 *            exclude from)
	 * @param group
	 *            the {@link AdministrationGroup} which the user is to be added
	 *            to
	 * @param include
	 *            if true the user will be added to the group, if false they
	 *            will be excluded
	 * @return true if the function succeeded
	 */
	public boolean addUserToGroup(AdministrationPerson person, AdministrationGroup group, boolean include) {
		// This uses a local request, so the rsr field and getRsr still hold the previous call's
		// request. The rs field is still replaced.
		AdministrationServiceRequest req = new AdministrationServiceRequest();
		req.setLoginId(username);
		req.setPassword(password);
		req.setOrgId(PRIMARYORG);
		// One server function per direction. For example, include=false sends
		// EXCLUDEUSERFROMGROUP, which is a different function from DELUSERFROMGROUP in
		// removeUserFromGroup.
		req.setFunction(include ? "INCLUDEUSERINGROUP" : "EXCLUDEUSERFROMGROUP");
		req.setOrgRef(clientReferenceId);

		req.setPerson(person);
		req.setGroup(group);

		try {
			rs = doWebServicesRequest(req);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a user from having access to a group</b>
	 * 
	 * @param person
	 *            the {@link AdministrationPerson} to remove from the
	 *            {@link AdministrationGroup}
	 * @param group
	 *            the {@link AdministrationGroup} which the user is removed from
	 * @return true if the function succeeded (user removed)
	 */
	public boolean removeUserFromGroup(AdministrationPerson person, AdministrationGroup group) {
		// A local request, as in addUserToGroup, so rsr is left unchanged.
		AdministrationServiceRequest req = new AdministrationServiceRequest();
		req.setLoginId(username);
		req.setPassword(password);
		req.setOrgId(PRIMARYORG);

		req.setFunction("DELUSERFROMGROUP");
		req.setOrgRef(clientReferenceId);

		req.setPerson(person);
		req.setGroup(group);

		try {
			rs = doWebServicesRequest(req);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>List all the client organisations</b>
	 * <p>
	 * This function returns all the client organisation information.
	 * </p>
	 * 
	 * @return An array of {@link AdministrationClientOrg}'s in the application
	 */
	public AdministrationClientOrg[] listClients() {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LISTCLIENTS");

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getClients();
		} else {
			return null;
		}
	}

	/**
	 * <b>Get the details of a particular client organization</b>
	 * 
	 * @param client
	 *            The {@link AdministrationClientOrg} with the Organization ref
	 *            set on it
	 * @return The {@link AdministrationClientOrg}, or null if the call failed
	 */
	public AdministrationClientOrg getClient(AdministrationClientOrg client) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("GETCLIENT");
		rsr.setClient(client);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getClient();
		} else {
			return null;
		}
	}

	/**
	 * <b>Create an {@link AdministrationClientOrg}</b>
	 * 
	 * @param client
	 *            The {@link AdministrationClientOrg} to create
	 * @return true if the client was created
	 */
	public boolean createClient(AdministrationClientOrg client) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("CREATECLIENT");
		rsr.setClient(client);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Delete a particular client organization</b>
	 * 
	 * @param client
	 *            The {@link AdministrationClientOrg} with the Organization ref
	 *            set on it
	 * @return true if the client was deleted
	 */
	public boolean deleteClient(AdministrationClientOrg client) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("DELETECLIENT");
		rsr.setClient(client);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Update the details of a particular client organization</b>
	 * 
	 * @param client
	 *            The {@link AdministrationClientOrg} with the Organization ref
	 *            set on it
	 * @return true if the client was updated
	 */
	public boolean updateClient(AdministrationClientOrg client) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("UPDATECLIENT");
		rsr.setClient(client);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>List all the users with access to a particular organization</b>
	 * 
	 * @param client
	 *            The {@link AdministrationClientOrg} with the Organization ref
	 *            set on it
	 * @return An array of {@link AdministrationPerson}'s
	 */
	public AdministrationPerson[] getUserAccess(AdministrationClientOrg client) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LISTUSERSATCLIENT");
		rsr.setClient(client);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getPeople();
		} else {
			return null;
		}
	}

	/**
	 * <b>List all the clients that a particular user can access</b>
	 * 
	 * @param person
	 *            The {@link AdministrationPerson} to list client information
	 *            for
	 * @return An array of {@link AdministrationClientOrg}'s
	 */
	public AdministrationClientOrg[] getUserAccess(AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("GETUSERACCESS");
		rsr.setPerson(person);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getClients();
		} else {
			return null;
		}
	}

	/**
	 * <b>Give a user access to the client organization</b>
	 * 
	 * @param person
	 *            the {@link AdministrationPerson} to set the access for.
	 * @param client
	 *            the {@link AdministrationClientOrg} to grant them access to
	 * @return true if the function succeeded (user given access)
	 */
	public boolean addUserAccess(AdministrationPerson person, AdministrationClientOrg client) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("ADDUSERACCESS");

		rsr.setPerson(person);
		rsr.setClient(client);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a user from having access to a client organization</b>
	 * 
	 * @param person
	 *            the {@link AdministrationPerson} to set the access for.
	 * @param client
	 *            the {@link AdministrationClientOrg} to remove them from
	 * @return true if the function succeeded (user access removed)
	 */
	public boolean removeUserAccess(AdministrationPerson person, AdministrationClientOrg client) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);

		rsr.setFunction("REMOVEUSERACCESS");

		rsr.setPerson(person);
		rsr.setClient(client);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Load a BIRT report into the application</b>
	 * 
	 * @param birtReport
	 *            the {@link AdministrationReport} containing the BIRT report
	 *            and the settings to create the report in the application
	 * @return true if the function succeeded (report made)
	 */
	public boolean addBirtReport(AdministrationReport birtReport) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LOADBIRTREPORT");
		rsr.setReport(birtReport);
		rsr.setOrgRef(clientReferenceId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * Flush cached geometry on the server, for one view if a view id is given.
	 * 
	 * @param ViewId
	 *            The viewId to remove from the current list of geometries (may
	 *            be null)
	 * @return true if the function succeeded
	 */
	public boolean flushGeometry(Integer ViewId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("GEOMETRYFLUSH");
		if (ViewId != null) {
			// A null view id sends no parameters. Otherwise the id is sent as its decimal text.
			rsr.setParameters(new String[] { ViewId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * Remove a geopack from the server
	 * 
	 * @param packId
	 *            The id of the geopack to remove (required)
	 * @return true if the function succeeded, false if packId is null or the
	 *         call failed
	 */
	public boolean delGeopack(String packId) {
		// the pack id is compulsory
		if (packId == null) {
			// A null id returns false without contacting the server and leaves ErrorCode
			// unchanged.
			return false;
		}

		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("DELGEOPACK");
		// This check is always true after the early return above.
		if (packId != null) {
			rsr.setParameters(new String[] { packId });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Reload cached code values</b>
	 * 
	 * @param codes
	 *            The ids to reload their code data for
	 * @return true if the caches were reloaded
	 */
	public boolean reloadCodes(ArrayList codes) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("RELOADCODES");
		if (codes != null) {
			// The array is sized to the list, so toArray fills it in place and returns it. Every
			// element must be a String, or toArray throws ArrayStoreException. A null list sends
			// no parameters.
			rsr.setParameters(new String[codes.size()]);
			codes.toArray(rsr.getParameters());
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a view from the cache</b>
	 * 
	 * @param ViewId
	 *            The view to remove
	 * @return true if the view was removed
	 */
	public boolean removeViewFromCache(Integer ViewId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("REMOVEVIEW");
		if (ViewId != null) {
			// Same pattern: the id is the single parameter only when it is non-null.
			rsr.setParameters(new String[] { ViewId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a document from cache</b>
	 * 
	 * @param documentId
	 *            The document to remove from cache
	 * @return true if the document was removed from cache
	 */
	public boolean removeDocumentFromCache(Integer documentId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("REMOVEDOCUMENT");
		if (documentId != null) {
			rsr.setParameters(new String[] { documentId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a content item from cache</b>
	 * 
	 * @param contentId
	 *            The content item to remove from Hof-mi cache
	 * @return true if the content item was removed from cache
	 */
	public boolean removeContentManagementFromCache(Integer contentId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("REMOVECONTENTMANAGEMENT");
		if (contentId != null) {
			rsr.setParameters(new String[] { contentId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a {@link AdministrationReport} from cache</b>
	 * 
	 * @param ReportId
	 *            The report to remove from Hof-mi cache
	 * @return true if the {@link AdministrationReport} was removed
	 */
	public boolean removeReportFromCache(Integer ReportId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("FLUSHREPORT");
		if (ReportId != null) {
			rsr.setParameters(new String[] { ReportId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a {@link AdministrationPerson} from cache</b>
	 * 
	 * @param personId
	 *            The personId to remove from Hof-mi cache
	 * @return true if the {@link AdministrationPerson} was removed
	 */
	public boolean removePersonFromCache(Integer personId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("FLUSHPERSON");
		if (personId != null) {
			rsr.setParameters(new String[] { personId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a text entity from cache</b>
	 * 
	 * @param textId
	 *            The TextId to remove
	 * @return true if the text entity was removed
	 */
	public boolean removeTextEntityFromCache(Integer textId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("FLUSHTEXTENTITY");
		if (textId != null) {
			rsr.setParameters(new String[] { textId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Remove a dashboard tab from cache</b>
	 * 
	 * @param tabId
	 *            The TabId to remove
	 * @return true if the tab was removed
	 */
	public boolean removeDashboardFromCache(Integer tabId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("FLUSHTAB");
		if (tabId != null) {
			rsr.setParameters(new String[] { tabId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Reload the licence on the server</b>
	 * 
	 * @return true if the licence was reloaded
	 */
	public boolean reloadLicence() {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("RELOADLICENCE");

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Close a connection pool on the server</b>
	 * 
	 * @param sourceId
	 *            the id of the source whose pool should be closed (may be null)
	 * @return true if the connection pool was released
	 */
	public boolean closeConnectionPool(Integer sourceId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("CLOSECONNECTIONPOOL");
		// A null source id sends the request with no parameters.
		if (sourceId != null) {
			rsr.setParameters(new String[] { sourceId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Flush the in memory cached filter data</b>
	 * 
	 * @param filterId
	 *            the filter to flush the cache of data from (may be null)
	 * @return true if the filter data buffer was released
	 */
	public boolean flushCachedFilterCache(Integer filterId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("FLUSHCACHEDFILTERCACHE");
		// A null filter id sends the request with no parameters.
		if (filterId != null) {
			rsr.setParameters(new String[] { filterId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Logout a user from Hof-mi by their Username</b>
	 * 
	 * @param UserName
	 *            The user to log out
	 * @return true if the user was logged out
	 */
	public boolean logoutUserByUserName(String UserName) {
		return logoutUserByUserName(UserName, null);
	}

	/**
	 * <b>Logout a user from Hof-mi by their UserIp</b>
	 * 
	 * @param UserIp
	 *            The user to log out
	 * @return true if the user was logged out
	 */
	public boolean logoutUserByUserIp(Integer UserIp, String ContainerSessionId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LOGOUTBYUSERID");
		// The container session id is always the first parameter, even when null. The person is
		// attached only when an id is given.
		rsr.setParameters(new String[] { ContainerSessionId });

		if (UserIp != null) {
			AdministrationPerson p = new AdministrationPerson();
			p.setIpId(UserIp);
			rsr.setPerson(p);
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>Logout a user from Hof-mi by their UserIp with suppression of errors
	 * if they are not logged in</b>
	 * 
	 * @param userIp
	 *            The user to log out
	 * @return true if the user was logged out
	 */
	public boolean logoutUserByUserIpWithErrorsSuppressed(Integer userIp, String containerSessionId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LOGOUTBYUSERID");
		// The second parameter is the flag asking the server to suppress errors for users who are
		// not logged in. The first is still the container session id.
		rsr.setParameters(new String[] { containerSessionId, "SUPPRESS_ERRORS" });

		if (userIp != null) {
			AdministrationPerson p = new AdministrationPerson();
			p.setIpId(userIp);
			rsr.setPerson(p);
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>Logout a user from Hof-mi by their Username</b>
	 * 
	 * @param UserName
	 *            The user to log out
	 * @return true if the user was logged out
	 */
	public boolean logoutUserByUserName(String UserName, String ContainerSessionId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LOGOUTBYUSERID");
		// Same layout as logoutUserByUserIp, but the user is identified by user id rather than ip
		// id.
		rsr.setParameters(new String[] { ContainerSessionId });

		if (UserName != null) {
			AdministrationPerson p = new AdministrationPerson();
			p.setUserId(UserName);
			rsr.setPerson(p);
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>Logout a user from Hof-mi by their Username with suppression of errors
	 * if they are not logged in</b>
	 * 
	 * @param userName
	 *            The user to log out
	 * @return true if the user was logged out
	 */
	public boolean logoutUserByUserNameWithErrorsSuppressed(String userName, String containerSessionId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LOGOUTBYUSERID");
		// The user id form of the suppressed-errors logout. The flag stays in second position.
		rsr.setParameters(new String[] { containerSessionId, "SUPPRESS_ERRORS" });

		if (userName != null) {
			AdministrationPerson p = new AdministrationPerson();
			p.setUserId(userName);
			rsr.setPerson(p);
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>Check the favourites for a particular user using just the id's passed
	 * for the report and the username</b>
	 * 
	 * @param reportId
	 *            The report ID to check the status of
	 * @param loginId
	 *            The user to check this for
	 * @return true if the report is a favourite
	 */
	public boolean isReportFavourite(Integer reportId, String loginId) {
		// Builds minimal report and person objects carrying only the ids, then uses the object
		// overload.
		AdministrationReport report = new AdministrationReport();
		report.setReportId(reportId);
		AdministrationPerson person = new AdministrationPerson();
		person.setUserId(loginId);
		return isReportFavourite(report, person);
	}

	/**
	 * <b>Check the favourites for a particular user</b>
	 * 
	 * @param report
	 *            The report to check the status of
	 * @param person
	 *            The user to check this for
	 * @return true if the report is a favourite
	 */
	public boolean isReportFavourite(AdministrationReport report, AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("ISREPORTFAVOURITE");
		rsr.setPerson(person);
		rsr.setReport(report);
		// The report must not be null. Its id is also copied onto the request itself when present.
		if (report.getReportId() != null) {
			rsr.setReportId(report.getReportId());
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>Delete a favourite for a particular user</b>
	 * 
	 * @param reportId
	 *            The report to delete the status of
	 * @param loginId
	 *            The user to delete this for
	 * @return true if the favourite was deleted
	 */
	public boolean deleteFavourite(Integer reportId, String loginId) {
		// Minimal objects with only the ids, passed to the object overload.
		AdministrationReport report = new AdministrationReport();
		report.setReportId(reportId);
		AdministrationPerson person = new AdministrationPerson();
		person.setUserId(loginId);
		return deleteFavourite(report, person);
	}

	/**
	 * <b>Delete a favourite for a particular user</b>
	 * 
	 * @param report
	 *            The report to delete the status of
	 * @param person
	 *            The user to delete this for
	 * @return true if the favourite was deleted
	 */
	public boolean deleteFavourite(AdministrationReport report, AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("REMOVEFAVOURITE");
		rsr.setPerson(person);
		rsr.setReport(report);
		// The report must not be null, and its id is copied onto the request as in
		// isReportFavourite.
		if (report.getReportId() != null) {
			rsr.setReportId(report.getReportId());
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>Add a favourite for a particular user using the reference and id</b>
	 * 
	 * @param reportId
	 *            The report to add as a favourite
	 * @param loginId
	 *            The user to add this for
	 * @return true if the favourite was added
	 */
	public boolean addToFavourites(Integer reportId, String loginId) {
		// Minimal objects with only the ids, passed to the object overload.
		AdministrationReport report = new AdministrationReport();
		report.setReportId(reportId);
		AdministrationPerson person = new AdministrationPerson();
		person.setUserId(loginId);
		return addToFavourites(report, person);
	}

	/**
	 * <b>Add a favourite for a particular user</b>
	 * 
	 * @param report
	 *            The report to add as a favourite
	 * @param person
	 *            The user to add this for
	 * @return true if the favourite was added
	 */
	public boolean addToFavourites(AdministrationReport report, AdministrationPerson person) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("ADDTOFAVOURITES");
		rsr.setPerson(person);
		rsr.setReport(report);
		// The report must not be null, and its id is copied onto the request as in
		// isReportFavourite.
		if (report.getReportId() != null) {
			rsr.setReportId(report.getReportId());
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>Add a new {@link PersonFavourite} to a particular user</b>
	 * 
	 * @param pf
	 *            The favourite to add
	 * @return true if the function succeeded
	 */
	public boolean addPersonFavourite(PersonFavourite pf) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("SAVEPERSONFAVOURITE");
		rsr.setFavourite(pf);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <b>delete a {@link PersonFavourite} to a particular user</b>
	 * 
	 * @param pf
	 *            The favourite to delete
	 * @return true if the function succeeded
	 */
	public boolean removePersonFavourite(PersonFavourite pf) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("REMOVEPERSONFAVOURITE");
		rsr.setFavourite(pf);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Helper method to retrieve an individual avatar
	 * 
	 * @param id
	 *            The textId of the avatar
	 * @return the avatar binary image
	 */
	public ReportBinaryObject retrieveAvatar(String id) {
		// Wraps the single id in a one-element array for retrieveAvatars.
		String textId[] = new String[1];
		textId[0] = id;

		ReportBinaryObject avatars[] = retrieveAvatars(textId);
		// A failed call or an empty result gives null. Otherwise the first image returned is used.
		if (avatars != null && avatars.length != 0) {
			return avatars[0];
		}

		return null;
	}

	/**
	 * Helper method to retrieve an individual avatar
	 * 
	 * @param id
	 *            The textId of the avatar
	 * @return the avatar binary image
	 */
	public ReportBinaryObject retrieveAvatar(Integer id) {
		Integer textId[] = new Integer[1];
		textId[0] = id;

		ReportBinaryObject[] avatars = retrieveAvatars(textId);
		// A failed call or an empty result gives null.
		if (avatars != null && avatars.length != 0) {
			return avatars[0];
		}

		return null;
	}

	/**
	 * Helper method to retrieve the list of avatars from an array of Integers
	 * 
	 * @param ids
	 *            The ids to look for
	 * @return An array of reportBinaryObjects with the avatar images
	 */
	public ReportBinaryObject[] retrieveAvatars(Integer[] ids) {
		// Each id is sent as its decimal text, for example 42 becomes "42". A null array or a null
		// element throws NullPointerException.
		String textIds[] = new String[ids.length];
		for (int y = 0; y < ids.length; y++) {
			textIds[y] = ids[y].toString();
		}

		return retrieveAvatars(textIds);
	}

	/**
	 * <b>Set a particular avatar for a person</b>
	 * 
	 * @param person
	 *            The user to set the avatar for
	 * @param base64EncodedImage
	 *            The image saved in base64 encoding
	 * @return true if the image was set
	 */
	public boolean setAvatarImage(AdministrationPerson person, String base64EncodedImage) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("SETAVATARIMAGE");
		rsr.setPerson(person);

		// The encoded image travels as the only request parameter. It is not checked or decoded
		// here.
		String params[] = new String[1];
		params[0] = base64EncodedImage;
		rsr.setParameters(params);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>List the personal favourites stored for a particular user</b>
	 * 
	 * @param pf
	 *            The {@link PersonFavourite} describing the favourites to fetch
	 * @return The list of favourites, or null if the call failed
	 */
	public PersonFavourite[] listPersonFavourites(PersonFavourite pf) {
		return listPersonFavourites(pf, null);
	}

	/**
	 * <b>List the personal favourites stored for a particular user</b>
	 * 
	 * @param pf
	 *            The {@link PersonFavourite} describing the favourites to fetch
	 * @param retrospectiveDays
	 *            Filter the favourites to being just those changed in the range
	 *            specified (or null)
	 * @return The list of favourites, or null if the call failed
	 */
	public PersonFavourite[] listPersonFavourites(PersonFavourite pf, Integer retrospectiveDays) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LISTPERSONFAVOURITES");
		// The number of days is passed through and may be null.
		rsr.setRetrospectiveDays(retrospectiveDays);
		// The client reference is sent as the org reference, like the other favourite and report
		// listings.
		rsr.setOrgRef(clientReferenceId);

		rsr.setFavourite(pf);
		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getPersonfavourites();
		} else {
			return null;
		}
	}

	/**
	 * Approve a report that has been made available to this user but requires
	 * approval
	 * 
	 * @param reportId
	 *            The report to approve
	 * @return true if the report was successfully approved
	 */
	public boolean approveReport(Integer reportId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		// No login id or password is set, unlike the other calls. The request carries only the
		// session id that doWebServicesRequest adds.
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("APPROVEREPORT");
		rsr.setReportId(reportId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		// Success here is judged by an error code of zero, not by the "SUCCESS" status string the
		// other methods check.
		return rs.getErrorCode().intValue() == 0;
	}

	/**
	 * Reject a report that has been made available to this user but requires
	 * approval
	 * 
	 * @param reportId
	 *            The report to reject
	 * @return true if the report was successfully rejected
	 */
	public boolean rejectReport(Integer reportId) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("REJECTREPORT");
		rsr.setReportId(reportId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		// As in approveReport, success is judged by an error code of zero.
		return rs.getErrorCode().intValue() == 0;
	}

	/**
	 * <b>Add a column to the views of a source and a field category</b>
	 * 
	 * @param sourceId
	 *            The source id whose views are to be updated
	 * @param tableName
	 *            The table name
	 * @param columnName
	 *            The column name
	 * @param fieldCategoryName
	 *            The Field Category name that you wish to bind the new fields
	 *            into
	 * @return true if the column was added to a view
	 */
	public boolean addColumnToViews(Integer sourceId, String tableName, String columnName, String fieldCategoryName) {
		// This method builds its own proxy instead of using doWebServicesRequest, so no session id
		// is sent. A new locator and URL are made for each call.
		AdministrationServiceInterface asi = null;
		try {
			if (internal) {
				asi = getAdministrationService();
			} else {
				AdministrationServiceServiceLocator locator = new AdministrationServiceServiceLocator();
				URL endpoint = new URL((secure ? "https://" : "http://") + webServicesHost + ":" + port + serviceURL);
				asi = locator.getAdministrationService(endpoint);
			}
			// Calls a dedicated service method with the credentials passed directly, not the
			// generic request object.
			rs = asi.addColumnToViews(username, password, sourceId, tableName, columnName, fieldCategoryName);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		} catch (Exception e) {
			System.out.println("Web service call failed: " + e);
			e.printStackTrace();
			ErrorCode = new Integer(-2);
			return false;
		}

		// The same copy-back doWebServicesRequest performs, so getSessionId and getErrorCode stay
		// consistent whichever path made the call.
		sessionId = rs.getSessionId();
		messages = rs.getMessages();
		ErrorCode = rs.getErrorCode();
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Add a column to the views of a source and a field category</b>
	 * 
	 * @param dataSourceName
	 *            The source name whose views are to be updated
	 * @param tableName
	 *            The table name
	 * @param columnName
	 *            The column name
	 * @param fieldCategoryName
	 *            The Field Category name that you wish to bind the new fields
	 *            into
	 * @return true if the column was added to a view
	 */
	public boolean addColumnToViews(String dataSourceName, String tableName, String columnName, String fieldCategoryName) {
		// Same as the sourceId overload, but the source is named. The session id is not sent and
		// the response is copied back the same way.
		AdministrationServiceInterface asi = null;
		try {
			if (internal) {
				asi = getAdministrationService();
			} else {
				AdministrationServiceServiceLocator locator = new AdministrationServiceServiceLocator();
				URL endpoint = new URL((secure ? "https://" : "http://") + webServicesHost + ":" + port + serviceURL);
				asi = locator.getAdministrationService(endpoint);
			}
			rs = asi.addColumnToViews(username, password, dataSourceName, tableName, columnName, fieldCategoryName);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		} catch (Exception e) {
			System.out.println("Web service call failed: " + e);
			e.printStackTrace();
			ErrorCode = new Integer(-2);
			return false;
		}

		// Copy-back matching doWebServicesRequest.
		sessionId = rs.getSessionId();
		messages = rs.getMessages();
		ErrorCode = rs.getErrorCode();
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * <b>Retrieve Avatar images for the list of {@link AdministrationPerson}
	 * textId's</b>
	 * 
	 * @param ids
	 *            The {@link AdministrationPerson} textId's to look for
	 * @return the avatar images, or null if the call failed
	 */
	public ReportBinaryObject[] retrieveAvatars(String[] ids) {
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("GETAVATARS");
		// The ids go through unchanged as the parameters, in the order given.
		rsr.setParameters(ids);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		if ("SUCCESS".equals(rs.getStatusCode())) {
			return rs.getBinaryAttachments();
		} else {
			return null;
		}
	}

	/**
	 * <b>Test to see that the web services host and port and Service URL are
	 * connectable.</b>
	 * 
	 * @return the error code of the test call, -1 if the service could not be
	 *         reached or returned no error code
	 */
	public int testConnection() {
		// Fresh request and response objects are used so nothing from an earlier call leaks into
		// the test. The call still updates sessionId, messages and ErrorCode through
		// doWebServicesRequest.
		rsr = new AdministrationServiceRequest();
		rs = new AdministrationServiceResponse();

		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("TEST");

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();

			// Code -2 means the service could not be reached, and it is reported as -1. Any other
			// exception code is returned as is, and the constructors treat every non-zero result
			// as a failure.
			if (e.getErrorCode() == -2) {
				return -1;
			} else {
				return e.getErrorCode();
			}
		}

		// A response without an error code counts as unreachable (-1), so only an explicit 0 from
		// the server passes the constructor check.
		if (rs.getErrorCode() == null) {
			return -1;
		} else if (rs.getErrorCode().intValue() == -2) {
			return -1;
		} else {
			return rs.getErrorCode().intValue();
		}
	}

	/**
	 * <b>This sends a request to the target HOF-MI Webservices system</b>
	 * 
	 * @param rsr
	 *            The request to this server
	 * @return The response
	 * @throws WebserviceException
	 *             If anything failed with the connection the appropriate reason
	 *             will be in this exception
	 */
	protected AdministrationServiceResponse doWebServicesRequest(AdministrationServiceRequest rsr) throws WebserviceException {
		// Every request carries the session id from the previous response on this instance. The
		// first call sends null, and later calls send whatever the server last returned, so one
		// client keeps a single server session across all its calls.
		rsr.setSessionId(sessionId);

		if (internal) {
			try {
				AdministrationServiceInterface p = getAdministrationService();

				rs = p.remoteAdministrationCall(rsr);
			} catch (Exception e) {
				System.out.println("Internal service call failed: " + e);
				e.printStackTrace();
				// Any failure to reach or run the internal service is rethrown with error code -2.
				// That includes a failure to load the service class. testConnection reads -2 as
				// "not reachable".
				throw new WebserviceException(e, -2);
			}
		} else {
			try {
				AdministrationServiceService ts = new AdministrationServiceServiceLocator();
				URL endpoint = new URL((secure ? "https://" : "http://") + webServicesHost + ":" + port + serviceURL);
				// The locator's result is cast to the concrete SOAP stub. A different proxy type
				// raises ClassCastException, which the catch below turns into code -2.
				AdministrationServiceSoapBindingStub rssbs = (AdministrationServiceSoapBindingStub) ts.getAdministrationService(endpoint);

				rs = rssbs.remoteAdministrationCall(rsr);
			} catch (Exception e) {
				System.out.println("RPC Connection Failed: " + e);
				e.printStackTrace();
				// Transport failures, including a malformed URL or an unexpected stub type, all
				// become code -2, the same code the internal path uses.
				throw new WebserviceException(e, -2);
			}
		}

		// These are copied back after every completed call, whatever its status, so getSessionId,
		// getMessages and getErrorCode always describe the latest call that got a response. When
		// the call throws, they keep their old values and the caller sets ErrorCode from the
		// exception instead.
		sessionId = rs.getSessionId();
		messages = rs.getMessages();
		ErrorCode = rs.getErrorCode();

		return rs;
	}

	public String getServiceURL() {
		return serviceURL;
	}

	public int getPort() {
		return port;
	}

	public String getUsername() {
		return username;
	}

	public String getWebServicesHost() {
		return webServicesHost;
	}

	public String[] getMessages() {
		return messages;
	}

	/**
	 * Holds the code of the latest call on this instance. It is set from the response on success,
	 * and from the exception on a failed call.
	 */
	public Integer getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(Integer errorCode) {
		ErrorCode = errorCode;
	}

	public String getClientReferenceId() {
		return clientReferenceId;
	}

	/**
	 * Returns the request built by the most recent call, except after addUserToGroup and
	 * removeUserFromGroup, which use local requests.
	 */
	public AdministrationServiceRequest getRsr() {
		return rsr;
	}

	public void setRsr(AdministrationServiceRequest rsr) {
		this.rsr = rsr;
	}

	/**
	 * The response from the most recent call that completed, or the empty response a method
	 * created before its call failed.
	 */
	public AdministrationServiceResponse getRs() {
		return rs;
	}

	public void setRs(AdministrationServiceResponse rs) {
		this.rs = rs;
	}

	/**
	 * Only methods that call setOrgRef send this value. The client and schedule calls do not.
	 */
	public void setClientReferenceId(String clientReferenceId) {
		this.clientReferenceId = clientReferenceId;
	}

	/**
	 * Creates the in-JVM service once, on first internal use, and shares it across every client
	 * instance loaded by the same class loader. The method is synchronized so concurrent first
	 * calls cannot build two instances.
	 */
	private static synchronized AdministrationServiceInterface getAdministrationService() throws Exception {
		if (administrationService == null) {
			ClassLoader cl = AdministrationServiceClient.class.getClassLoader();
			// getClassLoader returns null for a class loaded by the bootstrap loader. The system
			// loader is used in that case so Class.forName still gets a loader.
			if (cl == null) {
				cl = ClassLoader.getSystemClassLoader();
			}

			// The service class is loaded by name, so it only has to be on the classpath when a
			// client runs with internal set. HTTP-only clients never touch it.
			Class clazz = Class.forName("com.brinorix.mi.web.service.AdministrationService", true, cl);

			// Needs a public constructor taking a single boolean, and passes true. A missing
			// constructor throws here, and doWebServicesRequest reports that as code -2.
			administrationService = (AdministrationServiceInterface) clazz.getConstructor(boolean.class).newInstance(true);
		}

		return administrationService;
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Return the expected webservices release this client connects to
	 * 
	 * @return the release string
	 */
	public final static String getClientRelease() {
		return "7.4";
	}

	/**
	 * Return the expected webservices build this client connects to
	 * 
	 * @return the build string
	 */
	public final static String getClientBuild() {
		return "20171215";
	}

	public boolean flushBinaryClassLoaderCache() {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("BINARYCACHEFLUSH");

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return false;
		}
		return "SUCCESS".equals(rs.getStatusCode());
	}

	/**
	 * There is no return value. Check getErrorCode or getMessages afterwards to see the outcome.
	 */
	public void refreshAccessLevelList(Integer contentId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("REFRESHACLL");
		// The id is the single parameter only when non-null.
		if (contentId != null) {
			rsr.setParameters(new String[] { contentId.toString() });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
		}
	}

	/**
	 * There is no return value. The outcome is only visible through getErrorCode and getMessages.
	 */
	public void removeAccessLevelFromCache(String contentKey) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("ACCESSCACHEFLUSH");
		if (contentKey != null) {
			rsr.setParameters(new String[] { contentKey });
		}

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
		}
	}

	public AdministrationSchedule[] listAllSchedules() {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LISTSCHEDULES");

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		// Returned without a status check, so a server failure may still return whatever the
		// response holds.
		return rs.getSchedules();
	}

	public AdministrationSchedule loadSchedule(String scheduleUUID) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("LOADSCHEDULE");
		// Only the UUID is set on the lookup schedule.
		AdministrationSchedule fetch = new AdministrationSchedule();
		fetch.setScheduleUUID(scheduleUUID);
		rsr.setSchedule(fetch);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		// Returned without a status check.
		return rs.getSchedule();
	}

	public AdministrationSchedule saveSchedule(AdministrationSchedule schedule) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("SAVESCHEDULE");
		rsr.setSchedule(schedule);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		return rs.getSchedule();
	}

	/**
	 * There is no return value. A failure is visible only through getErrorCode.
	 */
	public void deleteSchedule(AdministrationSchedule schedule) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("DELETESCHEDULE");
		rsr.setSchedule(schedule);
		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());

		}
	}

	public AdministrationSchedule runScheduleNow(AdministrationSchedule schedule) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("RUNSCHEDULENOW");
		rsr.setSchedule(schedule);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		return rs.getSchedule();
	}

	public AdministrationSchedule pauseSchedule(AdministrationSchedule schedule) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("PAUSESCHEDULE");
		rsr.setSchedule(schedule);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		return rs.getSchedule();
	}

	public AdministrationSchedule resumeSchedule(AdministrationSchedule schedule) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("RESUMESCHEDULE");
		rsr.setSchedule(schedule);
		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		return rs.getSchedule();
	}

	public AdministrationSchedule newBroadcast(Integer reportId) {
		rsr = new AdministrationServiceRequest();
		rsr.setLoginId(username);
		rsr.setPassword(password);
		rsr.setOrgId(PRIMARYORG);
		rsr.setFunction("NEWBROADCAST");
		// The report id goes on the request itself, and the new schedule comes back in the
		// response.
		rsr.setReportId(reportId);

		try {
			rs = doWebServicesRequest(rsr);
		} catch (WebserviceException e) {
			e.printStackTrace();
			ErrorCode = new Integer(e.getErrorCode());
			return null;
		}
		return rs.getSchedule();
	}
}
