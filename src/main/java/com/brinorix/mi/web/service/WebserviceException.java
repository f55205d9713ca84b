/*
 * Pairs an integer error code with an exception, and the message defaults to the code's readable
 * name from getErrorString. The three constructors store the code with a caller's message, with a
 * cause, or on its own. getErrorCode returns that stored code.
 */
package com.brinorix.mi.web.service;

/**
 * A failed web services call, carrying the error code of the call: 0 is success, negative codes
 * are found by the client, positive codes are answered by the server.
 */
public class WebserviceException extends Exception {

	/** No answer, or an empty one. */
	public static final int NO_ANSWER = -1;
	/** The service could not be reached or called. */
	public static final int UNREACHABLE = -2;
	/** The credentials or the session were refused. */
	public static final int INVALID_LOGIN = 1;
	/** The request or function is not one the server knows. */
	public static final int UNKNOWN_REQUEST = 2;
	/** What the request names does not exist. */
	public static final int NOT_FOUND = 3;
	/** A value of the request is missing or not valid. */
	public static final int INVALID_VALUE = 4;
	/** The server refused to do what was asked. */
	public static final int REFUSED = 5;

	private int errorCode = 0;

	public WebserviceException(int code) {
		// For example, new WebserviceException(NOT_FOUND) gets the message "Not found" and code 3.
		this(getErrorString(code), code);
	}

	public WebserviceException(String message, int code) {
		super(message);
		this.errorCode = code;
	}

	/**
	 * The message is the code's name, not the cause's message; the cause stays reachable through
	 * getCause.
	 */
	public WebserviceException(Exception cause, int code) {
		super(getErrorString(code), cause);
		this.errorCode = code;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the readable name of an error code
	 */
	public static String getErrorString(int code) {
		switch (code) {
		case 0:
			return "Success";
		case NO_ANSWER:
			return "No answer from the service";
		case UNREACHABLE:
			return "Service unreachable";
		case INVALID_LOGIN:
			return "Invalid credentials or session";
		case UNKNOWN_REQUEST:
			return "Unknown request";
		case NOT_FOUND:
			return "Not found";
		case INVALID_VALUE:
			return "Invalid value";
		case REFUSED:
			return "Refused by the server";
		default:
			// Codes outside the known set still get a message that carries the number, e.g. 9
			// gives "Unknown error code 9".
			return "Unknown error code " + code;
		}
	}
}
