/*
 * Drives the login flow for a connected service. onLoginClicked first emits OFFLINE or CONNECTING.
 * When online, it creates the service on the backend, links it with the entered credentials, and
 * turns the HTTP reply into a Status. Every status is wrapped with the username and password into
 * a new model and pushed through modelSubject, which observers read through observableModel.
 * Network calls run on the io scheduler and results arrive on the main thread.
 */
package com.meldalio.logbook.dataimport.connectedservices.view.login

import com.meldalio.android.domain.ConnectedServiceDTO
import com.meldalio.android.domain.wrapper.ConnectedServiceWrapper
import com.meldalio.android.net.ConnectedServicesHttpService
import com.meldalio.android.net.LoginCredentials
import com.meldalio.android.util.ConnectivityUtil
import com.meldalio.android.util.Logger
import com.meldalio.logbook.async.Scheduler
import com.meldalio.logbook.async.Timeouts
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService.Status
import com.meldalio.logbook.ui.ViewModel

import java.net.HttpURLConnection

import javax.inject.Inject

import rx.Observable
import rx.subjects.BehaviorSubject

class ConnectedServiceLoginViewModel @Inject constructor(private val httpService: ConnectedServicesHttpService,
                                                         private val scheduler: Scheduler,
                                                         private val connectivityUtil: ConnectivityUtil,
                                                         private val timeouts: Timeouts,
                                                         private val logger: Logger) : ViewModel {

    companion object {
        internal val TAG = ConnectedServiceLoginViewModel::class.java.simpleName
    }

    /**
     * A BehaviorSubject replays the last emitted model to each new subscriber, so a late observer
     * still sees the current status.
     */
    private val modelSubject: BehaviorSubject<ConnectedServiceLoginModel> = BehaviorSubject.create()
    val observableModel: Observable<ConnectedServiceLoginModel> = modelSubject.asObservable()

    fun onLoginClicked(credentials: LoginCredentials, dto: ConnectedServiceDTO) {
        if (!connectivityUtil.isConnectedToNetwork) {
            onNext(credentials, Status.OFFLINE)
        } else {
            onNext(credentials, Status.CONNECTING)
            // The link call uses the id from the created service's response. Its code maps as 204
            // to CONNECTED and 401 to AUTHENTICATION_FAILED; any other code, such as 500, gives
            // UNKNOWN_ERROR.
            httpService.createConnectedService(ConnectedServiceWrapper(dto))
                    .flatMap { dto -> httpService.linkConnectedService(dto.connectedService.id, credentials) }
                    .map { response ->
                        when (response.code()) {
                            HttpURLConnection.HTTP_NO_CONTENT -> Status.CONNECTED
                            HttpURLConnection.HTTP_UNAUTHORIZED -> Status.AUTHENTICATION_FAILED
                            else -> Status.UNKNOWN_ERROR
                        }
                    }
                    .timeout(timeouts.default.timeout, timeouts.default.timeUnit)
                    .onErrorReturn {
                        // Timeouts and any other error in the chain are logged and turned into
                        // UNKNOWN_ERROR. This way the subscriber below, which has no error
                        // handler, only ever gets a status.
                        logger.d(TAG, "Error happened while logging in to connected service.", it)
                        Status.UNKNOWN_ERROR
                    }
                    .subscribeOn(scheduler.io)
                    .observeOn(scheduler.mainThread)
                    .subscribe {
                        // Runs on the main thread because of observeOn, so the model is emitted
                        // there.
                        onNext(credentials, it)
                    }
        }
    }

    /**
     * Builds a fresh model for each status instead of mutating a shared one, and copies the
     * credentials so the view can keep showing them.
     */
    private fun onNext(credentials: LoginCredentials, status: Status) {
        val model = ConnectedServiceLoginModel().apply {
            this.username = credentials.username
            this.password = credentials.password
            this.status = status
        }

        modelSubject.onNext(model)
    }
}
