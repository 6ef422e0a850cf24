/*
 * Connects a service and reports the outcome to the flow's coordinator, starting when attach is
 * called. The connector is read from the flow resource keyed "connectable_service.resource". Every
 * attempt publishes ACTIVATION, and then either SUCCESS followed by onConnected, or a Failure
 * tracking event followed by onCancelled or onError. The callback used for these outcomes is the
 * flow callback, cast to ConnectionCallback.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectedservice.connection.GenericServiceException
import com.meldalio.logbook.common.connectedservice.connection.WrongCredentialsException
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionCallback
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceFlowEvent
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import kotlinx.coroutines.launch

class WebviewServiceConnectionViewModel @Inject constructor(
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache) {

    /**
     * The cast is lazy, so it runs only when the first outcome is delivered, and a flow callback
     * of another type fails at that point rather than at construction.
     */
    private val callback: ConnectionCallback by lazy {
        flowCallback as ConnectionCallback
    }

    private fun connect() {
        viewModelScope.launch {
            publishNavigationFlowEvent(ConnectionFlowEvent.ACTIVATION)
            // handleConnectionError looks the connector up again under this same key to read its
            // service type.
            val connector = getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource")
                .connector
            // A successful connect leads to onConnected. Any failure passes its throwable to
            // handleConnectionError on the same coroutine.
            connector.connect()
                .onSuccess {
                    publishNavigationFlowEvent(ConnectionFlowEvent.SUCCESS)
                    callback.onConnected()
                }
                .onFailure { handleConnectionError(it) }
        }
    }

    fun attach() {
        connect()
    }

    /**
     * Every branch publishes a Failure event tagged with the service type's string form before
     * notifying the callback.
     */
    fun handleConnectionError(error: Throwable) {
        val serviceType = getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource")
            .connector
            .getServiceType()

        when (error) {
            is WrongCredentialsException -> {
                publishNavigationFlowEvent(
                    BackendServiceFlowEvent.Failure(
                        serviceType.toString(),
                        error.message.toString()
                    )
                )
                callback.onCancelled()
            }

            is GenericServiceException -> {
                // A generic service failure reports fixed reason text instead of the exception
                // message.
                publishNavigationFlowEvent(
                    BackendServiceFlowEvent.Failure(
                        serviceType.toString(),
                        "ConnectionResult == FAILURE"
                    )
                )
                callback.onError()
            }

            else -> {
                // Missing connectivity is expected and not reported as a crash
                if (error !is NoConnectivityException) {
                    Log.logNonFatalCrash(error)
                }
                // The reason comes from message.toString(), so an exception with a null message is
                // reported as "null".
                publishNavigationFlowEvent(
                    BackendServiceFlowEvent.Failure(
                        serviceType.toString(),
                        error.message.toString()
                    )
                )
                callback.onError()
            }
        }
    }
}
