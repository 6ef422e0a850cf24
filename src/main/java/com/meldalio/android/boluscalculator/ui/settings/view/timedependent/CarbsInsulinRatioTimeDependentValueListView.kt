/*
 * Configures the shared time-dependent value list for carbohydrate-to-insulin ratios, keeping the
 * list as a Gson string in settings.timeDependentCarbsInsulinRatioGsonString, formatting with
 * CarbsInsulinRatioFormatter and validating entries with TimeDependentCarbsInsulinRatioValidator.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent

import android.content.Context

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.CarbsInsulinRatioFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentCarbsInsulinRatioValidator
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator

/**
 * Subclass of TimeDependentValueListView for carbohydrate ratio settings.
 */
class CarbsInsulinRatioTimeDependentValueListView(context: Context) : TimeDependentValueListView(context) {

    override val description: String
        get() = context.getString(R.string.bolusCalculatorSettingsCarbsInsulinRatioTitle)

    override val timeDependentGsonString: String?
        get() = settings.timeDependentCarbsInsulinRatioGsonString

    /**
     * Overwrites the whole stored string with the serialized list; nothing is merged with the
     * previous value.
     */
    override fun fillSettings(timeDependentValueGsonString: String) {
        settings.timeDependentCarbsInsulinRatioGsonString = timeDependentValueGsonString
    }

    override val formatter: BCBaseFormatter
        get() = CarbsInsulinRatioFormatter(settings)

    /**
     * A new validator is created on each access, bound to the current settings object.
     */
    override val inputValidator: TimeDependentValueValidator
        get() = TimeDependentCarbsInsulinRatioValidator(settings)

    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_CARBS_INSULIN_RATIO_INVALID

    /**
     * Empty body: this list takes no action when focus is requested.
     */
    override fun requireFocus() {
    }
}
