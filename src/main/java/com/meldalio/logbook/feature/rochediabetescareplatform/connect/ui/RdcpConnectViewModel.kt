/*
 * Decides whether to connect or disconnect the service stored in the flow, runs that call on the
 * view-model scope, and reports the result to the flow callback. attach reads the current
 * connection state first, then starts connect or disconnect as a separate coroutine. The callback
 * and the connector are both read lazily from flow state on first use, so they must be in the flow
 * before attach runs. Failures other than NoConnectivityException are logged as non-fatal before
 * the error callback runs.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.launch

class RdcpConnectViewModel(
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache) {

    /**
     * The cast throws ClassCastException if the flow was started with a different callback type.
     */
    private val callback: RdcpConnectCallback by lazy { flowCallback as RdcpConnectCallback }
    private val serviceConnector: ServiceConnector by lazy {
        getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource").connector
    }

    private fun connect() {
        viewModelScope.launch {
            serviceConnector.connect()
                .onSuccess {
                    // Only a successful connect publishes the SUCCESS event; a successful
                    // disconnect does not publish one.
                    publishNavigationFlowEvent(ConnectionFlowEvent.SUCCESS)
                    callback.onConnected()
                }
                .onFailure {
                    if (it !is NoConnectivityException) Log.logNonFatalCrash(it)
                    callback.onConnectError()
                }
        }
    }

    private fun disconnect() {
        viewModelScope.launch {
            serviceConnector.disconnect()
                .onSuccess { callback.onDisconnected() }
                .onFailure {
                    if (it !is NoConnectivityException) Log.logNonFatalCrash(it)
                    callback.onDisconnectError()
                }
        }
    }

    // Toggles the connection: connects when disconnected, disconnects when connected
    fun attach() {
        viewModelScope.launch {
            when (serviceConnector.getConnectionState().connected) {
                false -> connect()
                true -> disconnect()
            }
        }
    }
}
