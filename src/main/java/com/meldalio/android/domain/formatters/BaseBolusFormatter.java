package com.meldalio.android.domain.formatters;

import android.content.Context;

/**
 * Shows the bolus units of the insulin type set in the therapy settings (pen injection or pump normal
 * bolus), or of a forced type.
 */
public class BaseBolusFormatter extends BaseFloatFormatter {

	private String mForcedType = null;
	private boolean mIsGetTypeWithValue;

	public BaseBolusFormatter(Context context) {
		super(context);
	}

	/**
	 * Force the type to use on the formatted string and display the value.
	 * The value must be "PEN", "PUMP" or null;
	 * if the type is not specified the type used is the one set in the therapy settings.
	 */
	public void setForcedType(String insulineType) {
		if (insulineType != null && !"PEN".equals(insulineType) && !"PUMP".equals(insulineType)) {
			throw new IllegalArgumentException("Forced Type must be TherapySettings.INSULINE_TYPE_PEN, TherapySettings.INSULINE_TYPE_PUMP or null");
		}
		this.mForcedType = insulineType;
	}

	public String getForcedType() {
		return mForcedType;
	}

	/**
	 * When set and the value for the insulin type in use is empty,
	 * the value of the other insulin type is returned instead.
	 */
	public void setGetTypeWithValue(boolean isGetTypeWithValue) {
		mIsGetTypeWithValue = isGetTypeWithValue;
	}

	private boolean isPen() {
		if (mForcedType != null) {
			return "PEN".equals(mForcedType);
		}
		return getSettings().isInsulineTypePen();
	}

	@Override
	protected Float getValue() {
		if (getLogEntry() == null) {
			return null;
		}
		Float pen = getLogEntry().getPenBolusInjectionUnits();
		Float pump = getLogEntry().getPumpBolusNormalUnits();
		Float value = isPen() ? pen : pump;
		if (mIsGetTypeWithValue && value == null) {
			value = isPen() ? pump : pen;
		}
		return value;
	}

	@Override
	protected void setValue(Float fValue) {
		if (isPen()) {
			getLogEntry().setPenBolusInjectionUnits(fValue);
		} else {
			getLogEntry().setPumpBolusNormalUnits(fValue);
		}
	}
}
