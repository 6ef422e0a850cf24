/*
 * Wraps a GoogleApiClient set up for the Fitness History API and Google sign-in with activity and
 * location read scopes, and exposes its events as Rx streams. Connection outcomes from both client
 * callbacks go to connectionResult, and step-count read results go to dataReadResult. Each signIn
 * call gets its own stream for the sign-in outcome, which arrives through the ActivityCreator's
 * activity-result stream and is also saved to the ENABLE_GOOGLE_FIT preference. startReadingData
 * needs a client that connect() has already connected. It keeps at most one read running at a time
 * by using the isReadingData flag.
 */
package com.meldalio.logbook.dataimport.connectedservices.googlefit

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResult
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.android.util.Ensure
import com.meldalio.logbook.ActivityCreator
import com.meldalio.logbook.extensions.debug
import com.meldalio.logbook.extensions.exception
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Pair
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class GoogleFitConnector @Inject constructor(
    private val context: Context
) {

    /**
     * PublishSubjects do not replay, so subscribers see only the results emitted after they
     * subscribe.
     */
    private val dataReadResultSubject = PublishSubject.create<DataReadResult>()
    private val connectionSubject = PublishSubject.create<com.google.android.gms.common.ConnectionResult>()
    /**
     * Replaced on every signIn call, so each call returns a fresh stream that ends after one
     * result.
     */
    private var authenticationResultSubject =
        PublishSubject.create<com.meldalio.logbook.dataimport.connectedservices.ConnectionResult>()
    private val connectionCallbacks = ConnectionResultCallback()
    private val connectionFailedCallbacks = ConnectionFailedCallback()
    /**
     * Kept so that a repeated signIn can drop the previous result listener, and so the listener
     * can be removed once the sign-in result has arrived.
     */
    private var authenticationActivityResultSubscription: Subscription? = null
    internal val apiClient: GoogleApiClient
    private var isReadingData: Boolean = false

    val dataReadResult: Observable<DataReadResult>
        get() = dataReadResultSubject.asObservable()

    val connectionResult: Observable<com.google.android.gms.common.ConnectionResult>
        get() = connectionSubject.asObservable()

    val isConnected: Boolean
        get() = apiClient.isConnected

    private inner class ConnectionResultCallback : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
            // With SIGN_IN_MODE_OPTIONAL the client can connect without an account, so the History
            // API's own result is checked to see whether sign-in is still needed.
            val connectionResult = apiClient.getConnectionResult(Fitness.HISTORY_API)
            connectionSubject.onNext(connectionResult)
            val errorCode = connectionResult.errorCode

            // Without a signed-in account the feature is turned off
            when (errorCode) {
                ConnectionResult.SIGN_IN_FAILED ->
                    updateUserPreferenceValue(false)

                ConnectionResult.SIGN_IN_REQUIRED ->
                    updateUserPreferenceValue(false)
            }
        }

        /**
         * Suspension is not forwarded, so connectionResult subscribers get no event for it.
         */
        override fun onConnectionSuspended(arg: Int) {
        }
    }

    private inner class ConnectionFailedCallback : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(result: com.google.android.gms.common.ConnectionResult) {
            // Failures go to the same stream as successful connections, so subscribers must check
            // errorCode to tell them apart.
            connectionSubject.onNext(result)
        }
    }

    init {
        // The same two read scopes are requested both in the sign-in options and directly on the
        // client.
        val signInOptionsBuilder = GoogleSignInOptions.Builder()
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/fitness.activity.read"))
            .requestScopes(Scope("https://www.googleapis.com/auth/fitness.location.read"))

        apiClient = GoogleApiClient.Builder(context)
            .addApi(Fitness.HISTORY_API)
            .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptionsBuilder.build())
            .addScope(Scope("https://www.googleapis.com/auth/fitness.location.read"))
            .addScope(Scope("https://www.googleapis.com/auth/fitness.activity.read"))
            .addOnConnectionFailedListener(connectionFailedCallbacks)
            .addConnectionCallbacks(connectionCallbacks)
            .build()
    }

    fun connect() {
        // Skipped while a connection is in progress or already made, so repeated calls start only
        // one connect.
        if (!apiClient.isConnected && !apiClient.isConnecting) {
            apiClient.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL)
        }
    }

    fun disconnect() {
        if (apiClient.isConnected) {
            apiClient.disconnect()
        }
    }

    fun signIn(activityCreator: ActivityCreator): Observable<com.meldalio.logbook.dataimport.connectedservices.ConnectionResult> {
        // A finishing activity cannot show the sign-in screen, so FAILURE is returned at once and
        // the preference is left unchanged.
        if (activityCreator.isFinishing) {
            return Observable.just(com.meldalio.logbook.dataimport.connectedservices.ConnectionResult.FAILURE)
        }

        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient)
        // The result listener is attached before the sign-in screen starts, and any listener from
        // an earlier call is removed first.
        authenticationActivityResultSubscription?.unsubscribe()
        authenticationActivityResultSubscription =
            activityCreator.activityResultObserver.subscribe { r -> onActivityResult(r) }
        activityCreator.startActivityWithResult(signInIntent, SIGN_IN_REQUEST_CODE)
        authenticationResultSubject =
            PublishSubject.create<com.meldalio.logbook.dataimport.connectedservices.ConnectionResult>()

        return authenticationResultSubject.asObservable()
    }

    /**
     * The pair holds the request code first and the result code second; results with other request
     * codes are ignored and the listener stays attached.
     */
    private fun onActivityResult(r: Pair<Int, Int>) {
        val requestCode = r.first
        val resultCode = r.second

        if (requestCode == SIGN_IN_REQUEST_CODE) {
            debug("GoogleFitConnector", "signIn result: " + resultCode)

            // The caller's outcome is emitted first, then the preference is saved, then the stream
            // completes. For example, RESULT_CANCELED emits CANCELLED and saves ENABLE_GOOGLE_FIT
            // as false.
            authenticationResultSubject.onNext(mapToAuthorizationResult(resultCode))
            updateUserPreferenceValue(resultCode == RESULT_OK)

            authenticationResultSubject.onCompleted()

            authenticationActivityResultSubscription?.unsubscribe()
        }
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED have their own outcomes; any other result code maps to
     * FAILURE.
     */
    private fun mapToAuthorizationResult(resultCode: Int): com.meldalio.logbook.dataimport.connectedservices.ConnectionResult {
        when (resultCode) {
            RESULT_OK -> return com.meldalio.logbook.dataimport.connectedservices.ConnectionResult.SUCCESS
            RESULT_CANCELED -> return com.meldalio.logbook.dataimport.connectedservices.ConnectionResult.CANCELLED
            else -> return com.meldalio.logbook.dataimport.connectedservices.ConnectionResult.FAILURE
        }
    }

    /**
     * Gets UserPreferences from the core component instead of from the constructor, and calls save
     * so that the change is persisted.
     */
    internal fun updateUserPreferenceValue(value: Boolean) {
        val component = CoreInjector.getCoreComponent()
        val userPreferences = component.userPreferences
        userPreferences.setValue(UserPreferenceKey.ENABLE_GOOGLE_FIT, value)
        userPreferences.save()
    }


    /**
     * @param deactivate whether the google fit feature should be deactivated after disconnecting.
     */
    fun signOut(deactivate: Boolean): Observable<Unit> {
        // When the client is not connected, the stream completes right away without signing out or
        // changing the preference.
        if (!apiClient.isConnected) {
            return Observable.empty()
        } else {
            return Observable.create(object : Observable.OnSubscribe<Unit> {
                override fun call(s: Subscriber<in Unit>) {
                    // The sign-out request is sent on subscription on the io scheduler, and
                    // downstream events are delivered on the main thread.
                    val pendingResult = Auth.GoogleSignInApi.signOut(apiClient)
                    pendingResult.setResultCallback { r ->
                        if (!s.isUnsubscribed()) {
                            if (r.isSuccess()) {
                                // The preference is cleared only after a successful sign-out; a
                                // failed one reports an error and leaves the client connected.
                                if (deactivate) {
                                    updateUserPreferenceValue(false)
                                }

                                apiClient.disconnect()
                                s.onCompleted()
                            } else {
                                s.onError(Exception("Google Fit Disconnection Failure."))
                            }
                        }
                    }
                }
            }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun startReadingData(startTime: Long, endTime: Long) {
        // Precondition: the client must already be connected through connect().
        Ensure.condition(
            isConnected,
            IllegalStateException::class.java,
            "Connector not initialized"
        )

        // A call made while a read is still running is dropped rather than queued, and its time
        // range is lost.
        if (!isReadingData) {
            try {
                // Reads only step-count deltas over the millisecond range. enableServerQueries
                // lets the read include data held on the server as well as on the device.
                val readRequest = DataReadRequest.Builder()
                    .enableServerQueries()
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .read(DataType.TYPE_STEP_COUNT_DELTA)
                    .build()

                // The flag is set before the request goes out and cleared only in the callback or
                // on an exception.
                isReadingData = true
                val pendingResult = Fitness.HistoryApi.readData(apiClient, readRequest)
                // The callback waits up to 5,000 ms. Any result it receives is published
                // unfiltered, so subscribers must check its status.
                pendingResult.setResultCallback({ r ->
                    dataReadResultSubject.onNext(r)
                    isReadingData = false
                }, 5000L, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                // On an exception the error is logged and the flag is reset, and nothing is
                // emitted on dataReadResult.
                exception("Google fit", e.message ?: "", e)
                isReadingData = false
            }

        }
    }

    companion object {
        /**
         * onActivityResult uses this code to recognize the sign-in result among the activity's
         * results.
         */
        const val SIGN_IN_REQUEST_CODE = 919
        /**
         * GoogleFitDataSetConverter copies these onto each measurement's sourceClass and
         * sourceType.
         */
        const val SOURCE_CLASS = "service"
        const val SOURCE_TYPE = "GoogleFit"
    }
}
