package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * Simple Bean that models DrillAnywhere targets.
 */
public class DrillAnywhereTargets implements Serializable{

	private String parentCategory = null;
	private DrillTarget[] targets = null;
	
	/**
	 * public Constructor mandated by JavaBeans.
	 */
	public DrillAnywhereTargets() {	}
	

	/**
	 * Parametrized Constructor
	 * @param parentCategory
	 * @param targets
	 */
	public DrillAnywhereTargets(String parentCategory, DrillTarget[] targets){
		
		// Only this constructor rejects nulls. The no-arg constructor leaves both fields null, and
		// there are no setters.
		if (null == parentCategory)
			throw new IllegalArgumentException("parentCategory cannot be null");
		
		if (null == targets)
			throw new IllegalArgumentException("targets cannot be null");
		
		
		this.parentCategory = parentCategory;
		// Stores the caller's array itself, so later changes to it show through getTargets.
		this.targets = targets;
		
	}
		

	/**
	 * @return the parentCategory
	 */
	public String getParentCategory() {
		return parentCategory;
	}


	/**
	 * @return the targets
	 */
	public DrillTarget[] getTargets() {
		return targets;
	}
	
}
