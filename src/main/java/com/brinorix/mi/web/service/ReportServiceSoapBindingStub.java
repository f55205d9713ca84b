/*
 * The constructor keeps the endpoint URL and the owning Service in fields inherited from Axis's
 * Stub. Each remoteReportCall hands them to SoapBeans.invoke, which makes a fresh call for every
 * request, sends the request as in0 and casts the answer to ReportServiceResponse.
 */
package com.brinorix.mi.web.service;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.client.Stub;

/**
 * SOAP binding of the report service: calls remoteReportCall at the endpoint, rpc/encoded.
 */
public class ReportServiceSoapBindingStub extends Stub implements ReportServiceInterface {

	public ReportServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
		this.service = service;
		this.cachedEndpoint = endpointURL;
	}

	public ReportServiceResponse remoteReportCall(ReportServiceRequest rsr) throws RemoteException {
		return (ReportServiceResponse) SoapBeans.invoke(this, cachedEndpoint, "remoteReportCall", new Class[] { ReportServiceRequest.class },
				new Object[] { rsr }, ReportServiceResponse.class);
	}
}
