/*
 * Contract for connecting, disconnecting and reading the connection state of one connected service
 * type.
 */
package com.meldalio.logbook.common.connectedservice

import com.meldalio.async.Result
import org.threeten.bp.ZonedDateTime

interface ServiceConnector {

    val serviceType: ConnectedServiceType

    /**
     * connected is true only for Connected, which records the last sync time, or Never when no
     * sync has happened.
     */
    sealed class State {
        val connected: Boolean
            get() = this is Connected

        data class Connected(val syncTime: SyncTime) : State()
        object Disconnected : State()

        sealed class SyncTime {
            data class Synced(val time: ZonedDateTime) : SyncTime()
            object Never : SyncTime()
        }
    }

    suspend fun getConnectionState(): State

    suspend fun connect(config: ServiceConnectorConfiguration? = null): Result<ServiceId>

    suspend fun disconnect(): Result<Unit>

}
