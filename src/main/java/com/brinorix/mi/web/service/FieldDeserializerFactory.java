/*
 * Lets the Axis bean factory build itself, then replaces its propertyMap with
 * SoapBeans.propertyMap for the type. Incoming elements are then matched through that map.
 */
package com.brinorix.mi.web.service;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Deserializes a bean into its declared fields, the counterpart of FieldSerializerFactory.
 */
public class FieldDeserializerFactory extends BeanDeserializerFactory {

	public FieldDeserializerFactory(Class javaType, QName xmlType) {
		super(javaType, xmlType);
		propertyMap = SoapBeans.propertyMap(javaType);
	}
}
