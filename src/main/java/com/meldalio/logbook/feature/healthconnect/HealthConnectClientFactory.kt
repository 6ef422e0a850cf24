/*
 * Builds a Health Connect client and returns any thrown failure as a failed Result.
 */
package com.meldalio.logbook.feature.healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

class HealthConnectClientFactory(private val context: Context) {
    fun create() = runCatching { HealthConnectClient.getOrCreate(context) }
}
