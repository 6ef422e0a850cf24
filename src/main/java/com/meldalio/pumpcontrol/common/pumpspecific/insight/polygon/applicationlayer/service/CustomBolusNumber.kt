/*
 * Pairs a no-custom-bolus entry and ten custom bolus slots with 16-bit wire codes.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

@Suppress("MagicNumber")
enum class CustomBolusNumber(val value: UShort) {
    NO_CUSTOM_BOLUS(0x1fu),
    CUSTOM_BOLUS_1(0xe3u),
    CUSTOM_BOLUS_2(0xfcu),
    CUSTOM_BOLUS_3(0x325u),
    CUSTOM_BOLUS_4(0x33au),
    CUSTOM_BOLUS_5(0x3c6u),
    CUSTOM_BOLUS_6(0x3d9u),
    CUSTOM_BOLUS_7(0x54au),
    CUSTOM_BOLUS_8(0x555u),
    CUSTOM_BOLUS_9(0x5a9u),
    CUSTOM_BOLUS_10(0x5b6u);

    companion object {
        private val valueMap = HashMap(entries.associateBy { it.value })

        /**
         * Returns null for unlisted codes; NO_CUSTOM_BOLUS is a real entry, so null never means no
         * custom bolus.
         */
        fun fromValue(value: UShort): CustomBolusNumber? = valueMap[value]
    }
}
