/*
 * Holds one broadcast's configuration for a report: identifying codes, transfer destination and
 * credentials, mail subject and body, an active date range, a subscription flag, recipients, a
 * group to notify on failure and who last changed it. There is no logic, and every field starts
 * null or false until it is filled through the full constructor or the setters. Because the class
 * is Serializable, serializing an instance also walks the referenced person, group and recipient
 * objects, so those types must be Serializable for that to succeed.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdministrationBroadcast implements Serializable{
	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 6929473467007853697L;
	private Integer reportId = null;
	private String broadcastTypeCode = null;
	private String broadcastCode = null;
	/**
	 * Server address, directory, user name, password and file name are independent strings, and
	 * none of them is validated or required here.
	 */
	private String serverAddress = null;
	private String serverDirectory = null;
	private String userName = null;
	private String password = null;
	private String fileName = null;
	private String subjectLine = null;
	/**
	 * This is not a constructor parameter, so it stays false after either constructor until
	 * setAppendFTPBroadcastDate is called.
	 */
	private boolean appendFTPBroadcastDate = false;
	private String bodyText = null;
	private AdministrationPerson lastModifier = null;
	/**
	 * The value is kept as a BigDecimal and only passed through; nothing here converts or checks
	 * it.
	 */
	private BigDecimal lastModifiedGMTDateTime = null;
	private AdministrationGroup statusFailNotifyGroup = null;

	/**
	 * Both dates are plain strings, and neither their format nor a start-before-end order is
	 * checked here.
	 */
	private String startDate = null;
	private String endDate = null;
	
	/**
	 * It is exposed through isSubscription and setSubscription, so bean tools see the property as
	 * "subscription" rather than "isSubscription".
	 */
	private boolean isSubscription = false;
	/**
	 * The array is null until set, and the getter returns this same array, so a caller that
	 * changes its elements changes this object.
	 */
	private AdministrationBroadcastRecipient[] recipients = null;
	
	/**
	 * Leaves every field at its default, for callers or frameworks that populate the object
	 * through setters.
	 */
	public AdministrationBroadcast() {
		
	}
	
	/**
	 * Arguments are positional and many of them are adjacent strings, so swapping two compiles
	 * without error. The recipients array is stored by reference, not copied.
	 */
	public AdministrationBroadcast(Integer reportId, String broadcastTypeCode, String broadcastCode, String serverAddress,
			String serverDirectory, String userName, String password, String fileName, String subjectLine,
			String bodyText, AdministrationPerson lastModifier, BigDecimal lastModifiedGMTDateTime, AdministrationGroup statusFailNotifyGroup,
			String startDate, String endDate,
			boolean isSubscription, AdministrationBroadcastRecipient[] recipients) {
		this.reportId = reportId;
		this.broadcastTypeCode = broadcastTypeCode;
		this.broadcastCode = broadcastCode;
		this.serverAddress = serverAddress;
		this.serverDirectory = serverDirectory;
		this.userName = userName;
		this.password = password;
		this.fileName = fileName;
		this.subjectLine = subjectLine;
		this.bodyText = bodyText;
		this.lastModifier = lastModifier;
		this.lastModifiedGMTDateTime = lastModifiedGMTDateTime;
		this.statusFailNotifyGroup = statusFailNotifyGroup;
		this.startDate = startDate;
		this.endDate = endDate;
		this.isSubscription = isSubscription;
		this.recipients = recipients;
	}

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getBroadcastTypeCode() {
		return broadcastTypeCode;
	}

	public void setBroadcastTypeCode(String broadcastTypeCode) {
		this.broadcastTypeCode = broadcastTypeCode;
	}

	public String getBroadcastCode() {
		return broadcastCode;
	}

	public void setBroadcastCode(String broadcastCode) {
		this.broadcastCode = broadcastCode;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

	public String getServerDirectory() {
		return serverDirectory;
	}

	public void setServerDirectory(String serverDirectory) {
		this.serverDirectory = serverDirectory;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSubjectLine() {
		return subjectLine;
	}

	public void setSubjectLine(String subjectLine) {
		this.subjectLine = subjectLine;
	}

	public String getBodyText() {
		return bodyText;
	}

	public void setBodyText(String bodyText) {
		this.bodyText = bodyText;
	}

	public AdministrationPerson getLastModifier() {
		return lastModifier;
	}

	public void setLastModifier(AdministrationPerson lastModifier) {
		this.lastModifier = lastModifier;
	}

	public BigDecimal getLastModifiedGMTDateTime() {
		return lastModifiedGMTDateTime;
	}

	public void setLastModifiedGMTDateTime(BigDecimal lastModifiedGMTDateTime) {
		this.lastModifiedGMTDateTime = lastModifiedGMTDateTime;
	}

	public AdministrationGroup getStatusFailNotifyGroup() {
		return statusFailNotifyGroup;
	}

	public void setStatusFailNotifyGroup(AdministrationGroup statusFailNotifyGroup) {
		this.statusFailNotifyGroup = statusFailNotifyGroup;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public boolean isSubscription() {
		return isSubscription;
	}

	public void setSubscription(boolean isSubscription) {
		this.isSubscription = isSubscription;
	}

	public AdministrationBroadcastRecipient[] getRecipients() {
		return recipients;
	}

	public void setRecipients(AdministrationBroadcastRecipient[] recipients) {
		this.recipients = recipients;
	}

	public void setAppendFTPBroadcastDate(boolean appendFTPBroadcastDate) {
		this.appendFTPBroadcastDate = appendFTPBroadcastDate;
	}

	public boolean isAppendFTPBroadcastDate() {
		return appendFTPBroadcastDate;
	}

}
