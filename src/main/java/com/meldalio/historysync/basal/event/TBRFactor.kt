/*
 * A TBR percentage; UInt makes 0 the minimum and init rejects anything over 250.
 */
package com.meldalio.historysync.basal.event

data class TBRFactor(val percentage: UInt) {
    init {
        require(percentage <= 250u) { "Percentage must not exceed 250, but is: $percentage" }
    }
}
