/*
 * Contract for one service type's connection. connect and disconnect report success or failure as
 * a Result, and getConnectionState returns Disconnected or Connected, where Connected holds either
 * Never or the time of the last sync.
 */
package com.meldalio.logbook.common.connectedservice.connection

import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import java.time.ZonedDateTime

interface ServiceConnector {
    sealed class State {
        sealed class SyncTime {
            data object Never : SyncTime()
            data class Synced(val time: ZonedDateTime) : SyncTime()
        }

        data object Disconnected : State()

        /**
         * The when is exhaustive over the sealed subclasses, so adding a State subclass forces
         * this check to be updated.
         */
        val connected: Boolean get() {
            return when (this) {
                Disconnected -> false
                is Connected -> true
            }
        }

        data class Connected(val syncTime: SyncTime) : State()
    }

    fun getServiceType(): ConnectedServiceType

    suspend fun connect(configuration: ServiceConnectorConfiguration? = null): Result<Unit>
    suspend fun disconnect(): Result<Unit>

    suspend fun getConnectionState(): State
}
