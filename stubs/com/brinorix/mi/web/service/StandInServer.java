// STAND-IN: a plain stand-in for the reporting server, a host that cannot be had here; not part of the library.
package com.brinorix.mi.web.service;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Serves the stand-in ReportService and AdministrationService
 * over SOAP (Apache Axis 1.4, rpc/encoded) on localhost, at /services/ReportService and
 * /services/AdministrationService, each start with a fresh StandInStore.
 * Run: java ... com.brinorix.mi.web.service.StandInServer [port], port 8080 when none is given.
 */
public class StandInServer {

	private final SimpleAxisServer server = new SimpleAxisServer();
	private final int port;

	public StandInServer(int port) throws Exception {
		StandInStore.reset();
		ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		this.port = socket.getLocalPort();
		server.setServerSocket(socket);
		server.setMyConfig(new XMLStringProvider(wsdd()));
		server.start(true);
	}

	/** The port served on, the one chosen by the system when 0 was asked for. */
	public int getPort() {
		return port;
	}

	public void stop() {
		server.stop();
	}

	private static String wsdd() {
		String answer = "AdministrationServiceResponse", text = "xsd:string";
		return "<deployment xmlns='http://xml.apache.org/axis/wsdd/' xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'"
				+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:ns='" + SoapBeans.NAMESPACE + "'>"
				+ "<transport name='SimpleHTTP'><requestFlow><handler type='java:" + ServiceFromPath.class.getName()
				+ "'/></requestFlow></transport>"
				+ service("ReportService", operation("remoteReportCall", "ReportServiceResponse", "ns:ReportServiceRequest"))
				+ service("AdministrationService", operation("remoteAdministrationCall", answer, "ns:AdministrationServiceRequest")
						+ operation("addColumnToViews", answer, text, text, "xsd:int", text, text, text)
						+ operation("addColumnToViews", answer, text, text, text, text, text, text))
				+ "</deployment>";
	}

	/** A service of this package's class of the same name, with its operations and every bean's type mapping. */
	private static String service(String name, String operations) {
		return "<service name='" + name + "' provider='java:RPC' style='rpc' use='encoded'>"
				+ "<parameter name='className' value='" + StandInServer.class.getPackage().getName() + "." + name + "'/>"
				+ "<parameter name='allowedMethods' value='*'/><parameter name='scope' value='Application'/>"
				+ operations + SoapBeans.typeMappings() + "</service>";
	}

	/** Declares an operation with its parameters, so Axis need not read parameter names from the class file. */
	private static String operation(String name, String answer, String... types) {
		StringBuilder op = new StringBuilder("<operation name='" + name + "' qname='ns:" + name + "' returnQName='return' returnType='ns:"
				+ answer + "'>");
		for (int i = 0; i < types.length; i++)
			op.append("<parameter name='in").append(i).append("' type='").append(types[i]).append("'/>");
		return op.append("</operation>").toString();
	}

	/** Names the target service after the last segment of the request's path, /services/NAME. */
	public static class ServiceFromPath extends BasicHandler {
		public void invoke(MessageContext context) throws AxisFault {
			String path = context.getStrProp(Constants.MC_RELATIVE_PATH);
			if (path != null && context.getService() == null)
				context.setTargetService(path.substring(path.lastIndexOf('/') + 1));
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Stand-in reporting server at http://localhost:" + server.getPort()
				+ "/services/ReportService and /services/AdministrationService (administrator "
				+ StandInStore.ADMIN_USER + " / " + StandInStore.ADMIN_PASSWORD + "); Ctrl-C stops it.");
		Thread.currentThread().join();
	}
}
