package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Encapsulates the details of a GIS Map.
 */
public class GISMap implements Serializable {

	/**
	 * mapIndex, zoomLevel, imageWidth and imageHeight start at 1, not null. mapImage, shapes,
	 * layers, zoomx, zoomy and scale start null.
	 */
	private Integer mapIndex = new Integer(1);
	private String mapImage;
	private Integer zoomLevel = new Integer(1);
	private GISShape[] shapes;
	private GISLayer[] layers;
	private Double zoomx;
	private Double zoomy;
	private Integer imageWidth = new Integer(1); 
	private Integer imageHeight = new Integer(1); 
	private BigDecimal scale;
	
	public GISMap() {

	}

	/**
	 * Constructor with index
	 */
	public GISMap(Integer mapIndex) {
		// this() adds nothing beyond the field defaults. A null mapIndex is accepted and replaces
		// the default 1.
		this();
		this.mapIndex = mapIndex;
	}
	
	/**
	 * Get the map image
	 * @return
	 */
	public String getMapImage(){
		
		return mapImage;
	}

	/**
	 * Set the map image and its dimensions
	 */
	public void setMapImage(String mapImage, int width, int height){
				
		this.mapImage = mapImage;
		// The int arguments are autoboxed, so width and height cannot be set to null through this
		// method.
		this.imageWidth = width;
		this.imageHeight = height;
	}
	
	
 	/*
	 * The width of the image
	 */
	public Integer getImageWidth(){
		return this.imageWidth;
	}
	
	/*
	 * The height of the image
	 */
	public Integer getImageHeight(){
		return this.imageHeight;
	}
	
	/**
	 * @return the zoomLevel
	 */
	public Integer getZoomLevel() {
		return zoomLevel;
	}


	/**
	 * @param zoomLevel the zoomLevel to set
	 */
	public void setZoomLevel(int zoomLevel) {
		// setZoomLevel, setZoomx and setZoomy take primitives, so once set these values cannot be
		// reset to null.
		this.zoomLevel = zoomLevel;
	}

	
	
	/**
	 * @return the shapes
	 */
	public GISShape[] getShapes() {
		return shapes;
	}


	/**
	 * @param shapes the shapes to set
	 */
	public void setShapes(GISShape[] shapes) {
		this.shapes = shapes;
	}


	public GISLayer[] getLayers(){
		return this.layers;
	}
	
	public void setLayers(GISLayer[] layers){
		this.layers = layers;
	}

	/**
	 * @return the zoomx
	 */
	public Double getZoomx() {
		return zoomx;
	}


	/**
	 * @param zoomx the zoomx to set
	 */
	public void setZoomx(double zoomx) {
		this.zoomx = zoomx;
	}


	/**
	 * @return the zoomy
	 */
	public Double getZoomy() {
		return zoomy;
	}


	/**
	 * @param zoomy the zoomy to set
	 */
	public void setZoomy(double zoomy) {
		this.zoomy = zoomy;
	}
	
	
	/**
	 * @param mapIndex The mapIndex to set
	 */
	public void setMapIndex(Integer mapIndex) {
		this.mapIndex = mapIndex;
	}
	
	
	/**
	 * @return the mapIndex
	 */
	public Integer getMapIndex(){
		
		return this.mapIndex;
	}

	/**
	 * @return the scale
	 */
	public BigDecimal getScale() {
		return scale;
	}

	/**
	 * @param scale the scale to set
	 */
	public void setScale(BigDecimal scale) {
		this.scale = scale;
	}
	
	
}
