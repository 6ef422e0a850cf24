/*
 * Shows and edits a log entry's blood glucose in the unit chosen in the therapy settings, and
 * sorts the stored mg/dL value into ranges. The number format depends on that unit and is rebuilt
 * before each text conversion.
 */
package com.meldalio.android.domain.formatters;

import android.content.Context;

import com.meldalio.android.domain.TherapySettings;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BaseBloodGlucoseFormatter extends BaseFloatFormatter {

	public BaseBloodGlucoseFormatter(Context context) {
		super(context);
	}
	
	@Override
    protected void setDecimalFormat() {
    	// mg/dL is shown as a whole number: 120.5 is rounded half up to "121".
    	if (getSettings().isUnitMgDl()) {
    		DecimalFormat df = new DecimalFormat("0");
    		df.setRoundingMode(RoundingMode.HALF_UP);
    		setDecimalFormat(df);
    	} else {
    		// The other unit uses the locale's separators with exactly one decimal, so 5.55
    		// becomes "5.6"; if the locale format is not a DecimalFormat, no new format is set.
    		NumberFormat nf = NumberFormat.getInstance();
    		if (nf instanceof DecimalFormat) {
    			DecimalFormat df = (DecimalFormat)nf;
    			df.setRoundingMode(RoundingMode.HALF_UP);
    			df.setMinimumFractionDigits(1);
    			df.setMaximumFractionDigits(1);
    			setDecimalFormat(df);
    		}
    	}  		
    }

	@Override
	public Float getValue() {
		return (getLogEntry() != null) ? getLogEntry().getBloodGlucoseMeasurement(getSettings()) : null;
	}
	
	@Override
	public String getValueAsString() {
		// Rebuilt on each call, so a unit changed in the settings applies without creating a new
		// formatter.
		setDecimalFormat();
		return super.getValueAsString();
	}
	
	/**
	 * Reads the value without the settings, so valueIs compares in mg/dL whatever unit is
	 * displayed.
	 */
	protected Float getValueInMgDl() {
		return (getLogEntry() != null) ? getLogEntry().getBloodGlucoseMeasurement() : null;
	}

	@Override
	public void setValue(Float fValue) {
		getLogEntry().setBloodGlucoseMeasurement(getSettings(), fValue);
	}

	/**
	 * Returns a {@link BaseBloodGlucoseFormatter.ValueIs} based on the log entry blood glucose 
	 * value and the according therapy settings.
	 * Returns {@link BaseBloodGlucoseFormatter.ValueIs#NOT_SET} if there is no value in units mg/dl
	 * or it is NaN or 0.
	 */
	public ValueIs valueIs() {
		TherapySettings _therapySettings =  getSettings();
		Float _LogEntryValueInMgDl = getValueInMgDl();
		if (_LogEntryValueInMgDl == null || _LogEntryValueInMgDl.isNaN() || _LogEntryValueInMgDl.equals(Float.valueOf(0))) return ValueIs.NOT_SET;
		// The checks run in order and each bound is either inclusive or exclusive: with example
		// limits of 70, 80, 140 and 180, a value of 70 is HYPO, 75 is LOW, 140 is GOOD and 180 is
		// HYPER.
		if (_LogEntryValueInMgDl <= _therapySettings.getBloodGlucoseLowMgDl()) return ValueIs.HYPO;
		if (_LogEntryValueInMgDl < _therapySettings.getBloodGlucoseGoalLowMgDl()) return ValueIs.LOW;
		if (_LogEntryValueInMgDl <= _therapySettings.getBloodGlucoseGoalHighMgDl()) return ValueIs.GOOD;
		if (_LogEntryValueInMgDl < _therapySettings.getBloodGlucoseHighMgDl()) return ValueIs.HIGH;
		return ValueIs.HYPER;
	}
	
	public enum ValueIs {
		NOT_SET,
		HYPO,
		LOW,	
		GOOD,
		HIGH,
		HYPER
	}
}
