/*
 * Remote contract that the SOAP stub implements: one generic request/response operation and two
 * addColumnToViews overloads, each of which may throw RemoteException.
 */
package com.brinorix.mi.web.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Every administration function passes through remoteAdministrationCall; adding a column to the
 * views of a data source has its own two operations.
 */
public interface AdministrationServiceInterface extends Remote {
	public AdministrationServiceResponse remoteAdministrationCall(AdministrationServiceRequest asr) throws RemoteException;

	/**
	 * Picks the data source by numeric id; the overload below picks it by name. Both take the
	 * credentials as separate parameters instead of a request bean.
	 */
	public AdministrationServiceResponse addColumnToViews(String loginId, String password, Integer sourceId, String tableName,
			String columnName, String fieldCategoryName) throws RemoteException;

	public AdministrationServiceResponse addColumnToViews(String loginId, String password, String dataSourceName, String tableName,
			String columnName, String fieldCategoryName) throws RemoteException;
}
