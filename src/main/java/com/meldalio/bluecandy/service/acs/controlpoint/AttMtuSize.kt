/*
 * Holds the usable attribute payload size derived from a negotiated ATT MTU. It is serializable
 * and stored as an unboxed 16-bit value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.binarydata.UInt16
import com.meldalio.binarydata.safeToUInt16
import com.meldalio.bluecandy.api.gatt.AttMtu
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import kotlin.math.min

@Serializable
@JvmInline
value class AttMtuSize(val size: UInt16) {
    companion object {
        const val ATT_OVERHEAD = 3
        private const val MAX_ATTRIBUTE_VALUE_LENGTH = 512

        /**
         * Subtracts the 3-byte ATT overhead and caps the result at 512. For example, an MTU of 23
         * gives 20, and an MTU of 600 gives 597, which is capped to 512.
         */
        fun fromAttMtu(attMtu: AttMtu): AttMtuSize {
            val att = attMtu.value - ATT_OVERHEAD
            return AttMtuSize(
                size = min(att, MAX_ATTRIBUTE_VALUE_LENGTH).safeToUInt16()
            )
        }

        val DEFAULT = fromAttMtu(AttMtu.DEFAULT)
    }
}
