/*
 * Builds client stubs for the report service. Both getReportService methods return a new
 * ReportServiceSoapBindingStub tied to this Axis Service: one uses the stored default address, the
 * other a URL the caller supplies.
 */
package com.brinorix.mi.web.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

/**
 * Axis locator of the report service's SOAP port.
 */
public class ReportServiceServiceLocator extends Service implements ReportServiceService {

	private String reportServiceAddress = "http://localhost:8080/services/ReportService";

	public String getReportServiceAddress() {
		return reportServiceAddress;
	}

	public ReportServiceInterface getReportService() throws ServiceException {
		try {
			return getReportService(new URL(reportServiceAddress));
		} catch (MalformedURLException e) {
			// A malformed default address comes out as a ServiceException, the one checked
			// exception both getReportService methods declare.
			throw new ServiceException(e);
		}
	}

	public ReportServiceInterface getReportService(URL portAddress) throws ServiceException {
		return new ReportServiceSoapBindingStub(portAddress, this);
	}
}
