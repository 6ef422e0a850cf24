package com.meldalio.android.util;

import java.util.regex.Pattern;

public final class Obfuscator {

	private static final String REPLACE_REGEX = "$1@$2***.$4";
	private static final String EMAIL_PATTERN = "^(.*)@(.)(.*)\\.(.*)$";

	private Obfuscator() {
	}

	public static String obfuscateEmail(String original) {
		// Compile regular expression
		final Pattern validationPattern = Pattern.compile(EMAIL_PATTERN);
		// Replace all occurrences of pattern in input
		return validationPattern.matcher(original).replaceAll(REPLACE_REGEX);
	}
}
