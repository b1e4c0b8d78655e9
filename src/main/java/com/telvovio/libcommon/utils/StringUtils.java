/*
 * Static string helpers: null/empty and blank checks, random uppercase letters, and int parsing
 * with a fallback value.
 */
package com.telvovio.libcommon.utils;

import timber.log.Timber;

public class StringUtils {

	private static final String TAG = "StringUtils";

	private StringUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	public static boolean isEmpty(CharSequence s) {
		if (s == null || s.length() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 字符串为null或只含空白字符时返回true，否则返回false
	 */
	public static boolean isSpace(String data) {
		return data == null || data.trim().length() == 0;
	}


	/**
	 * 随机生成大写字母
	 */
	public static String getRandomLetter(int len) {
		StringBuilder ret = new StringBuilder();
		for (int i = 0; i < len; i++) {
			// Math.random() lies in [0,1), so this lies in [65,91) and the cast truncates it to
			// 65..90, 'A' to 'Z'; a len of zero or less gives "".
			int asciiCode = (int) (Math.random() * 26 + 65);
			ret.append((char) asciiCode);
		}
		return ret.toString();
	}

	/**
	 * Returns defValue for null or "" without logging; text that parseInt rejects, such as "12a"
	 * or out-of-range numbers, is logged and also yields defValue.
	 */
	public static int toInt(String value, int defValue) {
		if (isEmpty(value)) {
			return defValue;
		}
		try {
			return Integer.parseInt(value);
		} catch (Exception e) {
			Timber.e(TAG, "toInt", e);
		}
		return defValue;
	}

	public static int toInt(String value) {
		return toInt(value, 0);
	}

}
