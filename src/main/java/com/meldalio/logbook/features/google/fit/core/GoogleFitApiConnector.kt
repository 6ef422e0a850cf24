/*
 * Wraps one GoogleApiClient, set up for Fit history reads and Google sign-in, and exposes its
 * connection progress as a state flow and its step-count reads as a shared flow. Callers either
 * connect, or sign in from a fragment, which marks the state Requested and launches the sign-in
 * activity. The inner callbacks then publish a Result holding the ConnectionResult. Once the
 * client is connected, startReadingData builds a step-count delta request, awaits it through
 * awaitAsync and emits the result. Overlapping reads are dropped, and disconnect and signOut reset
 * the state to Initial.
 */
package com.meldalio.logbook.features.google.fit.core

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResult
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.monitoring.log.Log
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@Singleton
class GoogleFitApiConnector @Inject constructor(
    context: Context,
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {
        /**
         * startActivityForResult in signIn passes this code, so the sign-in outcome comes back to
         * the fragment's onActivityResult under it.
         */
        const val SIGN_IN_REQUEST_CODE = 919
        const val SOURCE_CLASS = "service"
        const val SOURCE_TYPE = "GoogleFit"
    }

    /**
     * Initial means nothing is pending, Requested means signIn launched the sign-in activity, and
     * Result carries the outcome from either connection callback.
     */
    interface GoogleConnectionState {
        object Initial : GoogleConnectionState
        object Requested : GoogleConnectionState
        data class Result(val result: ConnectionResult) : GoogleConnectionState
    }

    // This connector maintains a single googleAPIClient. The GoogleAPIClient connects asynchronously
    // and provides connection callbacks for success and failure. If the initial sign-in is
    // required, one can call signIn to start an authorization flow. Reading data must not be
    // attempted unless the client is first connected. The connection state tracks whether a
    // sign-in has been requested. Calling connect will establish a connection if one is not
    // already active.

    private val connectionCallbacks = ConnectionResultCallback()
    private val connectionFailedCallbacks = ConnectionFailedCallback()
    internal val apiClient: GoogleApiClient

    /**
     * With no replay, results emitted while nobody collects are lost; the 64 extra slots let emit
     * return without waiting on slow collectors until that many are queued.
     */
    private val _dataReadResult = MutableSharedFlow<DataReadResult>(extraBufferCapacity = 64)
    val dataReadResult: Flow<DataReadResult> = _dataReadResult.asSharedFlow()

    private val _connectionState =
        MutableStateFlow<GoogleConnectionState>(GoogleConnectionState.Initial)
    val connectionState: Flow<GoogleConnectionState> = _connectionState.asStateFlow()

    /**
     * Also used as a busy flag: startReadingData checks isLocked and gives up instead of queueing
     * behind a running read.
     */
    private val isReadingDataMutex = Mutex()

    init {
        apiClient = GoogleApiClient.Builder(context)
            .addApi(Fitness.HISTORY_API)
            .addApi(
                Auth.GOOGLE_SIGN_IN_API,
                GoogleSignInOptions.Builder()
                    .requestEmail()
                    .requestScopes(Fitness.SCOPE_ACTIVITY_READ)
                    .requestScopes(Fitness.SCOPE_LOCATION_READ)
                    .build()
            )
            .addScope(Fitness.SCOPE_LOCATION_READ)
            .addScope(Fitness.SCOPE_ACTIVITY_READ)
            .addOnConnectionFailedListener(connectionFailedCallbacks)
            .addConnectionCallbacks(connectionCallbacks)
            .build()
    }

    fun isConnected(): Boolean = apiClient.isConnected

    fun connect() {
        // Calling connect again while connected or connecting does nothing, so a pending
        // connection is never restarted; optional sign-in mode lets the client connect without a
        // signed-in account.
        if (!apiClient.isConnected && !apiClient.isConnecting) {
            apiClient.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL)
        }
    }

    fun disconnect() {
        if (apiClient.isConnected) {
            apiClient.disconnect()
            // The state resets only when the client was connected; a client that is still
            // connecting keeps its current state.
            _connectionState.value = GoogleConnectionState.Initial
        }
    }

    fun signIn(fragment: Fragment) {
        // check that fragment has an activity that is not finishing
        val activity = fragment.activity
        // Returns quietly with the state unchanged when there is no live activity to start the
        // sign-in from.
        if (activity == null || activity.isFinishing) return

        // Set before launching so observers see a pending sign-in; the outcome itself only arrives
        // as a Result after the client connects.
        _connectionState.value = GoogleConnectionState.Requested

        fragment.startActivityForResult(
            Auth.GoogleSignInApi.getSignInIntent(apiClient),
            SIGN_IN_REQUEST_CODE
        )
    }

    suspend fun signOut() {
        if (!apiClient.isConnected) return

        // If sign-out fails, the exception below leaves the client connected and the state
        // unchanged.
        val signOutStatus = Auth.GoogleSignInApi.signOut(apiClient).awaitAsync()
        if (signOutStatus.isSuccess) {
            apiClient.disconnect()
            _connectionState.value = GoogleConnectionState.Initial
        } else {
            throw IllegalStateException("Google Fit Disconnection Failure.")
        }
    }

    suspend fun startReadingData(startTime: Instant, endTime: Instant) {
        withContext(dispatcherProvider.io) {
            // This check sits outside the try below, so an unconnected client throws
            // IllegalArgumentException to the caller instead of being logged.
            require(apiClient.isConnected) { "Google Fit Connector not initialized" }
            if (isReadingDataMutex.isLocked) {
                return@withContext
            }
            isReadingDataMutex.withLock {
                try {
                    val request = DataReadRequest.Builder().apply {
                        enableServerQueries()
                        setTimeRange(
                            startTime.toEpochMilli(),
                            endTime.toEpochMilli(),
                            TimeUnit.MILLISECONDS
                        )
                        read(DataType.TYPE_STEP_COUNT_DELTA)
                    }.build()
                    // The read is given 5000 ms; on timeout, awaitAsync's cancellation handler
                    // cancels the pending result and the catch below logs the timeout.
                    val result =
                        withTimeout(Duration.ofSeconds(5).toMillis()) {
                            Fitness.HistoryApi.readData(apiClient, request).awaitAsync()
                        }

                    _dataReadResult.emit(result)
                } catch (e: Throwable) {
                    Log.logNonFatalCrash(e)
                }
            }
        }
    }

    /**
     * Resumes with the result whatever its status, so callers must check the status themselves, as
     * signOut does with isSuccess; cancelling the coroutine cancels the pending result.
     */
    internal suspend fun <T : com.google.android.gms.common.api.Result> PendingResult<T>.awaitAsync(): T =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { cancel() }
            setResultCallback { result -> cont.resume(result) }
        }

    private inner class ConnectionResultCallback : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
            // Even on a successful connection, observers receive the history API's own connection
            // result rather than a fixed success value.
            val result = apiClient.getConnectionResult(Fitness.HISTORY_API)
            _connectionState.value = GoogleConnectionState.Result(result)
        }

        /**
         * A suspended connection leaves the published state unchanged.
         */
        override fun onConnectionSuspended(cause: Int) {
        }
    }

    private inner class ConnectionFailedCallback : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(result: ConnectionResult) {
            _connectionState.value = GoogleConnectionState.Result(result)
        }
    }
}
