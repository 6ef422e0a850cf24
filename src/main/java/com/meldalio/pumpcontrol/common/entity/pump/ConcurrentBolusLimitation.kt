/*
 * Names the two running-bolus situations reported through ConcurrentBolusException.
 */
package com.meldalio.pumpcontrol.common.entity.pump

enum class ConcurrentBolusLimitation {
    ONE_STANDARD_BOLUS_RUNNING,
    TWO_SLOW_BOLUSES_RUNNING
}
