/*
 * Exposes a Confidence CGM scan as a flow of device lists that runs only while someone collects
 * it. The subscriber count of the shared flow drives updateScanning. It calls startScanning when
 * the first collector arrives and stopScanning when the last one leaves. startScanning runs a
 * fresh scan or a replacement scan, then pushes each device-list result as an Update, or each
 * non-cancellation failure as an Error. scan() turns these states into plain lists, ends on
 * Complete and rethrows on Error.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.Scan
import com.meldalio.cgm.common.cgmspecific.confidence.communication.scanning.ConfidenceScanningCancelledException
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowScanResult
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Synchronized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@UserScope
class ConfidenceFlowDeviceScanner(
        private val confidenceIntegration: ConfidenceIntegration,
        private val dispatcherProvider: DispatcherProvider,
        private val deviceStore: DeviceStore,
) : FlowDeviceScanner<PairableConfidence>, CoroutineScope {

    /**
     * States carried by the shared flow: Update carries a found list, Complete ends collection
     * normally, and Error's throwable is rethrown to collectors.
     */
    sealed class State {
        data class Update(val list: List<FlowScanResult<PairableConfidence>>) : State()
        data object Complete : State()
        data class Error(val error: Throwable) : State()
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.io

    /**
     * Set before the scan coroutine launches, so a second subscriber arriving while a scan is
     * starting does not start another one.
     */
    private var scanning = false
    private lateinit var scanJob: Job
    private var scan: Scan? = null
    /**
     * With no replay, a new collector sees only states emitted after it subscribes. One extra slot
     * with DROP_OLDEST keeps tryEmit from suspending, dropping the older buffered state when a
     * collector lags.
     */
    private val sharedFlow =
            MutableSharedFlow<State>(
                    replay = 0,
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST,
            )

    // Starts scanning while the shared flow has subscribers and stops once none are left.
    private val observeJob =
            sharedFlow.subscriptionCount.onEach(::updateScanning).launchIn(CoroutineScope(coroutineContext))

    private fun startScanning() {
        scanning = true
        // The scan coroutine runs on the io dispatcher, while updateScanning may already be
        // holding the scanner's lock.
        scanJob = launch {
            val newScan = startScanOrReplace()
            // If stopScanning already ran, it cancelled a null or old scan, so this one is
            // cancelled here instead of being kept.
            synchronized(this@ConfidenceFlowDeviceScanner) {
                // isActive is false once stopScanning has cancelled scanJob.
                if (isActive) scan = newScan else newScan.cancel()
            }
            // Collection is launched in scanJob's scope, so cancelling scanJob also stops
            // forwarding results.
            scan?.devices?.onEach { item ->
                // Scan.devices is star-projected; its items are the scan's device-list results.
                @Suppress("UNCHECKED_CAST")
                val device = item as Result<List<PairableConfidence>>
                device.getOrNull()?.let { track ->
                    val list = track.map { FlowScanResult(it.name, it.modelName, it) }
                    sharedFlow.tryEmit(State.Update(list))
                }
                device.exceptionOrNull()?.let {
                    // Cancellation failures are expected after stopScanning cancels the scan, so
                    // they are not reported as errors.
                    if (it !is ConfidenceScanningCancelledException) {
                        sharedFlow.tryEmit(State.Error(it))
                    }
                }
            }?.launchIn(this)
        }
    }

    private suspend fun startScanOrReplace(): Scan {
        // A paired CGM in the device store makes this a replacement scan for its cgmId; with none
        // paired, it runs a plain scan.
        val currentConfidence = deviceStore.findPairedConfidenceCgm()
        return if (currentConfidence == null) {
            confidenceIntegration.scan()
        } else {
            confidenceIntegration.replace(currentConfidence.cgmId)
        }
    }

    private fun stopScanning() {
        // Skips everything when no scan was started, so the initial subscriber count of zero
        // neither emits Complete nor touches the uninitialised scanJob.
        if (scanning) {
            scanning = false
            sharedFlow.tryEmit(State.Complete)
            scan?.cancel()
            scanJob.cancel()
        }
    }

    /**
     * Locks the same monitor that the scan coroutine uses when storing scan, so stopping cannot
     * interleave with storing a new scan.
     */
    @Synchronized
    private fun updateScanning(observers: Int) {
        // For example, counts going 0→1 start a scan, 1→2 does nothing because scanning is already
        // set, and 2→0 stops it.
        if (observers > 0 && !scanning) {
            startScanning()
        }
        if (observers == 0) {
            stopScanning()
        }
    }

    override fun scan(): Flow<List<FlowScanResult<PairableConfidence>>> =
            sharedFlow
                    .takeWhile {
                        // Throwing inside takeWhile ends this collector's flow with the scan
                        // error.
                        when (it) {
                            is State.Complete -> false
                            is State.Error -> throw it.error
                            is State.Update -> true
                        }
                    }
                    .map { (it as State.Update).list }
}
