package com.meldalio.android.domain.formatters.matcher;

import android.content.Context;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.formatters.AllTextFormatter;
import com.meldalio.android.util.TagsUtilBase;

import java.util.Locale;

/**
 * Tells whether a log entry or a text matches search terms. A term matches a text that contains it,
 * ignoring case.
 */
public class LogEntryMatcher {

	private final AllTextFormatter mAllTextFormatter;

	public LogEntryMatcher(Context context, TagsUtilBase tagsUtil) {
		mAllTextFormatter = new AllTextFormatter(context, tagsUtil);
	}

	/**
	 * True when each of the terms is found in the entry's texts (see {@link AllTextFormatter}) or in its
	 * location.
	 */
	public boolean isEntryMatching(LogEntry entry, CharSequence[] searchTerms) {
		mAllTextFormatter.setLogEntry(entry);
		String texts = mAllTextFormatter.getValueAsString();
		String location = entry.getLocationText();
		for (CharSequence term : searchTerms) {
			if (term.length() == 0) {
				continue;
			}
			CharSequence[] single = new CharSequence[] { term };
			if (!isStringMatching(texts, single) && !isStringMatching(location, single)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when the text contains one of the terms, ignoring case.
	 */
	public static boolean isStringMatching(String text, CharSequence[] searchTerms) {
		if (text == null || searchTerms == null) {
			return false;
		}
		String textToLowerCase = text.toLowerCase(Locale.getDefault());
		for (CharSequence term : searchTerms) {
			if (term != null && term.length() > 0
					&& textToLowerCase.contains(term.toString().toLowerCase(Locale.getDefault()))) {
				return true;
			}
		}
		return false;
	}
}
