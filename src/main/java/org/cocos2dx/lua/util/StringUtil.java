package org.cocos2dx.lua.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class StringUtil {

	/**
	 * Encode a String using the MD5 digest algorithm.
	 * 
	 * @param password
	 *            the password to enecode.
	 * @return The encoded password.
	 */
	public static String encodeMD5Password(String password) {
		// Returns 32 lowercase hex digits.
		return encodePassword(password, "md5");
	}

	public static String encodePassword(String password, String algorithm) {
		// Java accepts "utf8" as a name for UTF-8 and matches "md5" to MD5 regardless of case.
		return encodePassword(password, "utf8", algorithm);
	}

	public static String encodePassword(String password, String originalEncode, String algorithm) {
		byte[] unencodedPassword;
		// A null or empty encoding falls back to the platform default charset.
		if (originalEncode == null || originalEncode.equals("")) {
			unencodedPassword = password.getBytes();
		} else {
			try {
				unencodedPassword = password.getBytes(originalEncode);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}

		MessageDigest md = null;

		try {
			// first create an instance for the algorithm
			md = MessageDigest.getInstance(algorithm);
		} catch (Exception e) {
			e.printStackTrace();
			// An unknown algorithm returns the input unchanged, not a hash.
			return password;
		}

		md.reset();

		// call the update method one or more times
		// (useful when you don't know the size of your data, eg. stream)
		md.update(unencodedPassword);

		// now calculate the hash
		byte[] encodedPassword = md.digest();

		StringBuffer buf = new StringBuffer();

		for (byte anEncodedPassword : encodedPassword) {
			// & 0xff turns a signed byte into 0..255. The leading zero keeps two digits per byte,
			// e.g. 0x0a gives "0a".
			if ((anEncodedPassword & 0xff) < 0x10) {
				buf.append("0");
			}

			buf.append(Long.toString(anEncodedPassword & 0xff, 16));
		}

		return buf.toString();
	}
}
