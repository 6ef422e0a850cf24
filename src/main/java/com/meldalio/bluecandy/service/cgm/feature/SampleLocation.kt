/*
 * Sample location codes held in the high nibble of the feature byte.
 */
package com.meldalio.bluecandy.service.cgm.feature

public enum class SampleLocation(public val value: UByte) {
    RFU(0x00u),
    FINGER(0x01u),
    ALTERNATE_SITE_TEST(0x02u),
    EARLOBE(0x03u),
    CONTROL_SOLUTION(0x04u),
    SUBCUTANEOUS_TISSUE(0x05u),
    SAMPLE_LOCATION_NOT_AVAILABLE(0x0Fu)
    ;

    public companion object {
        private val valueMap = entries.associateBy { it.value }

        /**
         * getValue throws for codes not listed, such as 0x06.
         */
        public fun fromValue(value: UByte): SampleLocation = valueMap.getValue(value)
    }
}
