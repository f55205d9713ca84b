/*
 * Calls the Axis bean factory constructor first, then overwrites propertyDescriptor with
 * SoapBeans.properties for the type. Running the steps in this order leaves the SoapBeans list as
 * the one in use.
 */
package com.brinorix.mi.web.service;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Serializes a bean by its declared fields rather than its getter and setter pairs, so beans
 * without setters or with final fields travel whole.
 */
public class FieldSerializerFactory extends BeanSerializerFactory {

	public FieldSerializerFactory(Class javaType, QName xmlType) {
		super(javaType, xmlType);
		propertyDescriptor = SoapBeans.properties(javaType);
	}
}
