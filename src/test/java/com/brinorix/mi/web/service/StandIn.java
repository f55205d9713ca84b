/*
 * Each test class holds its own instance as a class rule, so all tests of a class share one
 * server. port() and the client factories work only between before() and after().
 */
package com.brinorix.mi.web.service;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in server on a free localhost port before a test class and stops it after;
 * makes clients connected to it over SOAP as its administrator.
 */
public class StandIn extends ExternalResource {

	static final String ADMIN = "wsadmin";
	static final String PASSWORD = "wsadmin";

	private StandInServer server;

	protected void before() throws Exception {
		// Port 0 lets the server take a free port, which port() reads back.
		server = new StandInServer(0);
	}

	protected void after() {
		server.stop();
	}

	int port() {
		return server.getPort();
	}

	ReportServiceClient reports() throws WebserviceException {
		return new ReportServiceClient("localhost", port(), ADMIN, PASSWORD);
	}

	AdministrationServiceClient admin() throws WebserviceException {
		return new AdministrationServiceClient("localhost", port(), ADMIN, PASSWORD);
	}

	static AdministrationPerson person(String userId, String password) {
		AdministrationPerson p = new AdministrationPerson();
		p.setUserId(userId);
		p.setPassword(password);
		return p;
	}

	/** The number of table rows of a rendered HTML report. */
	static int rows(String html) {
		// Counts occurrences of "<tr><td>": "<tr><td>a<tr><td>b" splits into three pieces, giving
		// 2. The -1 limit keeps trailing empty pieces, and a row opening with a header cell does
		// not match.
		return html.split("<tr><td>", -1).length - 1;
	}
}
