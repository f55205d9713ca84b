/*
 * Implements each interface operation by passing SoapBeans.invoke the cached endpoint, the SOAP
 * operation name, the parameter types, the argument values and the expected return class, then
 * casting the result to AdministrationServiceResponse. The stub holds only the endpoint and the
 * service set in its constructor.
 */
package com.brinorix.mi.web.service;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.client.Stub;

/**
 * SOAP binding of the administration service: calls its operations at the endpoint, rpc/encoded.
 */
public class AdministrationServiceSoapBindingStub extends Stub implements AdministrationServiceInterface {

	/**
	 * Short alias for String.class that keeps the parameter type arrays below readable.
	 */
	private static final Class S = String.class;

	public AdministrationServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
		this.service = service;
		// service and cachedEndpoint are fields inherited from the Axis Stub; every operation
		// reads the endpoint stored here.
		this.cachedEndpoint = endpointURL;
	}

	public AdministrationServiceResponse remoteAdministrationCall(AdministrationServiceRequest asr) throws RemoteException {
		return (AdministrationServiceResponse) SoapBeans.invoke(this, cachedEndpoint, "remoteAdministrationCall",
				new Class[] { AdministrationServiceRequest.class }, new Object[] { asr }, AdministrationServiceResponse.class);
	}

	public AdministrationServiceResponse addColumnToViews(String loginId, String password, Integer sourceId, String tableName,
			String columnName, String fieldCategoryName) throws RemoteException {
		return (AdministrationServiceResponse) SoapBeans.invoke(this, cachedEndpoint, "addColumnToViews", new Class[] { S, S, Integer.class, S, S, S },
				new Object[] { loginId, password, sourceId, tableName, columnName, fieldCategoryName }, AdministrationServiceResponse.class);
	}

	public AdministrationServiceResponse addColumnToViews(String loginId, String password, String dataSourceName, String tableName,
			String columnName, String fieldCategoryName) throws RemoteException {
		// Same operation name as the overload above; only the third parameter type, String instead
		// of Integer, tells the two apart.
		return (AdministrationServiceResponse) SoapBeans.invoke(this, cachedEndpoint, "addColumnToViews", new Class[] { S, S, S, S, S, S },
				new Object[] { loginId, password, dataSourceName, tableName, columnName, fieldCategoryName }, AdministrationServiceResponse.class);
	}
}
