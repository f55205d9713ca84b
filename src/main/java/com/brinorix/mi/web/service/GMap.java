package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Encapsulates rendered Map Points for use in a Google Map.
 */
public class GMap implements Serializable {

	// Implements JavaBeans Constructor
	public GMap(){
		
		// The no-arg constructor leaves mapIndex null for bean creation. There is no setter, so it
		// stays null.
		mapIndex = null;
		
	}
	
	/**
	 * Constructor which accepts the index of the map that is being rendered.
	 * @param mapIndex - Must not be null.
	 */
	public GMap(Integer mapIndex){
		
		if( null == mapIndex)
			throw new IllegalArgumentException("'mapIndex' cannot be null.");
		
		this.mapIndex = mapIndex;
		
	}
	
	
	

	/**
	 * Returns a list of Map points associated with this map instance.
	 * Never returns Null, instead it returns an empty array.
	 * @return
	 */
	public GMapPoint[] getMapPoints(){
		
	
		// While mapPoints is null, each call builds a new empty array and nothing is stored.
		return (null != this.mapPoints ? this.mapPoints : new GMapPoint[]{});
		
	}
	
	public void setMapPoints(GMapPoint[] mapPoints){
		
		this.mapPoints = mapPoints;
		
	}

	/**
	 * Never returns null, instead it returns an empty array.
	 * @return
	 */
	public GMapPolygon[] getMapPolys(){
		
	
		// Same rule as getMapPoints: a new empty array is returned and not kept.
		return (null != this.mapPolys ? this.mapPolys : new GMapPolygon[]{});
		
	}
	
	public void setMapPolys(GMapPolygon[] mapPolygons){
		
		this.mapPolys = mapPolygons;
		
	}
	

	/**
	 * @return the mapIndex
	 */
	public Integer getMapIndex() {
		return mapIndex;
	}
	
	public String getMapLegendImage(){
		return mapLegendImage;
	}

	public void setMapLegendImage(String mapLegendImage){
		this.mapLegendImage = mapLegendImage;
	}

	
	// Index of the Map
	private final Integer mapIndex;
	private GMapPoint[] mapPoints;
	private GMapPolygon[] mapPolys;
	
	private String mapLegendImage;	
}
