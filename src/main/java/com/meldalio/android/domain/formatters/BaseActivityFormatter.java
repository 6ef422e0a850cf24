package com.meldalio.android.domain.formatters;

import android.content.Context;

import com.meldalio.android.util.TextUtil;

/**
 * Shows the exercise duration of the log entry as hours and minutes ("1:30"). The duration is set through
 * the duration dialog, not typed as text.
 */
public class BaseActivityFormatter extends BaseLogEntryFormatter {

	public BaseActivityFormatter(Context context) {
		super(context);
	}

	@Override
	public String getValueAsString() {
		return (getLogEntry() != null) ? TextUtil.getDurationString(getLogEntry().getExerciseDuration()) : null;
	}

	@Override
	public void setValueFromString(String valueString) {
	}
}
