/*
 * Runs a BLE scan only while someone collects scan(), and publishes the list of scan results that
 * pass the service, name and model checks. The collector count of sharedFlow drives everything:
 * the first collector starts the leScanner flow, and dropping to zero cancels it, clears devices
 * and emits Complete. Each accepted result is added to devices and removed again after
 * refreshTimeout. A State.Update is emitted only when the number of distinct results changes.
 * Scanner failures reach collectors as State.Error, which scan() rethrows.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.bluecandy.api.scanning.LeScanResult

import core.ModelNumberFilter

import java.util.UUID
import java.util.regex.Pattern
import android.annotation.SuppressLint
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowScanResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

/**
 * Checks if the friendly device name of this scan result matches [regex].
 */
@Suppress("kotlin:S103")
internal fun LeScanResult.hasMatchingDeviceName(
    regex: Pattern,
): Boolean =
    regex.matcher(friendlyDeviceName).matches()

/**
 * Returns true if there is no manufacturer specific data or no [filter]; otherwise checks the model identifier
 * read from the manufacturer specific data against [filter].
 */
private fun LeScanResult.hasValidModelNumber(filter: ModelNumberFilter?): Boolean {
    // A result with empty manufacturer data, or a null filter, is accepted. Otherwise the first
    // two bytes are read little endian, so 0x34, 0x12 gives 0x1234 for filter.matches.
    if (manufacturerSpecificData.isEmpty()) {
        return true
    } else if (filter == null) {
        return true
    } else {
        val modelNumber = manufacturerSpecificData.readModelIdentifier()
        return filter.matches(modelNumber)
    }
}

/**
 * Reads the model identifier as little endian unsigned 16 bit value from the manufacturer specific data.
 */
private fun ByteArray.readModelIdentifier(): UShort = DataReaderLittleEndian(this).readUInt16()

/**
 * Checks if this scan result provides all of the given [services].
 */
@Suppress("kotlin:S103")
internal fun LeScanResult.providesServices(
    services: List<UUID>,
): Boolean =
    serviceUuids.containsAll(services)

abstract class BleConnectionFlowDeviceScanner(
    private val leScanner: LeScanner,
    internal val mandatoryServices: List<UUID>,
    internal val namePattern: Pattern,
    internal val nameFormatter: ScanNameFormatter,
    internal val modelName: String,
    internal val modelIdentifier: ModelNumberFilter?,
    internal val refreshTimeout: Long = TIMEOUT,
    private val dispatcherProvider: DispatcherProvider
) : FlowDeviceScanner<LeScanResult> {

    private var scanJob: Job? = null
    private var scanning = false
    // Has no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never suspends and a
    // slow collector only sees the newest state. A new collector gets nothing until the next
    // emission.
    private val sharedFlow = MutableSharedFlow<State>(0, 1, BufferOverflow.DROP_OLDEST)
    // Can hold equal results more than once, because every sighting is added. Lists sent to
    // collectors are deduplicated through toSet, and all access goes through
    // synchronized(devices).
    internal val devices = mutableListOf<FlowScanResult<LeScanResult>>()
    private val scope = CoroutineScope(dispatcherProvider.io)

    val coroutineContext: CoroutineContext
        get() = dispatcherProvider.io

    // Launched at construction, so every change in collector count from the start calls
    // updateScanning on the io dispatcher.
    private var observeJob = sharedFlow
        .subscriptionCount
        .onEach { updateScanning(it) }
        .launchIn(scope)

    // Compares the count of distinct results before and after action. For example, with A already
    // listed, adding A again leaves the count at 1 and emits nothing, while adding B raises it to
    // 2 and emits [A, B].
    internal fun broadCastIfChanged(action: () -> Unit) {
        synchronized(devices) {
            val size = devices.toSet().size
            action()
            if (size != devices.toSet().size) {
                sharedFlow.tryEmit(State.Update(devices.toSet().toList()))
            }
        }
    }

    @SuppressLint("SyntheticAccessor")
    private fun startScanning() {
        try {
            // The catch sits above the filters, so it only handles errors from the scanner flow
            // itself, and that flow then ends. A BluetoothException thrown by scan() when it is
            // called lands in the outer catch instead.
            scanJob = leScanner
                .scan()
                .catch { sharedFlow.tryEmit(State.Error(it)) }
                .filter { it.providesServices(mandatoryServices) }
                .filter { it.hasMatchingDeviceName(namePattern) }
                .filter { it.hasValidModelNumber(modelIdentifier) }
                .map {
                    // The display name is built from the device address and the friendly name;
                    // modelName is the same for every result.
                    FlowScanResult(
                        nameFormatter.format(it.device.address, it.friendlyDeviceName),
                        modelName,
                        it
                    )
                }
                .onEach {
                    broadCastIfChanged {
                        devices.add(it)
                    }
                }
                // A device that is not seen again within refreshTimeout is dropped from the list.
                .flatMapMerge(Int.MAX_VALUE) {
                    // Each added result schedules the removal of its own copy, so a device leaves
                    // the list only after refreshTimeout passes with no new result for it.
                    flow<Unit> {
                        delay(refreshTimeout)
                        broadCastIfChanged {
                            devices.remove(it)
                        }
                    }
                }
                .launchIn(scope)
            // Set only after the job has launched. After a BluetoothException it stays false, so
            // the next change in collector count tries again.
            scanning = true
        } catch (e: BluetoothException) {
            sharedFlow.tryEmit(State.Error(e))
        }
    }

    private fun stopScanning() {
        // A local copy allows the smart cast. When no job exists, a second drop to zero does
        // nothing and emits no second Complete.
        val scanJob = scanJob
        if (scanJob != null) {
            scanJob.cancel()
            this.scanJob = null
            synchronized(devices) {
                devices.clear()
            }
            scanning = false
            // Complete makes takeWhile end the flow of every current scan() collector.
            sharedFlow.tryEmit(State.Complete)
        }
    }

    // Keeps start and stop decisions from overlapping. Going from 1 to 2 collectors does nothing,
    // because scanning is already true.
    @Synchronized
    private fun updateScanning(observers: Int) {
        if (observers > 0 && !scanning) {
            startScanning()
        }
        if (0 == observers) {
            stopScanning()
        }
    }

    // Collecting this flow raises subscriptionCount and so starts the scan. Update yields its
    // list, Complete ends the flow normally, and Error is thrown to the collector. The cast is
    // safe because takeWhile lets only Update through.
    override fun scan(): Flow<List<FlowScanResult<LeScanResult>>> {
        return sharedFlow
            .takeWhile {
                when (it) {
                    is State.Complete -> false
                    is State.Error -> throw it.error
                    is State.Update -> true
                }
            }
            .map { (it as State.Update).list }
    }

    sealed class State {
        data class Update(val list: List<FlowScanResult<LeScanResult>>) : State()
        data object Complete : State()
        data class Error(val error: Throwable) : State()
    }

    companion object {
        /**
         * Milliseconds, as passed to delay: a result stays listed for 5 s after it was last seen.
         */
        const val TIMEOUT = 5_000L
    }
}
