package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

/**
 * The [BolusTypeDelivered] defines the triggered bolus type. In contrast to the [BolusType], only derived
 * extended signals are available here that represent the real temporal deliveries of the boluses.
 * The only difference between extended and short-extended bolus in [BolusType] is their DT, which does not exist any more in [BolusTypeDelivered].
 */
@Suppress("MagicNumber")
enum class BolusTypeDelivered(val value: UShort) {
    /**
     * TYPE_NO_BOLUS takes 0x1f, so TYPE_STANDARD is 0xe3 here but 0x1f in BolusType. Never convert
     * between the two enums by raw value.
     */
    TYPE_NO_BOLUS(0x1fu),
    TYPE_STANDARD(0xe3u),
    TYPE_EXTENDED(0xfcu),
    TYPE_MULTIWAVE(0x325u);

    companion object {
        private val valueMap = HashMap(entries.associateBy { it.value })

        fun fromValue(value: UShort): BolusTypeDelivered? = valueMap[value]
    }
}
