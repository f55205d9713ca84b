/*
 * Extends the JAX-RPC Service with two ways to get the administration port: at the address given
 * by getAdministrationServiceAddress, or at an explicit URL. Both throw ServiceException when the
 * port cannot be made.
 */
package com.brinorix.mi.web.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * JAX-RPC service through which an AdministrationServiceInterface port is obtained.
 */
public interface AdministrationServiceService extends Service {
	public String getAdministrationServiceAddress();

	public AdministrationServiceInterface getAdministrationService() throws ServiceException;

	/**
	 * Binds the port to the given address instead of the one reported by
	 * getAdministrationServiceAddress.
	 */
	public AdministrationServiceInterface getAdministrationService(URL portAddress) throws ServiceException;
}
