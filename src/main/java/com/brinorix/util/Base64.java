/*
 * Decodes Base64 text with the JDK's basic decoder, either to bytes or to a UTF-8 string. Text
 * that is not valid Base64 makes decode throw IllegalArgumentException.
 */
package com.brinorix.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 decoding of the report data the web services send, handed on to java.util.Base64.
 */
public class Base64 {

	public static byte[] decode(String data) {
		return java.util.Base64.getDecoder().decode(data);
	}

	public static String decodeToUTF8String(String data) {
		return new String(decode(data), StandardCharsets.UTF_8);
	}
}
