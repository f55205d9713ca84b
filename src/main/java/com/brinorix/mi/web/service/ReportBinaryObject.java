/*
 * Serializable holder for a keyed binary payload and its content type. All three fields start
 * null, and the getters return whatever was stored, including the same array reference.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ReportBinaryObject  implements Serializable {
	private String Key = null, ContentType = null;
	private byte[] Data = null;

	public String getContentType() {
		return ContentType;
	}

	public void setContentType(String contentType) {
		ContentType = contentType;
	}

	public String getKey() {
		return Key;
	}

	public void setKey(String key) {
		this.Key = key;
	}

	public byte[] getData() {
		return Data;
	}

	public void setData(byte[] data) {
		this.Data = data;
	}

}
