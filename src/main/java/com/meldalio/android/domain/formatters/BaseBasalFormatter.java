package com.meldalio.android.domain.formatters;

import android.content.Context;

/**
 * Shows either pen basal units, formatted as a float, or the pump basal string with a "%" suffix.
 */
public class BaseBasalFormatter extends BaseFloatFormatter {

	private String mForcedType = null;
	private boolean mIsGetTypeWithValue;
	
	public BaseBasalFormatter(Context context) {
		super(context);
	}
	
	/**
     * Force the type to use on the formatted string and display the value.
     * The value must be "PEN", "PUMP" or null;
     * if the type is not specified the type used is the one set in the therapy settings.
     */
    public void setForcedType(String insulineType) {
    	// Null clears the forcing. Any other string than "PEN" or "PUMP" throws.
    	if (insulineType != null) {
    		if (!"PEN".equals(insulineType) && !"PUMP".equals(insulineType)) {
    			throw new IllegalArgumentException("Forced Type must be TherapySettings.INSULINE_TYPE_PEN, TherapySettings.INSULINE_TYPE_PUMP or null");
    		}
    	}
        this.mForcedType = insulineType;
    }

    public String getForcedType() {
		return mForcedType;
	}
    
    /**
     * When set and the value for the configured insulin type is empty,
     * the value of the other insulin type is returned instead.
     */
	public void setGetTypeWithValue(boolean isGetTypeWithValue) {
		mIsGetTypeWithValue = isGetTypeWithValue;
	}
    
    @Override
    public String getValueAsString() {
    	String value = null;
    	if (getLogEntry() != null) {
    		// Fallback: when the configured type yields nothing, the other type is returned. A
    		// missing pump string gives null, not a "%" string.
    		if (mIsGetTypeWithValue) {
    			String localizedTypeValue;
        		if (getSettings().isInsulineTypePen()) {
                 	localizedTypeValue = super.getValueAsString();
                } else {
                    localizedTypeValue = getLogEntry().getPumpBasalStringAbove();
                }
        		
        		if (localizedTypeValue == null || localizedTypeValue.length() == 0 || localizedTypeValue.equals("")) {
        			if (getSettings().isInsulineTypePen()) {
        				return getLogEntry().getPumpBasalStringAbove() != null ? getLogEntry().getPumpBasalStringAbove() + "%" : null;
        			} else {
        				return super.getValueAsString();
        			}
        		}
    		}
    		
    		// A forced type overrides the therapy settings.
    		if ("PEN".equals(mForcedType)) { // If the forced type is pen
    			value = super.getValueAsString();
    		} else if ("PUMP".equals(mForcedType)) { // If the forced type is pump
    			value = getLogEntry().getPumpBasalStringAbove() != null ? getLogEntry().getPumpBasalStringAbove() + "%" : null;
    		} else {
	    		if (getSettings().isInsulineTypePen()) {
	    			value = super.getValueAsString();
	                
	
	            } else {
	                value = getLogEntry().getPumpBasalStringAbove() != null ? getLogEntry().getPumpBasalStringAbove() + "%" : null;
	            }
    		}
    	}
    	
		return value;
    }

	@Override
	public void setValueFromString(String valueString) {
		// Only pen values can be entered. For pump the call is ignored.
		if (getSettings().isInsulineTypePen()) {
			super.setValueFromString(valueString);
		}
	}

	@Override
	protected Float getValue() {
		return (getLogEntry() != null) ? getLogEntry().getPenBasalInjectionUnits() : null;
	}

	@Override
	protected void setValue(Float fValue) {
		// Needs a log entry, unlike getValue, which returns null without one.
		getLogEntry().setPenBasalInjectionUnits(fValue);
	}		
}
