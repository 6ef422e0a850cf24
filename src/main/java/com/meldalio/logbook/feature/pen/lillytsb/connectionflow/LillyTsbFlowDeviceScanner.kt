/*
 * Turns raw SDK scan results into a shared stream of visible pen lists, and scans only while
 * collectors exist. Collectors call scan(), which subscribes to a shared flow, and the subscriber
 * count drives updateScanning to start or stop the SDK scan. Each result is added to a shared list
 * and removed again after TIMEOUT; broadCastIfChanged publishes a list only when the number of
 * distinct entries changes. Stopping emits Complete, which ends every collector, and SDK errors
 * reach collectors as thrown exceptions.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.async.bridge.asFlow
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowScanResult
import com.meldalio.logbook.common.connectionflow.shared.device.ScanNameFormatter
import com.meldalio.logbook.common.connectionflow.shared.device.SerialNumberFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.lillytsb.core.PairableLillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.sdk.LillyTsbSdkDeviceScanner
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

@Singleton
class LillyTsbFlowDeviceScanner @Inject constructor(
    private val lillyTsbSdkDeviceScanner: LillyTsbSdkDeviceScanner,
    resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
) : FlowDeviceScanner<PairableLillyTsb> {

    companion object {
        /**
         * Milliseconds each scan result stays in the list before its removal runs.
         */
        const val TIMEOUT = 5000L
    }

    /**
     * stopScanning cancels this only while scanning is true, and scanning becomes true only in
     * startScanning, where this is assigned.
     */
    private lateinit var scanJob: Job

    private var scanning = false

    private val nameFormatter: ScanNameFormatter = SerialNumberFormatter("SN:", 5, 5)
    private val modelName = resourceProvider.getString(R.string.eliLillyTempoSmartButton)

    /**
     * With no replay and one slot that drops the oldest value, tryEmit never fails, but a
     * collector that subscribes late gets no list until the next change.
     */
    private val sharedFlow = MutableSharedFlow<State>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Can hold equal entries more than once, one for each received result.
     */
    private val devices = mutableListOf<FlowScanResult<PairableLillyTsb>>()

    // Scanning runs only while someone is subscribed to the shared flow.
    private val observeJob = sharedFlow.subscriptionCount
        .onEach(::updateScanning)
        .launchIn(CoroutineScope(coroutineContext))

    /**
     * Compares distinct entry counts before and after block, all under the list lock. Example:
     * with [A], adding another A keeps the count at 1 and emits nothing, while adding B raises it
     * to 2 and emits [A, B].
     */
    internal fun broadCastIfChanged(block: () -> Unit) {
        synchronized(devices) {
            val currentSize = devices.toSet().size
            block()
            if (currentSize != devices.toSet().size) {
                sharedFlow.tryEmit(State.Update(devices.toSet().toList()))
            }
        }
    }

    /**
     * Clearing first keeps pens seen in an earlier session out of the new one.
     */
    private fun startScanning() {
        devices.clear()
        scanning = true
        scanJob = lillyTsbSdkDeviceScanner.scan()
            .asFlow()
            .map { scanResult ->
                FlowScanResult(
                    displayName = nameFormatter.format(scanResult.macAddress, scanResult.name),
                    model = modelName,
                    device = PairableLillyTsb(scanResult.name, scanResult.macAddress),
                )
            }
            .onEach { broadCastIfChanged { devices.add(it) } }
            // A device is dropped again if no newer scan result arrives within TIMEOUT.
            .flatMapMerge(Int.MAX_VALUE) { device ->
                flow<PairableLillyTsb> {
                    // Each added result schedules the removal of its own copy, so a device leaves
                    // the list only after 5000 ms pass with no new result for it.
                    delay(TIMEOUT)
                    broadCastIfChanged { devices.remove(device) }
                }
            }
            .catch { sharedFlow.tryEmit(State.Error(it)) }
            .launchIn(CoroutineScope(coroutineContext))
    }

    /**
     * Complete is emitted before the cancel so that current collectors finish normally.
     */
    private fun stopScanning() {
        if (scanning) {
            scanning = false
            sharedFlow.tryEmit(State.Complete)
            scanJob.cancel()
        }
    }

    /**
     * The lock keeps a start and a stop from interleaving when the subscriber count changes
     * quickly.
     */
    private fun updateScanning(observers: Int) {
        synchronized(this) {
            when {
                observers > 0 && !scanning -> startScanning()
            }
            when (observers) {
                0 -> stopScanning()
            }
        }
    }

    /**
     * Has no backing field, so the earlier observeJob initializer can already read it.
     */
    val coroutineContext: CoroutineContext
        get() = dispatcherProvider.io

    private sealed class State {
        data object Complete : State()
        data class Error(val error: Throwable) : State()
        data class Update(val list: List<FlowScanResult<PairableLillyTsb>>) : State()
    }

    /**
     * The cast is safe because takeWhile lets only Update states through.
     */
    override fun scan(): Flow<List<FlowScanResult<PairableLillyTsb>>> {
        return sharedFlow
            .takeWhile { state ->
                when (state) {
                    State.Complete -> false
                    is State.Error -> throw state.error
                    is State.Update -> true
                }
            }
            .map { (it as State.Update).list }
    }
}
