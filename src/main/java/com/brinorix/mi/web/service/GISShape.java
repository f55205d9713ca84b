package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Represents a Shape from a GIS Map.
 */
public class GISShape implements Serializable {

	private String shapeType;
	private GISMapPoint[] points;
	private String tooltip;
	private String interactionCommand;
	private Double boundsLeft;
	private Double boundsTop;
	private Double boundsWidth;
	private Double boundsHeight;
	
	// Used for JavaBeans instantiation
	public GISShape() {
		
	}
	
	/**
	 * Get the shape type.
	 * Never returns null.
	 * @return
	 */
	public String getShapeType(){
		
		// A null shape type is replaced by "" and stored. The type stays "" until setPolygon or
		// setEllipse runs.
		if (null == this.shapeType)
			this.shapeType = "";
		
		return this.shapeType;

	}
	
	
	/**
	 * Set the Polygon points, etc
	 * @param points - The coords
	 * @param left - left bounds
	 * @param top - top bounds
	 * @param width - width bounds
	 * @param height - height bounds
	 */
	public void setPolygon(GISMapPoint[] points, Double left, Double top, Double width, Double height){
		
		// Only the points array is required; the bounds are stored as given and may be null.
		if (null == points)
			throw new IllegalArgumentException("'points' must not be null.");

		this.shapeType = "Polygon";
		this.points = points;
		this.boundsLeft = left;
		this.boundsTop = top;
		this.boundsWidth = width;
		this.boundsHeight = height;
		
	}
	
	/**
	 * Set an Ellipse shape
	 * @param x
	 * @param y
	 * @param width, Negative values are not allowed.
	 * @param height Negative values are not allowed.
	 */
	public void setEllipse(Integer x, Integer y, Double width, Double height){
		
		// The comparison unboxes width and height, so a null either one throws
		// NullPointerException rather than IllegalArgumentException.
		if( width < 0.0)
			throw new IllegalArgumentException("'width' cannot be negative.");

		if( height < 0.0)
			throw new IllegalArgumentException("'height' cannot be negative.");

		this.shapeType = "Ellipse";
		// An ellipse keeps only its centre as its single point; the bounds describe its box.
		this.points = new GISMapPoint[1];
		this.points[0] = new GISMapPoint(x, y); // The middle/center of the ellipse
		
		// 50% offsets
		this.boundsLeft = ((double)x - 0.5* (double) width);
		// Left and top step back half the size from the centre. With x 100 and width 40,
		// boundsLeft is 80; with y 50 and height 20, boundsTop is 40.
		this.boundsTop = ((double)y - 0.5 * (double) height);
		this.boundsWidth = width;
		this.boundsHeight = height;
		
	}

	
	/**
	 * @return the points
	 */
	public GISMapPoint[] getPoints() {

		// Never return null
		if (null == this.points)		
			this.points = new GISMapPoint[]{};
		
		return this.points;
	}


	/**
	 * @return the tooltip
	 */
	public String getTooltip() {
		
		// A null tooltip becomes "" and is kept, so setTooltip(null) is undone on the next get.
		if (null == this.tooltip)
			this.tooltip = "";
		
		return this.tooltip;
	}


	/**
	 * @param tooltip the tooltip to set
	 */
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}


	/**
	 * @return the interactionCommand
	 */
	public String getInteractionCommand() {

		// Same rule as the tooltip: null is stored back as "".
		if (null == this.interactionCommand)
			this.interactionCommand = "";
		
		return this.interactionCommand;
	}


	/**
	 * @param interactionCommand the interactionCommand to set
	 */
	public void setInteractionCommand(String interactionCommand) {
		this.interactionCommand = interactionCommand;
	}

	
	/**
	 * @return the boundsLeft
	 */
	public Double getBoundsLeft() {
		return boundsLeft;
	}


	/**
	 * @return the boundsTop
	 */
	public Double getBoundsTop() {
		return boundsTop;
	}


	/**
	 * @return the boundsWidth
	 */
	public Double getBoundsWidth() {
		return boundsWidth;
	}


	/**
	 * @return the boundsHeight
	 */
	public Double getBoundsHeight() {
		return boundsHeight;
	}
	

}
