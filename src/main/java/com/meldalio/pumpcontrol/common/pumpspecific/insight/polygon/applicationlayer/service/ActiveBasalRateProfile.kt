/*
 * Pairs five basal rate profiles with 16-bit wire codes and maps a received code back to its
 * profile.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

@Suppress("MagicNumber")
enum class ActiveBasalRateProfile(val value: UShort) {
    PROFILE_1(0x1fu),
    PROFILE_2(0xe3u),
    PROFILE_3(0xfcu),
    PROFILE_4(0x325u),
    PROFILE_5(0x33au);

    companion object {
        private val valueMap = HashMap(ActiveBasalRateProfile.entries.associateBy { it.value })

        /**
         * Returns null for any code not listed above.
         */
        fun fromValue(value: UShort): ActiveBasalRateProfile? = valueMap[value]
    }
}
