package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Bean/Model representing a GIS Layer. By default, layers are not enabled
 * and we initialize the layerIndex to -1.
 */
public class GISLayer implements Serializable {

	public GISLayer(){
		
		// Defaults are an empty name, id and layerIndex of -1, and disabled. Delegating keeps the
		// null checks in one place.
		this("", Integer.valueOf(-1), Integer.valueOf(-1), Boolean.valueOf(false));
	}
	
	/**
	 * Parameterized Constructor
	 * @param displayName
	 * @param id
	 * @param layerIndex
	 * @param enabled
	 */
	public GISLayer(String displayName, Integer id, Integer layerIndex, Boolean enabled){
		
		// All four arguments are required. The fields are final, so a layer cannot change after
		// construction.
		if (null == displayName)
			throw new IllegalArgumentException("displayName cannot be null");
		if (null == layerIndex)
			throw new IllegalArgumentException("layerIndex cannot be null");
		if (null == id)
			throw new IllegalArgumentException("id cannot be null");
		if (null == enabled)
			throw new IllegalArgumentException("enabled cannot be null");
		
		this.displayName = displayName;
		this.id = id;
		this.layerIndex = layerIndex;
		this.enabled = enabled;
		
	}
	
	/**
	 * Get the Display Name for this GIS layer.
	 * @return
	 */
	public String getDisplayName(){
		
		return displayName;
	}
	
	/**
	 * Get the ID for the GIS Layer
	 * @return
	 */
	public Integer getId(){
		
		return this.id;
	}
	
	/**
	 * @return the layerIndex
	 */
	public Integer getLayerIndex() {
		return layerIndex;
	}


	/**
	 * @return the enabled
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	
	//Private Attributes
	private final String displayName;
	private final Integer id;	
	
	private final Integer layerIndex;
	private final Boolean enabled;
	
}
