/*
 * Turns step counts into a steps tile value. The list-based overload adds the plain integers to
 * the measurements' step counts and passes the sum to the integer overload. That overload formats
 * a positive total with the resource provider's locale number format and shows a dash otherwise.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

class StepSumConverter(
    resourceProvider: ResourceProvider
) {
    private val numberFormat = NumberFormat.getInstance(resourceProvider.locale)

    fun toStepsTileValue(totalSteps: Int): TileValue {
        // A total of zero or less counts as no value, so the tile shows a dash.
        val hasValue = totalSteps > 0
        val stepsCountString =
            if (hasValue) {
                numberFormat.format(totalSteps)
            } else {
                "-"
            }
        return TileValue.Steps(stepsCountString, Badgeable.Badge.NONE, hasValue)
    }

    fun toStepsTileValue(
        stepsList: List<Int> = emptyList(),
        stepMeasurements: List<StepMeasurement>
    ): TileValue {
        val stepsSum = stepsList.sum()
        val stepMeasurementsTotal = stepMeasurements.map { it.numberOfSteps }.sum()
        return toStepsTileValue(stepsSum + stepMeasurementsTotal)
    }
}
