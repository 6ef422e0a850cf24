package com.meldalio.android.domain.formatters;

import android.content.Context;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.TagsUtilBase;

/**
 * Shows the free texts of a log entry in one line: meal description, activity description, note and the
 * names of its tags, joined by ", ". Null when the entry holds none of them. The texts are not edited
 * through this formatter.
 */
public class AllTextFormatter extends BaseLogEntryFormatter {

	private static final String SEPARATOR = ", ";

	private final TagsUtilBase mTagsUtil;

	public AllTextFormatter(Context context, TagsUtilBase tagsUtil) {
		super(context);
		mTagsUtil = tagsUtil;
	}

	@Override
	public String getValueAsString() {
		LogEntry entry = getLogEntry();
		if (entry == null) {
			return null;
		}
		StringBuilder text = new StringBuilder();
		append(text, entry.getMealDescriptionText());
		append(text, entry.getExerciseDescriptionText());
		append(text, entry.getNote());
		append(text, mTagsUtil.getNamesString(entry.getTags()));
		return text.length() > 0 ? text.toString() : null;
	}

	private static void append(StringBuilder text, String part) {
		if (part == null || part.trim().isEmpty()) {
			return;
		}
		if (text.length() > 0) {
			text.append(SEPARATOR);
		}
		text.append(part.trim());
	}

	@Override
	public void setValueFromString(String valueString) {
	}
}
