/*
 * Turns a device discovery from the pump integration into an Rx stream of scan-result lists, and
 * the scan runs only while the stream has subscribers. scan() counts subscriptions under the
 * scanner's own lock. updateScanning starts a scan on the first subscription and stops it when the
 * count drops back to zero. Starting launches an IO coroutine that obtains a Scan and hooks its
 * device list and error handler to the current subject. Stopping completes that subject, swaps in
 * a new one, and cancels both the scan and the coroutine.
 */
package com.meldalio.logbook.features.accuchek.insight.scan

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.datastructure.ObservableList
import com.meldalio.datastructure.SimpleOnListChangedCallback
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowScanResult
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.Scan
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.AccuChekInsightPairingException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.ErrorHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import rx.Observable
import rx.subjects.PublishSubject
import kotlin.coroutines.CoroutineContext

@Singleton
class InsightFlowDeviceScanner @Inject constructor(
    private val insightIntegration: AccuChekInsightIntegration,
    private val dispatcherProvider: DispatcherProvider
) : FlowDeviceScanner<PairableAccuChekInsight>, CoroutineScope {

    private lateinit var job: Job
    private lateinit var scan: Scan
    /**
     * Number of live subscriptions. For example, if two subscribe and then both leave, the count
     * goes 1, 2, 1, 0: reaching 1 starts the scan, 2 and the return to 1 do nothing, and 0 stops
     * it.
     */
    private var observers: Int = 0
    private var scanning: Boolean = false
    /**
     * Guards the lateinit scan, which is set only after the coroutine has obtained it, so
     * stopScanning must not touch scan while this is false.
     */
    private var scanAssigned: Boolean = false
    private var observable: PublishSubject<List<FlowScanResult<PairableAccuChekInsight>>> =
        PublishSubject.create()

    /**
     * Coroutines launched by this scope run on the dispatcher provider's IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.io

    override fun scan(): Observable<List<FlowScanResult<PairableAccuChekInsight>>> {
        return observable
            .doOnSubscribe {
                synchronized(this@InsightFlowDeviceScanner) {
                    observers++
                    updateScanning()
                }
            }
            .doOnUnsubscribe {
                synchronized(this@InsightFlowDeviceScanner) {
                    observers--
                    updateScanning()
                }
            }
    }

    @Synchronized
    private fun updateScanning() {
        if (observers > 0 && !scanning) {
            scanning = true
            startScanning()
        }

        if (observers == 0 && scanning) {
            scanning = false
            stopScanning()
        }
    }

    private fun startScanning() {
        job = launch {
            val started = insightIntegration.scan()

            // This is the same monitor that updateScanning holds, so a stop cannot run between the
            // isActive check and the assignment. If the job was already cancelled, the freshly
            // started scan is cancelled and never stored.
            synchronized(this@InsightFlowDeviceScanner) {
                if (!isActive) {
                    started.cancel()
                    return@launch
                }
                scan = started
                scanAssigned = true

                // Both callbacks keep the subject that is current at this moment, which
                // stopScanning later completes and replaces.
                scan.errorHandler.addOnErrorCallback(OnErrorCallback(observable))
                scan.devices.addOnListChangedCallback(OnListChangedCallback(observable))
            }
        }
    }

    private fun stopScanning() {
        observable.onCompleted()
        // A completed subject cannot emit again, so later calls to scan() receive a fresh one.
        observable = PublishSubject.create()

        if (scanAssigned) {
            scan.cancel()
            scanAssigned = false
        }
        job.cancel()
    }

    private class OnErrorCallback(
        private val subscriber: PublishSubject<in List<FlowScanResult<PairableAccuChekInsight>>>
    ) : ErrorHandler.OnErrorCallback<AccuChekInsightPairingException> {

        override fun onError(error: AccuChekInsightPairingException) {
            // Forwarding the error terminates the subject for all of its current subscribers.
            subscriber.onError(error)
        }
    }

    private class OnListChangedCallback(
        private val subscriber: PublishSubject<in List<FlowScanResult<PairableAccuChekInsight>>>
    ) : SimpleOnListChangedCallback<ObservableList<PairableAccuChekInsight>>() {

        override fun onChanged(sender: ObservableList<PairableAccuChekInsight>) {
            // Each change emits the whole current device list rather than a delta, with each
            // device mapped to its name, its model name and the device itself.
            subscriber.onNext(sender.map { insight ->
                FlowScanResult(
                    insight.name,
                    insight.modelName,
                    insight
                )
            })
        }
    }
}
