/*
 * Wraps a TBR percentage and rejects values above 250 when constructed.
 */
package com.meldalio.historysync.basal

data class TBRFactor(
    val percentage: UInt
) {
    init {
        // require throws IllegalArgumentException: 251u fails, while 0u and 250u pass.
        require(percentage <= 250u) { "Percentage must not exceed 250, but is: $percentage" }
    }
}
