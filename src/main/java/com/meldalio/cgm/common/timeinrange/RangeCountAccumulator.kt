/*
 * Holds mutable per-zone tallies that start at zero and are raised one at a time by
 * incrementBasedOnZone.
 */
package com.meldalio.cgm.common.timeinrange

class RangeCountAccumulator {
    var hypoCount = 0
    var lowCount = 0
    var inTargetCount = 0
    var highCount = 0
    var hyperCount = 0
}
