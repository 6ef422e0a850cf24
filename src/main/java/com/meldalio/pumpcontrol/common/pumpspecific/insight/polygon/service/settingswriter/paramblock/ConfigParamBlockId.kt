/*
 * Wraps a 16-bit block id; toString prints hex, so ConfigParamBlockId(0x1BE0u) shows as
 * ConfigParamBlockId(0x1be0).
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock

data class ConfigParamBlockId (val value: UShort) {
    override fun toString(): String =
        "ConfigParamBlockId(0x${value.toString(TOSTRING_RADIX)})"

    companion object {
        private const val TOSTRING_RADIX = 16
    }
}
