/*
 * Maps the five bolus activation types to their 16-bit wire codes and looks a type up by its code,
 * returning null for any unknown code.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

enum class TypeOfBolusActivation(val value: UShort) {
    MANUAL_BOLUS (0x001Fu),
    MANUALLY_CHANGED_RECOMMENDED_BOLUS (0x00E3u),
    RECOMMENDED_BOLUS (0x00FCu),
    COMMANDED_BOLUS (0x0325u),
    BLIND_BOLUS (0x033Au);

    companion object {
        private val valueMap = values().associateBy(TypeOfBolusActivation::value)
        fun fromValue(value: UShort) = valueMap[value]
    }
}
