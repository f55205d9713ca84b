/*
 * Declares a JAX-RPC Service that reports its endpoint address and returns ReportServiceInterface
 * stubs, either with no argument or for a given port URL.
 */
package com.brinorix.mi.web.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ReportServiceService extends Service 
{
    public java.lang.String getReportServiceAddress();

    public ReportServiceInterface getReportService() throws ServiceException;

    public ReportServiceInterface getReportService(URL portAddress) throws ServiceException;
}
