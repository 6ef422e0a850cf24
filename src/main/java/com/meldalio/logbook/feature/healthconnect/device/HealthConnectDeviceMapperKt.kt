/*
 * Builds a new HealthConnect that is enabled and never synced, with an unassigned id, the current
 * time as its creation time and the current epoch milliseconds as its serial number.
 */
@file:JvmName("HealthConnectDeviceMapperKt")

package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.time.core.CurrentTime

fun createHealthConnect(): HealthConnect = HealthConnect(
    DeviceId.NEW,
    CurrentTime.nowZonedDateTime.toOffsetDateTime(),
    HealthConnectDeviceModel.name,
    enabled = true,
    lastSyncTime = null,
    serialNumber = CurrentTime.nowInstant.toEpochMilli().toString()
)
