/*
 * Ties the time-dependent input to the insulin correction factor. The Gson string is stored in
 * settings.timeDependentCorrectionFactorGsonString and checked with
 * TimeDependentInsulinCorrectionValidator, and failures carry SETTINGS_CORRECTION_FACTOR_INVALID.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput

import android.content.Context

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentInsulinCorrectionValidator
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator

class InsulinCorrectionTimeDependentValueInputView(context: Context) : TimeDependentValueInputView(context) {

    /**
     * A null string is written to settings as is.
     */
    override fun setTimeDependentGsonStringToSettings(gsonString: String?) {
        settings.timeDependentCorrectionFactorGsonString = gsonString
    }

    override val timeDependentGsonStringFromSettings: String?
        get() = settings.timeDependentCorrectionFactorGsonString

    override val description: String
        get() = context.getString(R.string.bolusCalculatorSettingsInsulinCorrectionFactorTitle)

    /**
     * Uses the same BloodGlucoseFormatter as the blood glucose target, built fresh from the
     * current settings on every read.
     */
    override val formatter: BCBaseFormatter
        get() = BloodGlucoseFormatter(settings)
    override val validator: TimeDependentValueValidator
        get() = TimeDependentInsulinCorrectionValidator(settings)
    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_CORRECTION_FACTOR_INVALID

    /**
     * Empty, so a focus request on this view has no effect.
     */
    override fun requireFocus() {}
}
