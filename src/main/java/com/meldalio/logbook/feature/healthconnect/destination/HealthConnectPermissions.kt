package com.meldalio.logbook.feature.healthconnect.destination

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord

/**
 * The read permission of the steps record, the only record type the app reads from Health Connect.
 */
val healthConnectReadPermissions: Set<String> = setOf(HealthPermission.getReadPermission(StepsRecord::class))

/**
 * Requested as a separate step, after all read permissions are granted, to read data older than 30 days.
 */
val healthConnectHistoryPermissions: Set<String> = setOf("android.permission.health.READ_HEALTH_DATA_HISTORY")
