/*
 * Represents a threshold that failed validation, together with the inclusive range it must lie in,
 * and turns that range into a user-facing message. The base class holds the resource lookup and
 * the formatter. Each subclass chooses only which string resource to use and supplies the limits
 * and unit. message fills that string with lowLimit and then highLimit, both formatted in
 * displayUnit.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation

import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

public sealed class AlarmValidationError private constructor(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    public abstract val lowLimit: GlucoseConcentration
    public abstract val highLimit: GlucoseConcentration
    public abstract val displayUnit: GlucoseConcentrationUnit

    public abstract val messageRes: Int

    /**
     * Rebuilt on every read rather than stored. The resource string must take two arguments, in
     * the order low limit then high limit.
     */
    public val message: String
        get() = resourceProvider.getString(
            messageRes,
            glucoseConcentrationFormatter.formatValueOnly(lowLimit, displayUnit),
            glucoseConcentrationFormatter.formatValueOnly(highLimit, displayUnit),
        )

    public class HighAlarmValidationError(
        override val lowLimit: GlucoseConcentration,
        override val highLimit: GlucoseConcentration,
        override val displayUnit: GlucoseConcentrationUnit,
        resourceProvider: ResourceProvider,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    ) : AlarmValidationError(resourceProvider, glucoseConcentrationFormatter) {
        // Uses the same low/high formatting as the low-alarm error and differs only in this string
        // resource.
        override val messageRes: Int = R.string.CGM_ErrorAbove

    }

    public class LowAlarmValidationError(
        override val lowLimit: GlucoseConcentration,
        override val highLimit: GlucoseConcentration,
        override val displayUnit: GlucoseConcentrationUnit,
        resourceProvider: ResourceProvider,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    ) : AlarmValidationError(resourceProvider, glucoseConcentrationFormatter) {
        /**
         * Chosen for the low alarm, whose highLimit is derived from the high alarm's threshold in
         * AlarmSettingsValidator.
         */
        override val messageRes: Int = R.string.CGM_ErrorBelow
    }
}
