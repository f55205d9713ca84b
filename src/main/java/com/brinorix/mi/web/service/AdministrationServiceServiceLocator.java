/*
 * Keeps a fixed default endpoint and builds a new AdministrationServiceSoapBindingStub on every
 * request for the port, passing itself as the stub's service.
 */
package com.brinorix.mi.web.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

/**
 * Axis locator of the administration service's SOAP port.
 */
public class AdministrationServiceServiceLocator extends Service implements AdministrationServiceService {

	/**
	 * The default endpoint is on the local machine; to reach another host, pass a URL to
	 * getAdministrationService(URL).
	 */
	private String administrationServiceAddress = "http://localhost:8080/services/AdministrationService";

	public String getAdministrationServiceAddress() {
		return administrationServiceAddress;
	}

	public AdministrationServiceInterface getAdministrationService() throws ServiceException {
		try {
			return getAdministrationService(new URL(administrationServiceAddress));
		} catch (MalformedURLException e) {
			// A malformed default address reaches the caller as a ServiceException that wraps the
			// MalformedURLException.
			throw new ServiceException(e);
		}
	}

	public AdministrationServiceInterface getAdministrationService(URL portAddress) throws ServiceException {
		// Nothing is cached, so each call returns a new stub bound to portAddress.
		return new AdministrationServiceSoapBindingStub(portAddress, this);
	}
}
