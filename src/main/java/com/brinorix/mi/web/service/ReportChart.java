/*
 * Serializable record of chart output: a report index, a content type, a file name and the data,
 * which is held as a String, not as bytes.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ReportChart  implements Serializable {

	/**
	 * No getter here replaces null, so each value stays null until its setter runs.
	 */
	private String ReportIndex = null, ContentType = null, Data = null, Filename = null;
	
	public String getContentType() {
		return ContentType;
	}

	public void setContentType(String contentType) {
		ContentType = contentType;
	}

	public String getReportIndex() {
		return ReportIndex;
	}

	public void setReportIndex(String reportIndex) {
		this.ReportIndex = reportIndex;
	}

	public String getData() {
		return Data;
	}

	public void setData(String data) {
		this.Data = data;
	}

	/**
	 * @return a String representation of the report file name
	 */
	public String getFilename() {
		return Filename;
	}

	public void setFilename(String filename) {
		this.Filename = filename;
	}
}
