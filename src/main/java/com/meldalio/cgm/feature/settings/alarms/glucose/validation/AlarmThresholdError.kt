/*
 * Builds the user-facing error text shown when a glucose alarm threshold falls outside its allowed
 * range. Each subtype carries the limits, the display unit and a string resource, and getMessage
 * combines them through the shared resource provider and formatter. The two subtypes differ only
 * in which message resource they pick.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation

import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

sealed class AlarmThresholdError(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    abstract val lowLimit: GlucoseConcentration
    abstract val highLimit: GlucoseConcentration
    abstract val displayUnit: GlucoseConcentrationUnit
    abstract val messageRes: Int

    /**
     * Both limits are formatted as bare numbers in displayUnit and passed as format arguments, low
     * first and then high. Each message resource must therefore accept two arguments in that
     * order.
     */
    fun getMessage(): CharSequence {
        return resourceProvider.getString(
            messageRes,
            glucoseConcentrationFormatter.formatValueOnly(lowLimit, displayUnit),
            glucoseConcentrationFormatter.formatValueOnly(highLimit, displayUnit),
        )
    }

    class LowAlarmThresholdError(
        override val lowLimit: GlucoseConcentration,
        override val highLimit: GlucoseConcentration,
        override val displayUnit: GlucoseConcentrationUnit,
        resourceProvider: ResourceProvider,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    ) : AlarmThresholdError(
        resourceProvider,
        glucoseConcentrationFormatter,
    ) {
        /**
         * Uses the "below" message; the limits passed in are shown unchanged.
         */
        override val messageRes: Int = R.string.CGM_ErrorBelow
    }

    class HighAlarmThresholdError(
        override val lowLimit: GlucoseConcentration,
        override val highLimit: GlucoseConcentration,
        override val displayUnit: GlucoseConcentrationUnit,
        resourceProvider: ResourceProvider,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    ) : AlarmThresholdError(
        resourceProvider,
        glucoseConcentrationFormatter,
    ) {
        /**
         * Uses the "above" message with the same two limit arguments as the low variant.
         */
        override val messageRes: Int = R.string.CGM_ErrorAbove
    }
}
