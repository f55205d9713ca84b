/*
 * Serializable bean for one saved favourite, tied to a user by the userId string; contentType and
 * contentId together name the item. A request carries one favourite and a response carries an
 * array in personfavourites.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.util.Date;

/**
 * One favourite of a person: whose it is, the content it points at, and when it was saved.
 */
public class PersonFavourite implements Serializable {

	private String userId = null;
	private String contentType = null;
	private Integer contentId = null;
	/**
	 * A mutable java.util.Date stored by reference, so changing the caller's Date also changes
	 * this field.
	 */
	private Date savedDate = null;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public Integer getContentId() {
		return contentId;
	}

	public void setContentId(Integer contentId) {
		this.contentId = contentId;
	}

	public Date getSavedDate() {
		return savedDate;
	}

	public void setSavedDate(Date savedDate) {
		this.savedDate = savedDate;
	}

}
