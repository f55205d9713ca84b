/*
 * One recipient of a broadcast, which may reference a person, a group, a literal email address or
 * any mix of these, along with a subscription code and a creation time. Nothing here requires any
 * of them to be set or keeps them consistent, and all start null.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdministrationBroadcastRecipient implements Serializable{
	/**
	 * Changing this value breaks deserialization of instances serialized under the current value.
	 */
	private static final long serialVersionUID = -5978748001379065231L;
	
	private AdministrationPerson person = null;
	private AdministrationGroup group = null;
	private String emailAddress = null;
	private String subscriptionCode = null;
	private BigDecimal creationGMTDateTime = null;
	
	public AdministrationBroadcastRecipient() {

	}
	
	/**
	 * Stores each argument as given. Any argument may be null, and the five values are positional.
	 */
	public AdministrationBroadcastRecipient(AdministrationPerson person, AdministrationGroup group, String emailAddress,
			String subscriptionCode, BigDecimal creationGMTDateTime) {
		this.person = person;
		this.group = group;
		this.emailAddress = emailAddress;
		this.subscriptionCode = subscriptionCode;
		this.creationGMTDateTime = creationGMTDateTime;
	}

	public AdministrationPerson getPerson() {
		return person;
	}

	public void setPerson(AdministrationPerson person) {
		this.person = person;
	}

	public AdministrationGroup getGroup() {
		return group;
	}

	public void setGroup(AdministrationGroup group) {
		this.group = group;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getSubscriptionCode() {
		return subscriptionCode;
	}

	public void setSubscriptionCode(String subscriptionCode) {
		this.subscriptionCode = subscriptionCode;
	}

	public BigDecimal getCreationGMTDateTime() {
		return creationGMTDateTime;
	}

	public void setCreationGMTDateTime(BigDecimal creationGMTDateTime) {
		this.creationGMTDateTime = creationGMTDateTime;
	}
	
}
