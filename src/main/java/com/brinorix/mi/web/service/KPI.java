package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Encapsulates KPI values for use with Metrics
 */
public class KPI implements Serializable {

	/**
	 * Public Constructor mandated by JavaBeans Specification.
	 */
	public KPI(){		
		
	}

	
	/**
	 * Parameterized Constructor 
	 * @param actual - KPI Actual Value
	 * @param target - KPI Target Value
	 * @param variance - KPI Variance 
	 */
	public KPI(String actual, String target, String variance){		
		
		// Values are held as strings, so no numeric formatting or variance calculation happens
		// here. There are no setters, and the no-arg constructor leaves all three null.
		this.actual = actual;
		this.target = target;
		this.variance = variance;
	}


	/**
	 * @return the actual value
	 */
	public String getActual() {
		return actual;
	}


	/**
	 * @return the target
	 */
	public String getTarget() {
		return target;
	}


	/**
	 * @return the variance
	 */
	public String getVariance() {
		return variance;
	}
	
	
	/*
	 * Attributes 
	 */
	private String actual = null;
	private String target = null;
	private String variance = null;	
	
}
