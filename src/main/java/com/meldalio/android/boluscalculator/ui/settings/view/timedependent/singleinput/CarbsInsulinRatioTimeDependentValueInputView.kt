/*
 * Ties the time-dependent input to the carbs-to-insulin ratio. The Gson string lives in
 * settings.timeDependentCarbsInsulinRatioGsonString. Values go through CarbsInsulinRatioFormatter
 * and TimeDependentCarbsInsulinRatioValidator, and failures carry
 * SETTINGS_CARBS_INSULIN_RATIO_INVALID.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput

import android.content.Context

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.CarbsInsulinRatioFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentCarbsInsulinRatioValidator
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator

class CarbsInsulinRatioTimeDependentValueInputView(context: Context) : TimeDependentValueInputView(context) {

    /**
     * A null string is passed through to settings as is.
     */
    override fun setTimeDependentGsonStringToSettings(gsonString: String?) {
        settings.timeDependentCarbsInsulinRatioGsonString = gsonString
    }

    override val timeDependentGsonStringFromSettings: String?
        get() = settings.timeDependentCarbsInsulinRatioGsonString

    override val description: String
        get() = context.getString(R.string.bolusCalculatorSettingsCarbsInsulinRatioTitle)

    /**
     * Unlike the blood glucose formatter, this one also takes the context; a new instance is built
     * from the current settings on every read.
     */
    override val formatter: BCBaseFormatter
        get() = CarbsInsulinRatioFormatter(context, settings)
    override val validator: TimeDependentValueValidator
        get() = TimeDependentCarbsInsulinRatioValidator(settings)

    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_CARBS_INSULIN_RATIO_INVALID

    /**
     * Empty, so requesting focus here does nothing.
     */
    override fun requireFocus() {}
}
