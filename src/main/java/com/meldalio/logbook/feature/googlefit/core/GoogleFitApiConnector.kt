/*
 * Wraps a GoogleApiClient set up for Fit history reads and Google sign-in, and publishes its
 * connection progress as a state flow and step-count reads as a shared flow. Callbacks registered
 * when the client is built turn connect outcomes into Result states, while sign-in, sign-out and
 * disconnect set Requested or Initial themselves. Sign-out and reads need a connected client:
 * sign-out silently returns otherwise, and reads fail fast. Reads run on the IO dispatcher, one at
 * a time, and each delivered result is emitted to collectors.
 */
package com.meldalio.logbook.feature.googlefit.core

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/**
 * Google API client connection for the Logbook Google Fit integration.
 * It is used to read data from Google Fit.
 */
class GoogleFitApiConnector(
    context: Context,
    private val dispatcherProvider: DispatcherProvider
) {
    // The callbacks must exist before the client is built, as they are registered on it.
    private val connectionCallbacks = ConnectionResultCallback()

    private val connectionFailedCallbacks = ConnectionFailedCallback()

    /**
     * Builds eagerly at construction, so both callback fields above must already be initialised
     * when this runs.
     */
    internal val apiClient = GoogleApiClient.Builder(context)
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
        .run {
            addConnectionCallbacks(connectionCallbacks)
            addOnConnectionFailedListener(connectionFailedCallbacks)
            build()
        }

    /**
     * With no replay, collectors see only results emitted after they subscribe; the 64-slot buffer
     * lets emit return without waiting on slow collectors until it fills.
     */
    private val _dataReadResult = MutableSharedFlow<DataReadResult>(extraBufferCapacity = 64)
    val dataReadResult: Flow<DataReadResult> = _dataReadResult.asSharedFlow()

    /**
     * Starts as Initial; as a state flow it keeps only the latest value, so quick successive
     * changes can be seen as just the last one.
     */
    private val _connectionState = MutableStateFlow<GoogleConnectionState>(
        GoogleConnectionState.Initial
    )
    val connectionState: Flow<GoogleConnectionState> = _connectionState.asStateFlow()

    /**
     * Lets only one read run at a time.
     */
    private var isReadingDataMutex = Mutex()

    /**
     * Suspends until the pending result is delivered; cancels the pending result
     * when the coroutine is cancelled.
     */
    private suspend fun <T : com.google.android.gms.common.api.Result> PendingResult<T>.awaitAsync(): T =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { cancel() }
            // Resumes with any delivered result, success or failure, so callers must check its
            // status.
            setResultCallback { result -> cont.resume(result) }
        }

    // region Connect / Disconnect
    fun connect() {
        // Skipping a client that is already connecting avoids a second connect while one is in
        // flight.
        if (!apiClient.isConnected && !apiClient.isConnecting) {
            apiClient.connect()
        }
    }

    fun disconnect() {
        if (apiClient.isConnected) {
            apiClient.disconnect()
            // The state resets only when the client was connected; a client still connecting keeps
            // its current state.
            _connectionState.value = GoogleConnectionState.Initial
        }
    }

    fun isConnected() = apiClient.isConnected
    // endregion

    // region Sign in/out
    fun signIn(fragment: Fragment) {
        // The comparison with false returns both when the fragment has no activity and when that
        // activity is finishing.
        if (fragment.activity?.isFinishing != false) return

        // Requested is set before launch; the outcome arrives in the fragment's activity result
        // under SIGN_IN_REQUEST_CODE.
        _connectionState.value = GoogleConnectionState.Requested
        fragment.startActivityForResult(
            Auth.GoogleSignInApi.getSignInIntent(apiClient),
            SIGN_IN_REQUEST_CODE
        )
    }

    suspend fun signOut() {
        if (!apiClient.isConnected) return

        val signOutResult = Auth.GoogleSignInApi.signOut(apiClient).awaitAsync()

        // Throwing here skips the disconnect, so the client stays connected and the state is
        // unchanged.
        if (!signOutResult.isSuccess) {
            throw IllegalStateException("Google Fit Disconnection Failure.")
        }

        apiClient.disconnect()
        _connectionState.value = GoogleConnectionState.Initial
    }
    // endregion

    suspend fun startReadingData(startTime: Instant, endTime: Instant) {
        withContext(dispatcherProvider.io) {
            // This throws before runCatching, so a missing connection reaches the caller instead
            // of being logged.
            require(apiClient.isConnected) { "Google Fit Connector not initialized" }
            // A call made while another read holds the lock returns at once rather than queueing
            // behind it.
            if (isReadingDataMutex.isLocked) return@withContext
            isReadingDataMutex.withLock {
                // Failures, including the timeout below, are logged and swallowed, so callers get
                // no signal that a read failed.
                runCatching {
                    val dataReadRequest = DataReadRequest.Builder()
                        .enableServerQueries()
                        .setTimeRange(
                            startTime.toEpochMilli(),
                            endTime.toEpochMilli(),
                            TimeUnit.MILLISECONDS
                        )
                        .read(DataType.TYPE_STEP_COUNT_DELTA)
                        .build()
                    // On expiry after 5000 ms the coroutine is cancelled, which also cancels the
                    // pending read through awaitAsync.
                    val dataReadResult = withTimeout(Duration.ofSeconds(5L).toMillis()) {
                        Fitness.HistoryApi.readData(apiClient, dataReadRequest).awaitAsync()
                    }
                    // The result is emitted whatever its status, so collectors must check it.
                    _dataReadResult.emit(dataReadResult)
                }.onFailure { Log.logNonFatalCrash(it) }
            }
        }
    }

    inner class ConnectionResultCallback : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
            // Reports the history API's own connection result rather than anything from the
            // bundle.
            val connectionResult = apiClient.getConnectionResult(Fitness.HISTORY_API)
            _connectionState.value = GoogleConnectionState.Result(connectionResult)
        }

        /**
         * Suspension is ignored, so the state keeps showing the last Result.
         */
        override fun onConnectionSuspended(arg: Int) {}
    }

    inner class ConnectionFailedCallback : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(result: ConnectionResult) {
            _connectionState.value = GoogleConnectionState.Result(result)
        }
    }

    sealed interface GoogleConnectionState {
        object Initial : GoogleConnectionState
        object Requested : GoogleConnectionState
        data class Result(val result: ConnectionResult) : GoogleConnectionState
    }

    companion object {
        /**
         * Sign-in results must be matched against this code in onActivityResult.
         */
        const val SIGN_IN_REQUEST_CODE = 919
        const val SOURCE_TYPE = "GoogleFit"
        const val SOURCE_CLASS = "service"
    }
}
