/*
 * Pairs a pen identified by MAC address: it scans until that address advertises, registers it as a
 * bonding candidate with the connection manager, and waits for the connection to settle. It then
 * reads the serial number, clears the three merge states keyed by that serial, and saves a default
 * device record. scanBondConnectAndStore runs these steps in order and reports the outcome as a
 * Result.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionException
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionState
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.device.createDefaultLillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsb

import java.time.Duration

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class LillyTsbPairingHelper @Inject constructor(
    private val leScanner: LeScanner,
    private val lillyTsbConnectionManager: LillyTsbConnectionManager,
    private val deviceStore: DeviceStore,
    @Named("SecureBasalInjectionMergeStateStorage") private val basalInjectionMergeStateStorage: MergeStateStorage<HistoryEventId>,
    @Named("SecureBasicBolusMergeStateStorage") private val basicBolusMergeStateStorage: MergeStateStorage<HistoryEventId>,
    @Named("SecureIncompleteInjectionMergeStateStorage") private val incompleteInjectionMergeStateStorage: MergeStateStorage<HistoryEventId>,
) {

    companion object {
        private const val POST_SCAN_DELAY_MS = 500L
    }

    // Returns false when the device was not found before the timeout; the post-scan delay only applies after a finished scan.
    private suspend fun scanForDevice(macAddress: String, timeout: Duration): Boolean =
        try {
            // firstOrNull stops collecting at the first scan result with a matching address. If
            // the scan flow ends with no match, found is false.
            val found = withTimeout(timeout.toMillis()) {
                leScanner.scan().firstOrNull { it.device.address == macAddress } != null
            }
            delay(POST_SCAN_DELAY_MS)
            found
        } catch (e: TimeoutCancellationException) {
            false
        }

    suspend fun scanBondConnectAndStore(macAddress: String, scanningTimeout: Duration): Result {
        runCatching {
            // Because runCatching is inline, this return exits scanBondConnectAndStore itself, not
            // just the lambda.
            if (!scanForDevice(macAddress, scanningTimeout)) return Result.Timeout
        }.onFailure { return Result.Error(it) }

        val lillyTsb: ConnectedLillyTsb =
            lillyTsbConnectionManager.registerBondingCandidate(macAddress)

        // This wait has no timeout of its own. Every state other than CONNECTED or CANCELLED is
        // skipped, so it suspends until one of those two arrives.
        val connectionState = lillyTsb.connectionState
            .filter {
                it == LillyTsbConnectionState.CONNECTED ||
                        it == LillyTsbConnectionState.CANCELLED
            }
            .first()

        // Since the filter passes only those two states, reaching here means CANCELLED.
        if (connectionState != LillyTsbConnectionState.CONNECTED) {
            return Result.Error(LillyTsbConnectionException("Bonding with Lilly TSB timed out or was cancelled."))
        }

        return runCatching<Result> {
            val serialNumber = lillyTsb.retrieveSerialNumber()
            val newDevice: LillyTsb = createDefaultLillyTsb(serialNumber, macAddress)

            // All three stores are cleared before the save. If any clear or the serial read
            // throws, nothing is saved and the exception comes back as Result.Error.
            basalInjectionMergeStateStorage.clear(DeviceId(serialNumber))
            basicBolusMergeStateStorage.clear(DeviceId(serialNumber))
            incompleteInjectionMergeStateStorage.clear(DeviceId(serialNumber))

            deviceStore.save(newDevice)
            Result.Success
        }
            .getOrElse { err -> Result.Error(err) }
    }

    /**
     * Timeout means the device was never seen while scanning. Error carries the cause of a failure
     * in a later step.
     */
    sealed class Result {
        object Success : Result()
        object Timeout : Result()
        data class Error(val throwable: Throwable) : Result()
    }
}
