/*
 * Holds four per-dose meta fields: three integers and a float count of units.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.MetaValue

data class RalneNexSpecificExtra(
    val realTimeClock: Int,
    val units: Float,
    val statusFlags: Int,
    val statusReporter: Int,
) : MetaValue {
    companion object
}
