/*
 * Pairs an item key and a ContentResource with an array of ImportIssueElement entries. All three
 * are stored and returned by reference, with no checks.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ImportIssue implements Serializable{

	private String itemKey; // instance value 
	private ContentResource resource; // instance value
	private ImportIssueElement[] issueElements; // instance value
	
	public String getItemKey() {
		return itemKey;
	}
	
	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}
	
	public ContentResource getResource() {
		return resource;
	}
	
	public void setResource(ContentResource resource) {
		this.resource = resource;
	}
	
	/**
	 * Returns null until setIssueElements is called.
	 */
	public ImportIssueElement[] getIssueElements() {
		return issueElements;
	}
	
	public void setIssueElements(ImportIssueElement[] issueElements) {
		this.issueElements = issueElements;
	}
	
	
}
