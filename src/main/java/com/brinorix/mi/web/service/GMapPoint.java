package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Represents a Point on a Google Map.
 */
public class GMapPoint implements Serializable {

	/**
	 * Fixes the serialization version, so changing fields needs care to keep stored or sent
	 * objects readable.
	 */
	private static final long serialVersionUID = 1L;

	// Public constructor is needed for JavaBeans Specification.
	public GMapPoint(){
		
		this.longitude = null;
		this.latitude = null;
		this.title = null;
		this.link = null;
		this.description = null;
	}
	
	
	/**
	 * Parameterized constructor, with an empty description
	 * @param longitude
	 * @param latitude
	 * @param title
	 * @param link
	 */
	public GMapPoint(Double longitude, Double latitude, String title, String link){
		
		// Passes "" as the description, so getDescription returns "" rather than null.
		this(longitude, latitude, title, "", link);
		
	}

	/**
	 * Parameterized constructor
	 * @param longitude
	 * @param latitude
	 * @param title
	 * @param description
	 * @param link
	 */
	public GMapPoint(Double longitude, Double latitude, String title, String description, String link){
		
		// No argument is checked; nulls are stored and returned as they are.
		this.longitude = longitude;
		this.latitude = latitude;
		this.title = title;
		this.link = link;
		this.description = description;
	}

	
	public Double getLongitude(){
		
		return this.longitude;
	}
	
	public Double getLatitude(){
		
		return this.latitude;
	}

	public String getTitle(){
		
		return this.title;
	}

	public String getLink(){
		
		return this.link;
	}

	public String getDescription(){
		
		return this.description;
		
	}
	
	
	// Private attributes
	private final Double longitude;
	private final Double latitude;
	private final String title;
	private final String link;
	
	private final String description;
}
