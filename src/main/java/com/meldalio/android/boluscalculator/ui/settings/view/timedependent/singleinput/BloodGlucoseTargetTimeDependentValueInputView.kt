/*
 * Ties the time-dependent input to the blood glucose target. Its Gson string is read from and
 * written to settings.timeDependentBloodGlucoseTargetGsonString. Values are shown with
 * BloodGlucoseFormatter and checked with BloodGlucoseTargetValidator, and failures carry
 * SETTINGS_BG_TARGET_INVALID.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput

import android.content.Context

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.BloodGlucoseTargetValidator
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator

class BloodGlucoseTargetTimeDependentValueInputView(context: Context) : TimeDependentValueInputView(context) {

    override fun setTimeDependentGsonStringToSettings(gsonString: String?) {
        settings.timeDependentBloodGlucoseTargetGsonString = gsonString
    }

    override val timeDependentGsonStringFromSettings: String?
        get() = settings.timeDependentBloodGlucoseTargetGsonString

    override val description: String
        get() = context.getString(R.string.bolusCalculatorSettingsBloodGlucoseTargetTitle)
    /**
     * Each read builds a new formatter from the current settings; the validator getter below does
     * the same.
     */
    override val formatter: BCBaseFormatter
        get() = BloodGlucoseFormatter(settings)
    override val validator: TimeDependentValueValidator
        get() = BloodGlucoseTargetValidator(settings)
    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_BG_TARGET_INVALID

    /**
     * Left empty, so a focus request on this view has no effect.
     */
    override fun requireFocus() {}
}
