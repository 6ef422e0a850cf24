/*
 * Checks whether a service is connected, then disconnects it if so or connects it if not, and
 * reports the outcome through the flow callback. attach launches a coroutine that reads the state,
 * which in turn launches a second coroutine on the same scope for connect or disconnect. The
 * connector and callback are taken lazily from the flow's resources and callback, so both are
 * first resolved inside those coroutines. Failures are logged as non-fatal crashes unless they are
 * NoConnectivityException, and the matching error callback runs in both cases.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect.ui

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import kotlinx.coroutines.launch

class RdcpConnectViewModel @Inject constructor(
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache) {

    /**
     * Fails on first use if the flow's callback is not an RdcpConnectCallback.
     */
    private val callback by lazy { flowCallback as RdcpConnectCallback }

    private val serviceConnector: ServiceConnector by lazy {
        getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource").connector
    }

    fun attach() {
        viewModelScope.launch {
            val connectionState = serviceConnector.getConnectionState()
            // Acts as a toggle: a connected state leads to disconnect and onDisconnected, and a
            // disconnected one leads to connect and onConnected.
            if (!connectionState.connected) {
                connect()
            } else {
                disconnect()
            }
        }
    }

    private fun connect() {
        viewModelScope.launch {
            val result = serviceConnector.connect()

            result.onSuccess {
                publishNavigationFlowEvent(ConnectionFlowEvent.SUCCESS)
                callback.onConnected()
            }.onFailure { exception ->
                when (exception) {
                    is NoConnectivityException -> {
                        // Missing connectivity is not reported as a crash
                    }
                    else -> {
                        Log.logNonFatalCrash(exception)
                    }
                }
                callback.onConnectError()
            }
        }
    }

    private fun disconnect() {
        viewModelScope.launch {
            val result = serviceConnector.disconnect()

            result.onSuccess {
                callback.onDisconnected()
            }.onFailure { exception ->
                when (exception) {
                    is NoConnectivityException -> {
                        // Missing connectivity is not reported as a crash
                    }
                    else -> {
                        Log.logNonFatalCrash(exception)
                    }
                }
                callback.onDisconnectError()
            }
        }
    }
}
