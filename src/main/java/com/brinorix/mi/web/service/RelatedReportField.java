/*
 * Serializable pair of a parent id and a child filter id whose getters store and return 0 in place
 * of null.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class RelatedReportField implements Serializable{
	private static final long serialVersionUID = 1L;
	private Integer parentFieldId;
	private Integer childFilterId;
	/**
	 * Reads parentFieldId and pairs with setParentFieldId, which writes that same field.
	 */
	public Integer getParentFilterId() {
		if(null == parentFieldId)
			this.parentFieldId = 0;
		return parentFieldId;
	}
	public void setParentFieldId(Integer parentFilterId) {
		this.parentFieldId = parentFilterId;
	}
	public Integer getChildFilterId() {
		if(null == childFilterId)
			this.childFilterId = 0;
		return childFilterId;
	}
	public void setChildFilterId(Integer childFilterId) {
		this.childFilterId = childFilterId;
	}
	
	
	
}
