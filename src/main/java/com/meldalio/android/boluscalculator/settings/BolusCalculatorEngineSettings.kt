/*
 * Holds bolus calculator settings as read-only nullable values and derives the carbs correction
 * factor from two of them each time it is read. Validation is handed to a
 * BolusCalculatorEngineSettingsValidator that is built around the instance itself.
 */
package com.meldalio.android.boluscalculator.settings

import com.caldetia.kvalidation.ValidationResult

open class BolusCalculatorEngineSettings constructor(val bloodGlucoseTarget: Double? = null,
                                                     val insulinCorrectionFactor: Double? = null,
                                                     val carbsInsulinRatio: Double? = null,
                                                     val insulin: String?,
                                                     val activeInsulinDuration: Double?,
                                                     val insulinPrecision: Double?,
                                                     val diabetesType: String?,
                                                     val hypo: Double?,
                                                     val carbsRatio: Int?,
                                                     val carbsDisplayUnit: String?,
                                                     val bgUnit: String?,
                                                     val tosAccepted: Boolean?
) {

    /**
     * The validator is created during construction with this instance, so validate() checks the
     * values that were passed to the constructor.
     */
    private val engineSettingsValidator = BolusCalculatorEngineSettingsValidator(this)
    // Always derived from the correction factor and the carbs/insulin ratio
    var carbsCorrectionFactor: Double? = null
        get() {
            // The value is computed from both inputs on every read, for example 40.0 / 10.0 gives
            // 4.0; with a ratio of 0.0 the Double division yields Infinity or NaN instead of
            // throwing.
            if (insulinCorrectionFactor != null && carbsInsulinRatio != null) {
                return insulinCorrectionFactor / carbsInsulinRatio
            } else {
                // The result is null as soon as either input is null.
                return null;
            }
        }

    /**
     * Passes null for all twelve parameters, including the ones that have no default value.
     */
    constructor() : this(null,null,null,null,null,null,null,null,null,null,null, null)

    fun validate(): ValidationResult {
        return engineSettingsValidator.validate()
    }
}
