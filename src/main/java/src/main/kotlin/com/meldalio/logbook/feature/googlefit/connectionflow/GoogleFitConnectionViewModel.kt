/*
 * Runs the Google Fit connect step and the activity-recognition permission step of a connection
 * flow. connect launches a coroutine that publishes ACTIVATION, connects through the connector
 * taken from the flow resource "connectable_service.resource", and on success publishes SUCCESS
 * and tells the callback. On failure it publishes a failure event and tells the callback.
 * initPermissionHandling must run before requestPermissionIfNecessary, because the listener it
 * builds passes allow and deny answers to onPermissionStateChange. That method either raises
 * onPermissionGranted or reports the denial. The sign-in result methods pass success to the
 * connector and turn failure into a flow failure event.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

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

internal class GoogleFitConnectionViewModel(
        flowCache: FlowCache,
        private val viewModelScope: ViewModelScope
) : FlowViewModel(flowCache) {
    /**
     * The cast happens on first use, so a flow callback of any other type throws
     * ClassCastException at that point rather than at construction.
     */
    private val callback: GoogleFitConnectionCallback by lazy { flowCallback as GoogleFitConnectionCallback }
    /**
     * Starts false and is only ever set to true here; since StateFlow drops equal values, a second
     * grant does not emit again.
     */
    private val _onPermissionGranted = MutableStateFlow(false)
    val onPermissionGranted: StateFlow<Boolean> = _onPermissionGranted.asStateFlow()
    /**
     * Resolved on first use from the resource GoogleFitFlow registers under this same key; the two
     * ids must stay identical or the lookup and cast fail.
     */
    private val serviceConnector: GoogleFitServiceConnector by lazy {
        (getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource") as ServiceConnectorFlowRes)
                .connector as GoogleFitServiceConnector
    }

    /**
     * Set only by initPermissionHandling; calling requestPermissionIfNecessary first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionListener: PermissionsHandler.PermissionListener

    fun connect(fragment: Fragment) {
        // ACTIVATION is published before the connect attempt and SUCCESS before onConnected, so
        // tracking sees the attempt even if it fails.
        viewModelScope.launch {
            publishNavigationFlowEvent(ConnectionFlowEvent.ACTIVATION)
            val configuration = GoogleFitServiceConnectorConfiguration(fragment)
            serviceConnector.connect(configuration).fold(
                    onSuccess = {
                        publishNavigationFlowEvent(ConnectionFlowEvent.SUCCESS)
                        callback.onConnected()
                    },
                    onFailure = ::handleConnectionError
            )
        }
    }

    private fun handleConnectionError(error: Throwable) {
        // Missing connectivity is expected and not reported as a crash
        if (error !is NoConnectivityException) {
            Log.logNonFatalCrash(error)
        }
        // A Throwable with no message produces the text "null" here, because toString is called on
        // the nullable message.
        publishNavigationFlowEvent(
                BackendServiceFlowEvent.Failure(serviceConnector.serviceType.toString(), error.message.toString())
        )
        callback.onError()
    }

    fun initPermissionHandling(permissionExplanation: String) {
        // The listener captures the explanation text given here, so calling this again replaces
        // both the listener and its text.
        permissionListener = object : PermissionsHandler.PermissionListener {
            override fun getPermissionExplanation(): String {
                return permissionExplanation
            }

            override fun onAllow() = onPermissionStateChange(true)
            override fun onDeny() = onPermissionStateChange(false)
        }
    }

    /**
     * A denial leaves onPermissionGranted untouched, so observers keep whatever value they last
     * saw.
     */
    fun onPermissionStateChange(isPermitted: Boolean) {
        if (isPermitted) {
            _onPermissionGranted.value = true
        } else {
            (flowCallback as GoogleFitConnectionCallback).onPermissionDenied()
        }
    }

    /**
     * Uses a fixed message because no Throwable is available for a sign-in failure.
     */
    fun onSignInFailure() {
        publishNavigationFlowEvent(
                BackendServiceFlowEvent.Failure(serviceConnector.serviceType.toString(), "GoogleFit sign in error")
        )
        callback.onError()
    }

    fun onSignInSuccess() {
        serviceConnector.onSignedIn()
    }

    /**
     * Requests just the single activity-recognition permission and leaves the decision of whether
     * to prompt to the handler.
     */
    fun requestPermissionIfNecessary(permissionsHandler: PermissionsHandler) {
        val permission = PERMISSION_ACTIVITY_RECOGNITION
        permissionsHandler.checkAndRequestPermissionsIfNecessary(
                arrayOf(permission), permissionListener)
    }

    companion object {
        private const val PERMISSION_ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION"
    }
}
