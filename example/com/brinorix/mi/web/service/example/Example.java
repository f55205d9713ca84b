/*
 * Runs the remote calls strictly in order and passes each outcome to step, which prints one line
 * per call and returns the success flag, so main stops at the first failure. Error codes come from
 * whichever client made the call. A WebserviceException thrown by any call ends the run through
 * the same printer.
 */
package com.brinorix.mi.web.service.example;

import com.brinorix.mi.web.service.AdministrationPerson;
import com.brinorix.mi.web.service.AdministrationServiceClient;
import com.brinorix.mi.web.service.ReportServiceClient;
import com.brinorix.mi.web.service.WebserviceException;
import com.brinorix.mi.web.service.i4Report;

/**
 * Example of the library's use over SOAP: creates a user and logs them in, then loads the sample
 * report SalesByRegion as that user, filters it on REGION = North, runs it and prints it.
 * Arguments: host port user password (of a web-services administrator).
 */
public class Example {

	/**
	 * Returns done unchanged so that it can guard an early return. A null error code is printed as
	 * WebserviceException.NO_ANSWER.
	 */
	private static boolean step(String what, boolean done, Integer errorCode) {
		int code = errorCode == null ? WebserviceException.NO_ANSWER : errorCode.intValue();
		System.out.println(what + ": " + (done ? "done" : "failed, error " + code + " (" + WebserviceException.getErrorString(code) + ")"));
		return done;
	}

	public static void main(String[] args) {
		if (args.length != 4) {
			System.out.println("Arguments: host port user password");
			return;
		}
		String host = args[0];
		// A non-numeric port throws NumberFormatException here, before the try, so step never
		// prints it.
		int port = Integer.parseInt(args[1]);
		try {
			AdministrationServiceClient admin = new AdministrationServiceClient(host, port, args[2], args[3]);
			AdministrationPerson person = new AdministrationPerson();
			// Appending the millisecond clock gives each run a different user id.
			person.setUserId("example" + System.currentTimeMillis());
			person.setPassword("example-password");
			if (!step("Create user " + person.getUserId(), admin.createUser(person), admin.getErrorCode()))
				return;
			String session = admin.loginUser(person);
			if (!step("Log in " + person.getUserId() + " (session " + session + ")", session != null, admin.getErrorCode()))
				return;

			ReportServiceClient reports = new ReportServiceClient(host, port, args[2], args[3]);
			// The report client signs in with the administrator's credentials, while the report is
			// loaded under the new user's id and password; the session from the login is not
			// passed.
			i4Report report = reports.loadReportForUser("SalesByRegion", person.getUserId(), person.getPassword(), null);
			if (!step("Load report SalesByRegion as " + person.getUserId(), report != null, reports.getErrorCode()))
				return;
			if (!step("Set filter REGION = North", report.setFilter("REGION", "North"), reports.getErrorCode()))
				return;
			report.run();
			step("Run report " + report.getReportName(), true, reports.getErrorCode());
			System.out.println(report.render());
		} catch (WebserviceException e) {
			step("Call the web services", false, Integer.valueOf(e.getErrorCode()));
		}
	}
}
