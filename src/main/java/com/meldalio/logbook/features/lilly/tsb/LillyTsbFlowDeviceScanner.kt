/*
 * Turns the SDK wrapper's device scan into a shared stream of device lists, starting the scan when
 * the first subscriber arrives and stopping it when the last one leaves. scan wraps the current
 * subject with hooks that change a subscriber counter, and the synchronized updateScanning reacts
 * to that count. While scanning, each reported device is added to a shared list and then dropped
 * again TIMEOUT milliseconds later. broadCastIfChanged emits a de-duplicated copy only when the
 * distinct count changes, and stopping completes the subject and swaps in a fresh one.
 */
package com.meldalio.logbook.features.lilly.tsb

import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.connectionflow.shared.device.ScanNameFormatter
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.logbook.common.connectionflow.shared.device.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.device.api.FlowScanResult
import com.meldalio.logbook.features.lilly.tsb.R
import com.meldalio.logbook.features.lilly.tsb.sdk.LillyTsbSdkWrapper
import com.meldalio.logbook.features.lilly.tsb.sdk.PairableLillyTsb
import com.meldalio.resources.tools.ResourceProvider
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

@Singleton
class LillyTsbFlowDeviceScanner @Inject constructor(
    private val lillyTsbSdkWrapper: LillyTsbSdkWrapper,
    private val resourceProvider: ResourceProvider,
    private val schedulerProvider: SchedulerProvider,
) : FlowDeviceScanner<PairableLillyTsb> {

    /**
     * Read and written only inside the synchronized updateScanning, so a second subscriber does
     * not start a second SDK scan.
     */
    private var scanning = false
    private var subscription: Subscription? = null
    private val nameFormatter: ScanNameFormatter = SerialNumberFormatter("SN:", 5, 5, null)
    private val modelName = resourceProvider.getString(R.string.eliLillyTempoSmartButton)

    /**
     * Replaced on every stop, so each scan() call wraps whichever subject is current at that
     * moment; streams handed out before a stop stay on the completed one.
     */
    private var observable: PublishSubject<List<FlowScanResult<PairableLillyTsb>>> = PublishSubject.create()
    private var observers = AtomicInteger(0)
    /**
     * Guarded by its own monitor in broadCastIfChanged and may hold equal entries, which the
     * emitted lists collapse.
     */
    private val devices = mutableListOf<FlowScanResult<PairableLillyTsb>>()

    override fun scan(): Observable<List<FlowScanResult<PairableLillyTsb>>> {
        return observable
            .doOnSubscribe {
                observers.getAndIncrement()
                updateScanning()
            }
            .doOnUnsubscribe {
                observers.getAndDecrement()
                updateScanning()
            }
    }

    @Synchronized
    private fun updateScanning() {
        if (observers.get() > 0 && !scanning) {
            scanning = true
            startScanning()
        }
        // Runs whenever the count is zero, whether or not a scan was active.
        if (observers.get() == 0) {
            scanning = false
            stopScanning()
        }
    }

    private fun startScanning() {
        devices.clear()

        // Each found device is added right away and removed again after TIMEOUT
        subscription = lillyTsbSdkWrapper.scan()
            .subscribeOn(schedulerProvider.io)
            .map { tsb ->
                FlowScanResult(
                    nameFormatter.format(tsb.macAddress, tsb.name),
                    modelName,
                    PairableLillyTsb(tsb.name, tsb.macAddress),
                ).also { newDevice ->
                    broadCastIfChanged { devices.add(newDevice) }
                }
            }
            .delay(TIMEOUT, TimeUnit.MILLISECONDS)
            .map { deviceToRemove ->
                broadCastIfChanged {
                    // Removes one occurrence only: if equal results were added twice, one copy
                    // remains, the distinct count stays at 1 and nothing is emitted.
                    devices.remove(deviceToRemove)
                }
            }
            .onErrorReturn { throwable -> observable.onError(throwable) }
            .subscribe()
    }

    private fun broadCastIfChanged(commitChanges: () -> Unit) = synchronized(devices) {
        // Example: [A, A, B] has a distinct count of 2; adding B keeps it at 2, so nothing is
        // emitted, while adding C makes it 3 and emits [A, B, C] as a new list.
        val previousAmount = devices.toSet().size
        commitChanges()
        val newAmount = devices.toSet().size
        if (previousAmount != newAmount) {
            observable.onNext(devices.toSet().toList())
        }
    }

    private fun stopScanning() {
        subscription?.unsubscribe()
        subscription = null
        observable.onCompleted()
        observable = PublishSubject.create()
    }

    companion object {
        const val TIMEOUT = 5000L
    }
}
