package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

/**
 * Standard: immediately delivers one standard bolus as long as ratio volume (5*ND) steps are provided.
 * In addition to the programmed/programmable ND, the ND can also be setup to be W (delivered immediately) in bolus mode single.
 * Extended: evenly distributes short-extended, fast-extended or extended bolus as long as ratio volume (5*ND iterations) steps are provided throughout DT.
 * In addition to the programmed/programmable ND, the ND can be set up to be W (delivered immediately) in bolus mode single.
 * MultiWave: Needs “Expert Mode”. Delivers a standard bolus immediately followed by an extended bolus of the same type.
 * The ND iterations are adjusted to the prior standard portion of the MultiWave.
 */
@Suppress("MagicNumber")
enum class BolusType(val value: UShort) {
    /**
     * These wire values are reused by other enums in this package, so a raw value only has meaning
     * together with its field type.
     */
    TYPE_STANDARD(0x1fu),
    TYPE_EXTENDED(0xe3u),
    TYPE_MULTIWAVE(0xfcu);

    companion object {
        /**
         * fromValue returns null for unlisted values. readBolusType turns that null into an
         * exception.
         */
        private val valueMap = HashMap(entries.associateBy { it.value })

        fun fromValue(value: UShort): BolusType? = valueMap[value]
    }
}
