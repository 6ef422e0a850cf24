/*
 * Configures the shared time-dependent value list for blood glucose targets: it reads and writes
 * the list as a Gson string in settings.timeDependentBloodGlucoseTargetGsonString, formats values
 * with BloodGlucoseFormatter and checks input with BloodGlucoseTargetValidator.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent

import android.content.Context

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.BloodGlucoseTargetValidator
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator

/**
 * Subclass of TimeDependentValueListView for blood glucose target settings.
 */
class BloodGlucoseTargetTimeDependentValueListView(context: Context) : TimeDependentValueListView(context) {

    override val description: String
        get() = context.getString(R.string.bolusCalculatorSettingsBloodGlucoseTargetTitle)

    override val timeDependentGsonString: String?
        get() = settings.timeDependentBloodGlucoseTargetGsonString

    override fun fillSettings(timeDependentValueGsonString: String) {
        settings.timeDependentBloodGlucoseTargetGsonString = timeDependentValueGsonString
    }

    /**
     * Each access builds a fresh formatter, and likewise a fresh validator below, over the
     * settings object, rather than one made once at construction.
     */
    override val formatter: BCBaseFormatter
        get() = BloodGlucoseFormatter(settings)

    override val inputValidator: TimeDependentValueValidator
        get() = BloodGlucoseTargetValidator(settings)

    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_BG_TARGET_JSON_STRING_INVALID

    /**
     * Left empty, so asking this view for focus does nothing.
     */
    override fun requireFocus() {
    }
}
