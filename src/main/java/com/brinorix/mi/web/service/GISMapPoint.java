/*
 * The coordinates can be set only through the two-argument constructor, since there are no
 * setters; the no-argument constructor leaves both null.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A point of a GIS shape, in image coordinates.
 */
public class GISMapPoint implements Serializable {

	private Integer x = null;
	private Integer y = null;

	public GISMapPoint() {
	}

	public GISMapPoint(Integer x, Integer y) {
		this.x = x;
		this.y = y;
	}

	public Integer getX() {
		return x;
	}

	public Integer getY() {
		return y;
	}
}
