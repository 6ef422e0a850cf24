package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.datapoint.MetaValue

/**
 * Empty companion object gives extensions a place to hang off RalneNexSpecificExtra.Companion.
 */
data class RalneNexSpecificExtra(
    val realTimeClock: Int,
    val units: Float,
    val statusFlags: Int,
    val statusReporter: Int,
) : MetaValue {
    companion object
}
