package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Simple Bean that models a drill target.
 */
public class DrillTarget implements Serializable {

	private String url;
	
	
	/**
	 * public Constructor mandated by JavaBeans.
	 */
	public DrillTarget() {}
	
	
	/**
	 * Parameterized Constructor
	 * @param url
	 */
	public DrillTarget(String url){

		if (null == url)
			throw new IllegalArgumentException("url cannot be null");
		
		this.url = url;
		// The url must hold exactly one name and one value separated by '|'. Example:
		// "Region|North" passes; "a|b|c" fails, and so does "a|" because split drops trailing
		// empty strings.
		String[] tokens = this.url.split("\\|");
		if (tokens.length != 2)
			throw new IllegalArgumentException("Invalid token count for url: '"+this.url+"'");

		
	}
	
	/**
	 * @return returns the internal URL string
	 */
	public String getURL(){
		
		return url;
		
	}
	
	/**
	 * @return returns the name component of this DrillTarget
	 */
	public String getName(){
		
		 // Splits again on each call and relies on the constructor check.
		 return url.split("\\|")[0];
	}
	
	
	/**
	 * @return returns the value component of this DrillTarget
	 */
	public String getValue(){
		
		return url.split("\\|")[1];
	}

	
}
