package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

/**
 * The data type [BolusId] defines a uniquely identifies of a bolus. Incremental values in a sequence of [BolusId] may be
 * not root-cause related, but the values must be unique within the bolus delivery sequence and surroundings.
 */
data class BolusId(val value: UShort) {
    /**
     * Prints the unsigned value, e.g. BolusId(value=65535) for 0xFFFF.
     */
    override fun toString() = "BolusId(value=$value)"
}
