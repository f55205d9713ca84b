package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Serializable polygon for a Google Map: vertex coordinates as two arrays, plus bounding box,
 * title, link and color. All fields are public and final, so the getters and direct field reads
 * see the same values.
 */
public class GMapPolygon implements Serializable {

	// Public constructor to satisfy JavaBeans spec.
	public GMapPolygon(){
		
		this.longitude = null;
		this.latitude = null;
		this.title = null;
		this.link = null;
		this.minLat = null;
		this.maxLat = null;
		this.minLong = null;
		this.maxLong = null;
		this.color = null;
	}
	
	/**
	 * Parameterized constructor.
	 * @param longitude - Array of longitudes, can be 0 length array but not null
	 * @param latitude - Array of latitudes, can be 0 length array but not null
	 * @param title
	 * @param link
	 */
	public GMapPolygon(Double[] longitude, Double[] latitude, String title, String link, Double minLat, Double maxLat, Double minLong, Double maxLong, String color){
		
		// Only the coordinate arrays are required; the bounds, title, link and color may be null.
		// The arrays are kept, not copied, so caller changes show through.
		if (null == longitude)
			throw new IllegalArgumentException("'longitude' cannot be null.");

		if (null == latitude)
			throw new IllegalArgumentException("'latitude' cannot be null.");

		this.longitude = longitude;
		this.latitude = latitude;
		this.title = title;
		this.link = link;
		this.minLat = minLat;
		this.maxLat = maxLat;
		this.minLong = minLong;
		this.maxLong = maxLong;
		this.color = color;
		
	}
	
	
	/**
	 * @return the longitude
	 */
	public Double[] getLongitude() {
		return longitude;
	}


	/**
	 * @return the latitude
	 */
	public Double[] getLatitude() {
		return latitude;
	}


	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}


	/**
	 * @return the link
	 */
	public String getLink() {
		return link;
	}


	/**
	 * @return the minimum latitude
	 */
	public Double getMinLat() {
		return minLat;
	}


	/**
	 * @return the maximum latitude
	 */
	public Double getMaxLat() {
		return maxLat;
	}

	/**
	 * @return the minimum longitude
	 */
	public Double getMinLong() {
		return minLong;
	}
	
	/**
	 * @return the maximum longitude
	 */
	public Double getMaxLong() {
		return maxLong;
	}

	/**
	 * @return the color of the Polygon
	 */
	public String getColor() {
		return color;
	}	

	public final Double[] longitude;
	public final Double[] latitude;
	public final String title;
	public final String link;
	public final Double minLat;
	public final Double maxLat;
	public final Double minLong;
	public final Double maxLong;
	public final String color;
	
}
