/*
 * Encodes a boolean as one of two 16-bit codes. fromValue returns null for any other code, and
 * asBoolean converts to a Kotlin Boolean.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

enum class PolygonBoolean(val value: UShort) {
    TRUE(0x4Bu),
    FALSE(0xB4u);

    fun asBoolean(): Boolean = when (this) {
        TRUE -> true
        FALSE -> false
    }

    companion object {
        private val valueMap = PolygonBoolean.entries.associateBy { it.value }

        fun fromValue(value: UShort): PolygonBoolean? = valueMap[value]
    }
}
