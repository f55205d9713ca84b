/*
 * Serializable row of report values, one String per column, stored and returned as the same array.
 */
package com.brinorix.mi.web.service;

import java.io.Serializable;

public class ReportRow  implements Serializable {

	private String[] DataValue = null;

	public String[] getDataValue() {
		return DataValue;
	}

	public void setDataValue(String[] dataValue) {
		this.DataValue = dataValue;
	}
}
