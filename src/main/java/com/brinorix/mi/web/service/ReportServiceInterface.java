/*
 * Declares the single remote call that sends one report request object and returns its response,
 * each request carrying its own session id.
 */
package com.brinorix.mi.web.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ReportServiceInterface extends Remote {
    public static final String cvsId = "$Id: ReportServiceInterface.java,v 1.1 2006/04/05 03:56:37 devuser Exp $";
    /**
     * The report client calls this both in-process and through a URL endpoint, wrapping any
     * failure as error code -2.
     */
    public ReportServiceResponse remoteReportCall(ReportServiceRequest rsr) throws RemoteException;
}
