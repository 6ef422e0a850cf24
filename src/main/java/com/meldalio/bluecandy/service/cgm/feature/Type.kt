/*
 * Sample type codes held in the low nibble of the feature byte, decoded and encoded through
 * fromValue and value.
 */
package com.meldalio.bluecandy.service.cgm.feature

public enum class Type(public val value: UByte) {
    RFU(0x00u),
    CAPILLARY_WHOLE_BLOOD(0x01u),
    CAPILLARY_PLASMA(0x02u),
    VENOUS_WHOLE_BLOOD(0x03u),
    VENOUS_PLASMA(0x04u),
    ARTERIAL_WHOLE_BLOOD(0x05u),
    ARTERIAL_PLASMA(0x06u),
    UNDETERMINED_WHOLE_BLOOD(0x07u),
    UNDETERMINED_PLASMA(0x08u),
    INTERSTITIAL_FLUID_ISF(0x09u),
    CONTROL_SOLUTION(0x0Au),
    ;

    public companion object {
        private val valueMap = values().associateBy { it.value }

        /**
         * Only 0x00 to 0x0A are mapped, so a low nibble from 0x0B to 0x0F makes getValue throw.
         */
        public fun fromValue(value: UByte): Type = valueMap.getValue(value)
    }
}
