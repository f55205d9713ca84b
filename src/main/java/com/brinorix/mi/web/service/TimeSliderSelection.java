/*
 * Holds a time slider's full range, the chosen start and end, the report id and a preview image.
 * All are set together by the six-argument constructor and only read afterwards, since there are
 * no setters.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class TimeSliderSelection implements Serializable
{
	private Integer reportId;
	private long rangeMinimum;
	private long rangeMaximum;
	private long selectedStartDate;
	private long selectedEndDate;
	private byte[] previewImage;
	
	public TimeSliderSelection () {}
	
	/**
	 * Values are stored as given, with no check that lower <= start <= end <= upper; lower and
	 * upper become rangeMinimum and rangeMaximum.
	 */
	public TimeSliderSelection (Integer reportId, long lower, long upper, long start, long end, byte[] previewImage)
	{
		this.reportId = reportId;
		this.rangeMinimum = lower;
		this.rangeMaximum = upper;
		this.selectedStartDate = start;
		this.selectedEndDate = end;
		this.previewImage = previewImage;
	}
	
	public long getRangeMinimum() {
		return rangeMinimum;
	}
	public long getRangeMaximum() {
		return rangeMaximum;
	}
	public long getSelectedStartDate() {
		return selectedStartDate;
	}
	public long getSelectedEndDate() {
		return selectedEndDate;
	}
	public Integer getReportId() {
		return reportId;
	}
	public byte[] getPreviewImage() {
		return previewImage;
	}
}
