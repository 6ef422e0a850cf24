package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

/**
 * Prefilled: cartridge is preregistered within the pump. Registration can be done by pairing with Polygon Pairing Service.
 * Selffilled: cartridge prefilled-flag OFF is set during the Fill Cartridge Procedure
 */
@Suppress("MagicNumber")
enum class CartridgeType(val value: UShort) {
    PREFILLED(0x1fu),
    SELFFILLED(0xe3u);

    companion object {
        /**
         * Lookup is by exact value. Anything besides the two listed values yields null.
         */
        private val valueMap = HashMap(entries.associateBy { it.value })

        fun fromValue(value: UShort): CartridgeType? = valueMap[value]
    }
}
