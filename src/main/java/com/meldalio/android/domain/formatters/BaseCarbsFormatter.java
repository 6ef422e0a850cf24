package com.meldalio.android.domain.formatters;

import android.content.Context;

/**
 * Shows the meal carbohydrates in the carbs unit set in the therapy settings.
 */
public class BaseCarbsFormatter extends BaseFloatFormatter {

	public BaseCarbsFormatter(Context context) {
		super(context);
	}

	@Override
	protected Float getValue() {
		return (getLogEntry() != null) ? getLogEntry().getMealCarbohydrates(getSettings()) : null;
	}

	@Override
	protected void setValue(Float fValue) {
		getLogEntry().setMealCarbohydrates(getSettings(), fValue);
	}
}
