/*
 * Checks that the report and administration clients open a session with the StandIn server both
 * over SOAP and in-process. It also checks that they refuse a wrong password, absent credentials
 * or a port with no listener with the error codes shown, and that SqlDateAdapter converts between
 * java.sql.Date and text. Every failure case expects the constructor to throw, except the
 * anonymous administration client, whose refusal only shows through testConnection.
 */
package com.brinorix.mi.web.service;

import static org.junit.Assert.*;

import java.net.ServerSocket;

import org.junit.ClassRule;
import org.junit.Test;

public class ConnectionTest {

	/**
	 * One server serves the whole class: StandIn starts it before the first test and stops it
	 * after the last, so all tests here talk to the same server.
	 */
	@ClassRule
	public static StandIn standIn = new StandIn();

	/**
	 * Binding port 0 lets the system pick a free port; closing the socket leaves that port with no
	 * listener, which the refusal tests use as a dead port.
	 */
	private static int closedPort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return socket.getLocalPort();
	}

	@Test
	public void reportClientConnectsOverSoapAndInProcess() throws Exception {
		// A client built with host and port talks SOAP; a zero error code and a session id show
		// that the login succeeded.
		ReportServiceClient soap = standIn.reports();
		assertEquals(Integer.valueOf(0), soap.getErrorCode());
		assertNotNull(soap.getRs().getSessionId());
		// Without host and port the client works in-process, yet it still checks the
		// administrator's credentials.
		ReportServiceClient inProcess = new ReportServiceClient(StandIn.ADMIN, StandIn.PASSWORD);
		assertEquals(Integer.valueOf(0), inProcess.getErrorCode());
		assertNotNull(inProcess.LoadReport("SalesByRegion"));
		ReportServiceClient untested = new ReportServiceClient("localhost", standIn.port(), StandIn.ADMIN, StandIn.PASSWORD, "/services/ReportService", false, false, null, false);
		assertEquals(Integer.valueOf(1), untested.LoadReport("SalesByRegion").getReportId());
		i4Report stock = new ReportServiceClient().LoadReport("ProductStock");
		assertEquals(Integer.valueOf(2), stock.getReportId());
		stock.run();
		// ProductStock renders three data rows once run; StandIn.rows counts only rows that begin
		// with a data cell.
		assertEquals(3, StandIn.rows(stock.render()));
	}

	@Test
	public void reportClientRefusesWrongPasswordAndDeadPort() throws Exception {
		try {
			new ReportServiceClient("localhost", standIn.port(), StandIn.ADMIN, "wrong");
			fail();
		} catch (WebserviceException e) {
			assertEquals(WebserviceException.INVALID_LOGIN, e.getErrorCode());
			// The message is the fixed prefix followed by the text that WebserviceException gives
			// for the code.
			assertEquals("Webservices ErrorCode: " + WebserviceException.getErrorString(WebserviceException.INVALID_LOGIN), e.getMessage());
		}
		try {
			new ReportServiceClient(StandIn.ADMIN, "wrong");
			fail();
		} catch (WebserviceException e) {
			assertEquals(WebserviceException.INVALID_LOGIN, e.getErrorCode());
		}
		try {
			new ReportServiceClient("localhost", closedPort(), StandIn.ADMIN, StandIn.PASSWORD);
			fail();
		} catch (WebserviceException e) {
			// With no listener the report client is expected to fail with -2, whereas the
			// administration client test below expects -1 for the same situation.
			assertEquals(-2, e.getErrorCode());
		}
		try {
			// Null login and password with the last flag set still fail at construction with
			// INVALID_LOGIN.
			new ReportServiceClient("localhost", standIn.port(), null, null, "/services/ReportService", false, false, null, true);
			fail();
		} catch (WebserviceException e) {
			assertEquals(WebserviceException.INVALID_LOGIN, e.getErrorCode());
		}
	}

	@Test
	public void administrationClientConnectsOverSoapAndInProcess() throws Exception {
		assertEquals(0, standIn.admin().testConnection());
		assertEquals(0, new AdministrationServiceClient(StandIn.ADMIN, StandIn.PASSWORD).testConnection());
		AdministrationServiceClient host = new AdministrationServiceClient();
		assertEquals(0, host.testConnection());
		assertNotNull(host.getUser(StandIn.ADMIN));
	}

	@Test
	public void administrationClientRefusesWrongPasswordAndDeadPort() throws Exception {
		try {
			new AdministrationServiceClient("localhost", standIn.port(), StandIn.ADMIN, "wrong");
			fail();
		} catch (WebserviceException e) {
			assertEquals(WebserviceException.INVALID_LOGIN, e.getErrorCode());
		}
		try {
			new AdministrationServiceClient("localhost", closedPort(), StandIn.ADMIN, StandIn.PASSWORD);
			fail();
		} catch (WebserviceException e) {
			assertEquals(-1, e.getErrorCode());
		}
		// Unlike the report client, this constructor does not throw without credentials; the
		// refusal shows only when testConnection returns INVALID_LOGIN.
		AdministrationServiceClient anonymous = new AdministrationServiceClient("localhost", standIn.port(), null, null, "/services/AdministrationService", false, false, false);
		assertEquals(WebserviceException.INVALID_LOGIN, anonymous.testConnection());
	}

	@Test
	public void sqlDateAdapterConvertsDates() throws Exception {
		SqlDateAdapter adapter = new SqlDateAdapter();
		assertEquals("2026-12-12", adapter.marshal(java.sql.Date.valueOf("2026-12-12")));
		assertEquals(java.sql.Date.valueOf("2026-12-12"), adapter.unmarshal(adapter.marshal(java.sql.Date.valueOf("2026-12-12"))));
		// A trailing time part is accepted and dropped, so only the date survives.
		assertEquals("2026-12-12", adapter.unmarshal("2026-12-12 10:30:00").toString());
		assertThrows(java.text.ParseException.class, () -> adapter.unmarshal("not a date"));
	}
}
