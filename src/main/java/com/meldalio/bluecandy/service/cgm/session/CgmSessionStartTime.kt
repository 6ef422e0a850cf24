/*
 * Groups the date-time, time-zone and DST-offset fields that mark when a CGM session started.
 */
package com.meldalio.bluecandy.service.cgm.session

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.api.gatt.dataconverters.DstOffset
import com.meldalio.bluecandy.api.gatt.dataconverters.TimeZone

data class CgmSessionStartTime(
    val dateTime: DateTime,
    val timeZone: TimeZone,
    val dstOffset: DstOffset,
)
