/*
 * Formats one basal rate value passed in when the object is created, with zero to three decimals
 * rounded half up: 1.0 gives "1" and 0.1254 gives "0.125".
 */
package com.meldalio.android.domain.formatters;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BasePumpBasalSettingsFormatter extends BaseFloatFormatter {

	Float value;
	public BasePumpBasalSettingsFormatter(Context context, Float value) {
		super(context);
		this.value = value;
	}
	
	@Override
    protected void setDecimalFormat() {
	    NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat)nf;
			df.setRoundingMode(RoundingMode.HALF_UP);
			df.setMinimumFractionDigits(0);
			df.setMaximumFractionDigits(3);
			setDecimalFormat(df);
		}
    }

	@Override
	protected Float getValue() {
		return this.value;
	}

	@Override
	protected void setValue(Float fValue) {
		// Only replaces the field held by this formatter; the value is not written anywhere else.
		this.value=fValue;
	}
}
