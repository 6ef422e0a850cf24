/*
 * Drives the Google Fit connection step of a connection flow and reports its outcome to the flow
 * callback. connect launches a coroutine on the injected scope, publishes an activation event,
 * builds a connector configuration from the fragment, and asks the connector to connect; success
 * publishes a success event and calls onConnected, and any failure is logged, tracked and sent to
 * onError. The connector is looked up lazily from the flow resource under
 * "connectable_service.resource", and the callback is the flow callback cast to
 * GoogleFitConnectionCallback. initPermissionHandling must run before
 * requestPermissionIfNecessary. A granted permission flips onPermissionGranted to true, and a
 * denial is passed to the callback.
 */
package com.meldalio.logbook.features.google.fit.connectionflow

import androidx.fragment.app.Fragment

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceFlowEvent
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.features.google.fit.core.GoogleFitServiceConnector
import com.meldalio.logbook.features.google.fit.core.GoogleFitServiceConnectorConfiguration
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class GoogleFitConnectionViewModel @Inject constructor(
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope,
): FlowViewModel(flowCache) {

    /**
     * Set only by initPermissionHandling. requestPermissionIfNecessary reads it, so calling that
     * method first throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionListener: PermissionsHandler.PermissionListener
    /**
     * The cast runs on first use, not at construction. A flow callback of another type therefore
     * fails with ClassCastException only once a result or error is reported.
     */
    private val callback: GoogleFitConnectionCallback by lazy {
        flowCallback as GoogleFitConnectionCallback
    }

    /**
     * Starts false and is only ever set to true, so a denial never resets it. A repeated grant
     * emits nothing new because a StateFlow skips equal values.
     */
    private val _onPermissionGranted = MutableStateFlow(false)
    val onPermissionGranted = _onPermissionGranted.asStateFlow()

    fun connect(fragment: Fragment) {
        viewModelScope.launch {
            publishNavigationFlowEvent(ConnectionFlowEvent.ACTIVATION)

            val configuration = GoogleFitServiceConnectorConfiguration(fragment)

            // The success event is published before the callback is notified, and every failure
            // goes through handleConnectionError.
            serviceConnector
                .connect(configuration)
                .onSuccess {
                    publishNavigationFlowEvent(ConnectionFlowEvent.SUCCESS)
                    callback.onConnected()
                }
                .onFailure {
                    handleConnectionError(it)
                }
        }
    }

    /**
     * The user signed in, complete the connection.
     */
    fun onSignInSuccess() {
        // Hands the completed sign-in back to the connector, which carries on with the pending
        // connection.
        serviceConnector.onSignedIn()
    }

    /**
     * An error occurred during google sign in.
     */
    fun onSignInFailure() {
        // Unlike handleConnectionError, this path logs no crash and reports a fixed message with
        // the service type name.
        publishNavigationFlowEvent(BackendServiceFlowEvent.Failure(serviceConnector.serviceType.toString(), "GoogleFit sign in error"))
        callback.onError()
    }

    fun requestPermissionIfNecessary(permissionsHandler: PermissionsHandler) {
        // Checks the single activity-recognition permission, and the result reaches
        // onPermissionStateChange through the listener.
        permissionsHandler.checkAndRequestPermissionsIfNecessary(arrayOf(PERMISSION_ACTIVITY_RECOGNITION), permissionListener)
    }

    fun initPermissionHandling(permissionExplanation: String) {
        permissionListener = object : PermissionsHandler.PermissionListener {
            override fun onAllow() = onPermissionStateChange(true)
            override fun onDeny() = onPermissionStateChange(false)
            override fun getPermissionExplanation() = permissionExplanation
        }
    }

    private fun handleConnectionError(error: Throwable) {
        // A missing connection is an expected case, so only other errors are logged as non-fatal
        // crashes. Every error still publishes a failure event and calls onError, and a null
        // message becomes the text "null" through toString.
        if (error !is NoConnectivityException) {
            Log.logNonFatalCrash(error)
        }
        publishNavigationFlowEvent(BackendServiceFlowEvent.Failure(serviceConnector.serviceType.toString(), error.message.toString()))
        callback.onError()
    }

    fun onPermissionStateChange(isPermitted: Boolean) {
        if (isPermitted) _onPermissionGranted.value = true
        else (flowCallback as GoogleFitConnectionCallback).onPermissionDenied()
    }

    /**
     * The key must match the id GoogleFitFlow registers ServiceConnectorFlowRes under. The cast
     * fails if that resource holds a different connector type.
     */
    private val serviceConnector: GoogleFitServiceConnector by lazy {
        getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource")
            .connector
            as GoogleFitServiceConnector
    }

    companion object {
        private const val PERMISSION_ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION"
    }
}
