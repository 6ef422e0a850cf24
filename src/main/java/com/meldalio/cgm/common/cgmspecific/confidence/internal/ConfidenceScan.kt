/*
 * Turns a stream of BLE scan results into a live list of pairable Confidence devices, exposed as a
 * StateFlow of Result. Scanning starts when the object is built: each result is filtered, wrapped
 * by the factory and added or refreshed by address. A per-address timer drops a device that stops
 * advertising. The device maps and list are touched from the scan coroutine and the timers it
 * launches. The list ends in a failure Result when scanning throws a BluetoothException or cancel
 * is called.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.scanning.LeScanResult
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.cgm.ContinuousGlucoseMonitoringService
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.Scan
import com.meldalio.cgm.common.cgmspecific.confidence.communication.ConfidenceConstants
import com.meldalio.cgm.common.cgmspecific.confidence.communication.scanning.ConfidenceScanningCancelledException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.scanning.ConfidenceScanningException
import com.meldalio.cgm.common.entity.cgm.CgmId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Building an instance starts scanning at once, because the scanJob initializer launches in
 * coroutineScope. A non-null cgmId makes every found device a replacement for that CGM rather than
 * a new pairing.
 */
class ConfidenceScan internal constructor(
    private val cgmId: CgmId?,
    private val pairableConfidenceFactory: PairableConfidenceFactory,
    leScanner: LeScanner,
    coroutineScope: CoroutineScope,
    private val isAppBonded: (BluetoothDevice) -> Boolean,
) : Scan {

    companion object {
        /**
         * Each new sighting restarts the timer. For example, a device first seen at 0 s and again
         * at 15 s stays listed until 35 s, unless it is seen again before then.
         */
        private const val REMOVAL_TIMEOUT_MILLIS = 20_000L
    }

    /**
     * Starts as an empty success. addDevice, removeDevice and replaceDevice only act on a success
     * value, so after a failure is stored the list stays frozen as that failure.
     */
    private val deviceFlow =
        MutableStateFlow<Result<List<PairableConfidence>>>(Result.success(emptyList()))

    // Removal timers of the found devices, keyed by device address
    private val timeoutJobs = mutableMapOf<String, Job>()

    /**
     * Only BluetoothException becomes a failure Result. The finally block stops all pending
     * removal timers however collection ends.
     */
    private var scanJob: Job? = coroutineScope.launch {
        try {
            leScanner.scan().collect { scanResult ->
                processScanResult(scanResult)
            }
        } catch (e: BluetoothException) {
            deviceFlow.value =
                Result.failure(ConfidenceScanningException("Error while scanning", e))
        } finally {
            timeoutJobs.values.forEach { it.cancel() }
        }
    }

    private fun isAlreadyInAppBonded(scanResult: LeScanResult) =
        isAppBonded(scanResult.device)

    private fun isSupportedDevice(scanResult: LeScanResult): Boolean = when {
        // A result is kept only when it advertises the CGM service UUID and its friendly name
        // matches the Confidence name pattern.
        !scanResult.serviceUuids.contains(ContinuousGlucoseMonitoringService.uuid) -> false
        !ConfidenceConstants.friendlyNameRegex.matches(scanResult.friendlyDeviceName) -> false
        else -> true
    }

    private suspend fun processScanResult(result: LeScanResult) {
        if (!isSupportedDevice(result)) return

        // check if already persisted
        if (isAlreadyInAppBonded(result)) return

        // The cast is required because the code below reads pairableDevice.address, and
        // replaceDevice expects InternalPairableConfidence.
        val pairableDevice = if (cgmId != null) {
            pairableConfidenceFactory.createReplaceableConfidence(
                cgmId,
                result.friendlyDeviceName,
                result.manufacturerSpecificData,
                result.device
            )
        } else {
            pairableConfidenceFactory.createPairableConfidence(
                result.friendlyDeviceName,
                result.manufacturerSpecificData,
                result.device
            )
        } as InternalPairableConfidence

        // The timer is launched in the collector's own context, so it runs as a child of scanJob
        // and is cancelled with it.
        val timeoutJob = CoroutineScope(coroutineContext).launch {
            removeAfterTimeout(pairableDevice)
        }

        // The first sighting of an address appends to the list. A repeat sighting cancels the old
        // timer so it can no longer remove the fresh entry, then swaps the entry in place.
        when (val previousJob = timeoutJobs[pairableDevice.pairableDevice.address]) {
            null -> {
                timeoutJobs[pairableDevice.pairableDevice.address] = timeoutJob
                addDevice(pairableDevice)
            }

            else -> {
                previousJob.cancel()
                timeoutJobs[pairableDevice.pairableDevice.address] = timeoutJob
                replaceDevice(pairableDevice)
            }
        }
    }

    private suspend fun removeAfterTimeout(confidence: InternalPairableConfidence) {
        delay(REMOVAL_TIMEOUT_MILLIS.milliseconds)
        removeDevice(confidence)
        timeoutJobs.remove(confidence.pairableDevice.address)
    }

    private fun addDevice(pairableConfidence: PairableConfidence) = deviceFlow.value.onSuccess { list ->
        deviceFlow.value = Result.success(list + pairableConfidence)
    }

    private fun removeDevice(pairableConfidence: PairableConfidence) = deviceFlow.value.onSuccess { list ->
        deviceFlow.value = Result.success(list - pairableConfidence)
    }

    /**
     * Every element was added by processScanResult, so the cast holds, and the list order is kept.
     */
    private fun replaceDevice(pairableConfidence: InternalPairableConfidence) = deviceFlow.value.onSuccess {
        val address = pairableConfidence.pairableDevice.address
        deviceFlow.value = Result.success(
            it.map { confidence ->
                val internalPairableConfidence = confidence as InternalPairableConfidence
                if (internalPairableConfidence.pairableDevice.address == address) {
                    pairableConfidence
                } else {
                    internalPairableConfidence
                }
            }
        )
    }

    /**
     * Only the first call has any effect, because scanJob is then null. That call replaces the
     * list with a cancelled failure.
     */
    override fun cancel() {
        scanJob?.let { job ->
            job.cancel()
            scanJob = null

            deviceFlow.value = Result.failure(ConfidenceScanningCancelledException("Scanning cancelled"))
        }
    }

    override val devices get() = deviceFlow.asStateFlow()
}
