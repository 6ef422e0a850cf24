/*
 * Drives the Google Fit connect screen. connect launches a coroutine that publishes an activation
 * event and asks the connector from the flow resource "connectable_service.resource" to connect
 * with the fragment. On success it publishes a success event and tells the flow callback; failures
 * go through handleConnectionError. initPermissionHandling must run before
 * requestPermissionIfNecessary, because the lateinit listener is read there. The listener's
 * answers reach onPermissionStateChange, which exposes a grant through onPermissionGranted and
 * reports a denial to the callback.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

import android.Manifest
import androidx.fragment.app.Fragment
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceFlowEvent
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnectorConfiguration
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GoogleFitConnectionViewModel(
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope
) : FlowViewModel(flowCache) {

    /**
     * The cast runs on first use, so a flowCallback of another type throws ClassCastException at
     * that point rather than at construction.
     */
    private val callback by lazy { flowCallback as GoogleFitConnectionCallback }
    /**
     * Starts false and is only ever set to true; a later denial does not reset it, so collectors
     * see at most one change.
     */
    private val _onPermissionGranted = MutableStateFlow(false)
    val onPermissionGranted: StateFlow<Boolean> = _onPermissionGranted.asStateFlow()

    private lateinit var permissionListener: PermissionsHandler.PermissionListener

    /**
     * Resolved lazily, so the resource must already be registered in the flow when connect,
     * onSignInFailure or onSignInSuccess first touches it.
     */
    private val serviceConnector by lazy {
        getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource")
            .connector as GoogleFitServiceConnector
    }

    fun connect(fragment: Fragment) {
        viewModelScope.launch {
            publishNavigationFlowEvent(ConnectionFlowEvent.ACTIVATION)
            val configuration = GoogleFitServiceConnectorConfiguration(fragment)
            serviceConnector.connect(configuration)
                .onSuccess {
                    publishNavigationFlowEvent(ConnectionFlowEvent.SUCCESS)
                    callback.onConnected()
                }
                .onFailure {
                    handleConnectionError(it)
                }
        }
    }

    private fun handleConnectionError(error: Throwable) {
        // Connectivity errors stay out of crash logging, but they still publish a Failure event
        // and call onError like every other error.
        if (error !is NoConnectivityException) {
            Log.logNonFatalCrash(error)
        }
        // error.message.toString() turns a null message into the text "null" rather than failing.
        publishNavigationFlowEvent(
            BackendServiceFlowEvent.Failure(
                serviceType = serviceConnector.getServiceType().toString(),
                message = error.message.toString()
            )
        )
        callback.onError()
    }

    /**
     * Calling this again replaces the listener, so only the latest explanation text is used by
     * later requests.
     */
    fun initPermissionHandling(permissionExplanation: String) {
        permissionListener = object : PermissionsHandler.PermissionListener {
            override val permissionExplanation: String = permissionExplanation

            override fun onAllow() {
                onPermissionStateChange(true)
            }

            override fun onDeny() {
                onPermissionStateChange(false)
            }
        }
    }

    /**
     * Only ACTIVITY_RECOGNITION is checked; the handler decides whether to prompt, and the answer
     * arrives later through the listener.
     */
    fun requestPermissionIfNecessary(permissionsHandler: PermissionsHandler) {
        return permissionsHandler.checkAndRequestPermissionsIfNecessary(
            arrayOf(
                Manifest.permission.ACTIVITY_RECOGNITION
            ),
            permissionListener
        )
    }

    /**
     * A denial uses flowCallback directly with the same cast rather than the lazy callback, so it
     * behaves the same on a wrong type.
     */
    fun onPermissionStateChange(isPermitted: Boolean) {
        if (isPermitted) {
            _onPermissionGranted.value = true
        } else {
            (flowCallback as GoogleFitConnectionCallback).onPermissionDenied.invoke()
        }
    }

    /**
     * Same event and callback as a connection error, but with a fixed message and no crash
     * logging.
     */
    fun onSignInFailure() {
        publishNavigationFlowEvent(
            BackendServiceFlowEvent.Failure(
                serviceType = serviceConnector.getServiceType().toString(),
                message = "GoogleFit sign in error"
            )
        )
        callback.onError()
    }

    /**
     * Only forwards to the connector; no navigation event or callback happens here.
     */
    fun onSignInSuccess() {
        serviceConnector.onSignedIn()
    }

    companion object {
        private const val PERMISSION_ACTIVITY_RECOGNITION =
            Manifest.permission.ACTIVITY_RECOGNITION
    }
}
