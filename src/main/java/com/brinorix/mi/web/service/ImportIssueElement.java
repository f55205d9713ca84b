/*
 * Holds one message as a key, an array of component strings and a separately stored rendered text.
 * Nothing here builds renderedMessage from the key and components, so whoever sets them must keep
 * all three in step.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ImportIssueElement  implements Serializable{

	private String messageKey; // instance value 
	private String[] messageComponents; // instance value
	private String renderedMessage; // instance value
	
	public String getMessageKey() {
		return messageKey;
	}
	
	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}
	
	public String[] getMessageComponents() {
		return messageComponents;
	}
	public void setMessageComponents(String[] messageComponents) {
		this.messageComponents = messageComponents;
	}
	
	public String getRenderedMessage() {
		return renderedMessage;
	}
	public void setRenderedMessage(String renderedMessage) {
		this.renderedMessage = renderedMessage;
	}
	
}
