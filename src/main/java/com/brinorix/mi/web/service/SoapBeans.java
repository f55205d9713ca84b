/*
 * Keeps the fixed list of beans exchanged with the server and uses it in two places. invoke
 * registers a field-based serializer and deserializer factory for each bean on every Axis call a
 * stub creates, under a QName made of NAMESPACE and the bean's simple name. typeMappings writes
 * the same pairs as WSDD text for a server. The static block builds the factories once, in BEANS
 * order, so SERIALIZERS[i] and DESERIALIZERS[i] always belong to BEANS[i]. properties and
 * propertyMap describe a bean by its declared fields, not by getters.
 */
package com.brinorix.mi.web.service;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.utils.BeanPropertyDescriptor;
import org.apache.axis.utils.FieldPropertyDescriptor;

/**
 * The one list of bean classes that travel between the clients and the server over SOAP
 * (rpc/encoded), and the type mappings that carry every declared field of each, on the client
 * stubs and in a server's deployment descriptor.
 */
public final class SoapBeans {

	public static final String NAMESPACE = "urn:com.brinorix.mi.web.service";

	/**
	 * The order here only fixes the index pairing with the factory arrays. Because the XML name is
	 * the simple class name, two beans with the same simple name would get the same QName.
	 */
	public static final Class[] BEANS = { ReportServiceRequest.class, ReportServiceResponse.class, ReportFilter.class,
			ReportComment.class, DashboardFilter.class, ScheduleRecord.class, Condition.class, GMap.class, GMapPoint.class,
			GMapPolygon.class, ReportSchema.class, ReportRow.class, ReportChart.class, ReportBinaryObject.class,
			BreadCrumb.class, SeriesSelection.class, TimeAggregationSelection.class, ReportTabSelection.class,
			ReportPageSelection.class, TimeSliderSelection.class, SortableTableColumn.class, RelatedReports.class,
			RelatedReport.class, RelatedReportField.class, GISMap.class, GISShape.class, GISMapPoint.class, GISLayer.class,
			KPI.class, DashboardDefinition.class, DashboardElement.class, DashboardFilterDefinition.class,
			DashboardFieldDefinition.class, StoryboardDescriptor.class, DrillAnywhereTargets.class, DrillTarget.class,
			AdministrationServiceRequest.class, AdministrationServiceResponse.class, AdministrationPerson.class,
			AdministrationReport.class, AdministrationReportGroup.class, ParentReportGroup.class, ParentDashboard.class,
			AdministrationRole.class, AdministrationSchedule.class, PersonFavourite.class, AdministrationGroup.class,
			AdministrationGroupMember.class, AdministrationClientOrg.class };

	/** One serializer and one deserializer factory a bean, made once and shared by every call. */
	private static final FieldSerializerFactory[] SERIALIZERS = new FieldSerializerFactory[BEANS.length];
	private static final FieldDeserializerFactory[] DESERIALIZERS = new FieldDeserializerFactory[BEANS.length];

	static {
		// Runs when the class loads, so the arrays are full before any invoke or typeMappings call
		// can read them.
		for (int i = 0; i < BEANS.length; i++) {
			SERIALIZERS[i] = new FieldSerializerFactory(BEANS[i], qname(BEANS[i]));
			DESERIALIZERS[i] = new FieldDeserializerFactory(BEANS[i], qname(BEANS[i]));
		}
	}

	private SoapBeans() {
	}

	public static QName qname(Class bean) {
		// For example ReportFilter becomes {NAMESPACE}ReportFilter; the package is dropped, so
		// only the simple class name matters.
		return new QName(NAMESPACE, bean.getSimpleName());
	}

	/**
	 * The type mappings of every bean, as WSDD typeMapping elements; the prefix ns must be bound
	 * to NAMESPACE.
	 */
	public static String typeMappings() {
		StringBuilder wsdd = new StringBuilder();
		for (int i = 0; i < BEANS.length; i++) {
			// Each entry names the bean as ns:SimpleName and its fully qualified class as
			// java:Name, so the server resolves the same QNames that qname gives the client. The
			// result is a run of elements with no enclosing element, for the caller to embed.
			wsdd.append("<typeMapping qname='ns:").append(BEANS[i].getSimpleName()).append("' type='java:")
					.append(BEANS[i].getName()).append("' serializer='").append(FieldSerializerFactory.class.getName())
					.append("' deserializer='").append(FieldDeserializerFactory.class.getName())
					.append("' encodingStyle='").append(Constants.URI_SOAP11_ENC).append("'/>");
		}
		return wsdd.toString();
	}

	/**
	 * One property a declared field, static and transient fields left out. Arrays and byte arrays
	 * travel whole, not element by element.
	 */
	static BeanPropertyDescriptor[] properties(Class bean) {
		ArrayList props = new ArrayList();
		Field[] fields = bean.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			int mod = fields[i].getModifiers();
			// Static and transient fields are left off the wire. Every other declared field goes,
			// private ones included, but inherited fields do not, since getDeclaredFields covers
			// only this class.
			if (Modifier.isStatic(mod) || Modifier.isTransient(mod))
				continue;
			// Lets the descriptor read and write private fields directly, without getters or
			// setters.
			fields[i].setAccessible(true);
			props.add(new FieldPropertyDescriptor(fields[i].getName(), fields[i]) {
				// Reporting not indexed makes an array field one property value rather than a
				// series of indexed elements.
				public boolean isIndexed() {
					return false;
				}
			});
		}
		return (BeanPropertyDescriptor[]) props.toArray(new BeanPropertyDescriptor[props.size()]);
	}

	/**
	 * Keys each descriptor by field name. The names come from one class's declared fields, so no
	 * two keys collide.
	 */
	static Map propertyMap(Class bean) {
		BeanPropertyDescriptor[] props = properties(bean);
		Map map = new HashMap();
		for (int i = 0; i < props.length; i++)
			map.put(props[i].getName(), props[i]);
		return map;
	}

	/**
	 * Invokes one operation of a binding stub at its endpoint, each argument sent as in0, in1, ...
	 */
	static Object invoke(Stub stub, URL endpoint, String operation, Class[] types, Object[] args, Class returnType) throws RemoteException {
		Call call;
		try {
			// The call is created from the stub's Service. A failure here is rewrapped so that
			// callers only ever see RemoteException.
			call = stub._createCall();
		} catch (ServiceException e) {
			throw new RemoteException("Could not create the call", e);
		}
		call.setTargetEndpointAddress(endpoint);
		call.setOperationStyle(Style.RPC);
		call.setOperationUse(Use.ENCODED);
		call.setEncodingStyle(Constants.URI_SOAP11_ENC);
		call.setOperationName(new QName(NAMESPACE, operation));
		// Every bean is registered on every call, whatever the operation, so beans nested inside a
		// request or an answer are also converted.
		for (int i = 0; i < BEANS.length; i++)
			call.registerTypeMapping(BEANS[i], qname(BEANS[i]), SERIALIZERS[i], DESERIALIZERS[i]);
		// Parameters are named by position, so args[0] goes as in0 with types[0]. types must be at
		// least as long as args, or indexing it throws; any extra types are ignored.
		for (int i = 0; i < args.length; i++)
			call.addParameter("in" + i, xmlType(types[i]), types[i], ParameterMode.IN);
		call.setReturnType(qname(returnType), returnType);
		// An answer that is itself a RemoteException is thrown instead of returned, so the stub's
		// cast to the return type never receives one.
		Object answer = call.invoke(args);
		if (answer instanceof RemoteException)
			throw (RemoteException) answer;
		return answer;
	}

	/**
	 * String and Integer map to the XSD built-in types. Any other class is treated as a bean and
	 * gets its bean QName, e.g. ReportServiceRequest becomes {NAMESPACE}ReportServiceRequest.
	 */
	private static QName xmlType(Class type) {
		if (type == String.class)
			return Constants.XSD_STRING;
		if (type == Integer.class)
			return Constants.XSD_INT;
		return qname(type);
	}
}
