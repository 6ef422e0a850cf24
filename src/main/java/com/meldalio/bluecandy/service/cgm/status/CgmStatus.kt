/*
 * Pairs a time offset with the set of raised sensor status flags.
 */
package com.meldalio.bluecandy.service.cgm.status

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset

data class CgmStatus(
    val timeOffset: TimeOffset,
    val sensorStatus: Set<Status>
)
