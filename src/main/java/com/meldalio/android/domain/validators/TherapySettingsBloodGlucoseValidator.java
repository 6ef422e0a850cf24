/*
 * Checks one blood glucose threshold from TherapySettings, picked by the BloodGlucoseBoarders
 * type, against its neighbouring thresholds and a fixed range. It also filters typed text by the
 * unit the settings use. isValid reads all four thresholds in mg/dL, so the order hypo <= goalLow
 * < goalHigh <= hyper is tested on one scale.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.enums.BloodGlucoseBoarders;
import com.meldalio.logbook.common.editentry.validator.Validator;

import java.util.regex.Pattern;

public class TherapySettingsBloodGlucoseValidator implements Validator {

	private final TherapySettings mSettings;
	private final BloodGlucoseBoarders mType;

	private final Pattern mPatternMgDl;
	private final Pattern mPatternMmolL;

	public TherapySettingsBloodGlucoseValidator(final TherapySettings settings, final BloodGlucoseBoarders type) {
		mSettings = settings;
		mType = type;

		mPatternMgDl   = Pattern.compile("[1-9][0-9]{0,2}");
		mPatternMmolL  = Pattern.compile("(([1-9][0-9]?)|0)((\\.|,)[0-9]?)?"); // 1-99,0-9
	}

	@Override
	public boolean isValid() {
		final float hyper = mSettings.getBloodGlucoseHighMgDl();
		final float goalHigh = mSettings.getBloodGlucoseGoalHighMgDl();
		final float goalLow = mSettings.getBloodGlucoseGoalLowMgDl();
		final float hypo = mSettings.getBloodGlucoseLowMgDl();

		switch (mType) {
			case HYPER:
				if (hyper >= goalHigh && isBetweenMaxAndMin(hyper))
					return true;
				break;
			case GOAL_HIGH:
				// Goal high must be strictly above goal low. For example, hypo 70, goalLow 80,
				// goalHigh 140 and hyper 180 pass all four cases.
				if (goalHigh > goalLow && goalHigh <= hyper && isBetweenMaxAndMin(goalHigh))
					return true;
				break;
			case GOAL_LOW:
				if (goalLow >= hypo && goalLow < goalHigh && isBetweenMaxAndMin(goalLow))
					return true;
				break;
			case HYPO:
				if (hypo <= goalLow && isBetweenMaxAndMin(hypo))
					return true;
				break;
			default:
				break;
		}
		return false;
	}

	private boolean isBetweenMaxAndMin(float mgdlValue) {
		// Both bounds are inclusive mg/dL limits: 10 and 901 pass, 9.9 and 901.5 fail.
		return (mgdlValue <= 901.0F && mgdlValue >= 10.0F);
	}


	@Override
	public boolean isValueSet() {
		return true;
	}

	@Override
	public boolean isAcceptableInput(final CharSequence source) {
		// In mg/dL the input must be one to three digits with no leading zero, so "120" passes and
		// "012" fails. Otherwise the pattern allows one or two digits or a single 0, then an
		// optional dot or comma with at most one digit, such as "5,5".
		if (mSettings.isUnitMgDl()) {
		   return mPatternMgDl.matcher(source).matches(); // 1-999
		} else {
			return mPatternMmolL.matcher(source).matches(); // 1-99,0-9
		}
	}

}
