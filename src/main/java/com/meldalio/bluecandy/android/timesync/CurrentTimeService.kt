package com.meldalio.bluecandy.android.timesync

import com.meldalio.async.rx.TimerFactory
import com.meldalio.monitoring.log.Log
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

internal class CurrentTimeService(timerFactory: TimerFactory) {

    // Properties

    // Time out to automatically stop the service
    private val timer = timerFactory.create(TIMEOUT_SECONDS, TimeUnit.SECONDS)

    // Notified when a transmission of the current time has happened
    private var responseSentSubscription: Subscription = Subscriptions.empty()

    // Observable notifies the service that it should stop because of timeout
    private val stopSubject = PublishSubject.create<Unit>()
    val stopObservable: Observable<Unit> = stopSubject.asObservable()

    private lateinit var currentTimeCallback: CurrentTimeCallback
    private lateinit var currentTimeGattServer: CurrentTimeGattServer

    /**
     * Called from onCreate and again on every onStart. Expiry emits on stopObservable.
     */
    private fun startTimer() {
        timer.start {
            Log.d("Sending CurrentTime timed out. Stopping service.")
            stopSubject.onNext(Unit)
        }
    }

    //region Life cycle
    fun onCreate(currentTimeServiceProvider: CurrentTimeServiceProvider) {
        // onDestroy uses both lateinit fields, so it throws if onCreate has not run.
        currentTimeGattServer = currentTimeServiceProvider.currentTimeGattServer
        currentTimeCallback = currentTimeServiceProvider.currentTimeCallback

        // Log each transmission of the current time to a device
        responseSentSubscription = currentTimeCallback.responseSentObservable
                .subscribe {
                    Log.d("CurrentTime was sent to device")
                }
        startTimer()
    }

    fun onDestroy() {
        timer.stop()
        // The callback is detached before the server closes, so late read requests get no
        // response.
        currentTimeCallback.resetGattServer()
        responseSentSubscription.unsubscribe()
        currentTimeGattServer.close()
        Log.d("Stopping service")
    }

    fun onStart() {
        Log.d("Starting service")
        startTimer()
    }
    //endregion

    companion object {

        /**
         * Delay in seconds before the timer emits on stopObservable.
         */
        private const val TIMEOUT_SECONDS = 60L
    }
}
