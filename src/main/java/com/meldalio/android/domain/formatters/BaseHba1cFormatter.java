/*
 * Formats and edits the last HbA1c value held in the therapy settings, not in a log entry, using
 * the locale's separators, exactly one decimal and half-up rounding.
 */
package com.meldalio.android.domain.formatters;

import android.content.Context;

import com.meldalio.android.domain.TherapySettings;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BaseHba1cFormatter extends BaseFloatFormatter {

	private final TherapySettings mSettings;
	
	public BaseHba1cFormatter(Context context) {
		super(context);
		// Kept separately so the getter and setter read and write the settings directly.
		mSettings = TherapySettings.getInstance(context);
	}

	@Override
    protected void setDecimalFormat() {
	    NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat)nf;
			df.setRoundingMode(RoundingMode.HALF_UP);
			df.setMinimumFractionDigits(1);
			df.setMaximumFractionDigits(1);
			setDecimalFormat(df);
		}
    }

	@Override
	protected Float getValue() {
		return mSettings.getLastHba1cValue();
	}

	@Override
	protected void setValue(Float fValue) {
		mSettings.setLastHba1cValue(fValue);
	}
}
