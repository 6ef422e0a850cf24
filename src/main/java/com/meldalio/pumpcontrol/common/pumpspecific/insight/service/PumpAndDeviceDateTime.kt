/*
 * Pairs a pump's zone-less clock reading with the device's zoned time.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service

import java.time.LocalDateTime
import java.time.ZonedDateTime

data class PumpAndDeviceDateTime(
    val pumpDateTime: LocalDateTime,
    val deviceDateTime: ZonedDateTime
)
