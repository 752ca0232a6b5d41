/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters: md5
 * computes the digest and bytesToHex turns it into text.
 */
package com.velvora.baselib.util;

import java.security.MessageDigest;

public final class Md5Util {

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String md5(String value) {
		try {
			if (value == null) {
				return null;
			} else {
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				md5.update(value.getBytes());
				return new String(bytesToHex(md5.digest()));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each byte becomes two characters, high nibble first: 0x3C gives "3c", and -1 gives "ff"
	 * because the masks drop the sign-extension bits.
	 */
	private static char[] bytesToHex(byte[] data) {
		int length = data.length;
		char[] out = new char[length << 1];
		int i = 0;
		for (int j = 0; i < length; i++) {
			out[j++] = HEX_DIGITS[(0xF0 & data[i]) >>> 4];
			out[j++] = HEX_DIGITS[(0xF & data[i])];
		}
		return out;
	}
}
