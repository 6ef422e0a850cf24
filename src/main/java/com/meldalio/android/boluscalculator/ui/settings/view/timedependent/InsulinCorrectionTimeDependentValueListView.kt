/*
 * Configures the shared time-dependent value list for insulin correction factors, keeping the list
 * as a Gson string in settings.timeDependentCorrectionFactorGsonString and checking entries with
 * TimeDependentInsulinCorrectionValidator.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent

import android.content.Context

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentInsulinCorrectionValidator
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator

/**
 * Subclass of TimeDependentValueListView for insulin correction factor settings.
 */
class InsulinCorrectionTimeDependentValueListView(context: Context) : TimeDependentValueListView(context) {

    override val description: String
        get() = context.getString(R.string.bolusCalculatorSettingsInsulinCorrectionFactorTitle)

    override val timeDependentGsonString: String?
        get() = settings.timeDependentCorrectionFactorGsonString

    override fun fillSettings(timeDependentValueGsonString: String) {
        // Replaces the stored string entirely with the given serialized list.
        settings.timeDependentCorrectionFactorGsonString = timeDependentValueGsonString
    }

    override val inputValidator: TimeDependentValueValidator
        get() = TimeDependentInsulinCorrectionValidator(settings)

    /**
     * Correction factors use the same BloodGlucoseFormatter as the blood glucose target list, so
     * they are displayed as glucose values; a new instance is built on each access.
     */
    override val formatter: BCBaseFormatter
        get() = BloodGlucoseFormatter(settings)

    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_CORRECTION_JSON_STRING_INVALID

    /**
     * No-op: requesting focus has no effect on this list.
     */
    override fun requireFocus() {
    }
}
