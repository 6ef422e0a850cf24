/*
 * Sends string data to a wearable and exposes its availability as a flow.
 */
package com.meldalio.cgm.common.currentstatus

import kotlinx.coroutines.flow.Flow

interface WearUpdater {
    suspend fun update(data: String)
    val wearableAvailable: Flow<Boolean>
}
