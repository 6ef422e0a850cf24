/*
 * Syncs insulin doses from one pen, found in the device store by its MAC address, into the local
 * dose table. sync() connects to the bonded pen and downloads doses from the next unsynced
 * sequence number, retrying once. It then fills any gap up to the pen's dose count with single
 * lookups or placeholder doses. After saving, it writes the highest synced sequence number, sync
 * time and battery state back to the stored device, starts staging log entries and returns a
 * success or failure result. Each step re-reads the stored device, so it sees what earlier steps
 * saved.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sync

import android.content.Context
import android.widget.Toast
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.pen.FailurePenSyncResult
import com.meldalio.historysync.pen.SuccessfulPenSyncResult
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.RestorePenSyncErrorCardUseCase
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDoseDao
import com.meldalio.logbook.feature.pen.lillytsb.db.createFullyIncompleteLillyTsbInsulinDose
import com.meldalio.logbook.feature.pen.lillytsb.db.getInsulinType
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.sdk.requireConnection
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.launch

class LillyTsbSyncProvider(
    private val macAddress: String,
    private val deviceStore: DeviceStore,
    private val lillyTsbConnectionManager: LillyTsbConnectionManager,
    private val uiCoroutineScope: UiCoroutineScope,
    private val context: Context,

    private val currentTimeProvider: CurrentTimeProvider,
    private val dosesDao: LillyTsbInsulinDoseDao,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val syncStateObserver: SyncStateObserver,
    private val buildType: BuildType,
    private val restorePenSyncErrorCardUseCase: RestorePenSyncErrorCardUseCase,
) : SyncProvider {

    /**
     * Steps run in order: download, save doses, update the stored device, stage entries, then read
     * the stored device again for the toast and the result. Any exception other than
     * IllegalStateException becomes a failure result.
     */
    override suspend fun sync(): SyncResult {
        return runCatching {
            syncStateObserver.onSyncStarted(macAddress)
            val downloadedInsulinDoses = downloadInsulinDoses()
            dosesDao.saveAll(downloadedInsulinDoses)
            // Runs after the doses are saved, so lastSyncedSequenceNumber advances only once the
            // doses are persisted.
            updateDevice(downloadedInsulinDoses)
            historyEventToLogEntryFunnel.startStagingEntriesForDevice(
                LillyTsbDeviceModel,
                requireNotNull(retrieveLillyTsb().serialNumber),
            )
            toastSuccess(downloadedInsulinDoses)
            generateSuccessfulPenSyncResult()
        }.getOrElse {
            // Only IllegalStateException escapes, including the dose-count mismatch and any ISE
            // that executeWithRetry rethrows. Every other error becomes a failure result. When it
            // escapes, the error card is restored and the stop is reported before it is rethrown.
            when (it) {
                is IllegalStateException -> {
                    restorePenSyncErrorCardUseCase()
                    syncStateObserver.onSyncStopped(macAddress)
                    throw it
                }
                else -> generateFailurePenSyncResult(it)
            }
        }.also {
            // Runs after both success and failure results. It does not run on the rethrow path,
            // which already did the same two calls.
            restorePenSyncErrorCardUseCase()
            syncStateObserver.onSyncStopped(macAddress)
        }
    }

    /**
     * Writes the sync outcome to the single stored device that matches the MAC address. A
     * successful sync always clears syncError to NOT_DETECTED.
     */
    private suspend fun updateDevice(insulinDoses: List<LillyTsbInsulinDose>) {
        val highestSyncedSequenceNumber = determineHighestSyncedSequenceNumber(insulinDoses)
        val currentTime = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC)
        val batteryLow = insulinDoses.any { insulinDose -> insulinDose.batteryLow }
        DeviceTraitOperation(
            deviceStore,
            traitClass = LillyTsb::class.java,
            predicate = { it.macAddress == macAddress },
        ).saveSingle {
            it.lastSyncTime = currentTime
            it.lastSyncedSequenceNumber = highestSyncedSequenceNumber
            // A low battery on any downloaded dose marks DETECTED, unless the flag is already
            // HANDLED. An empty list never changes the flag.
            if (batteryLow && it.batteryLow != PenError.HANDLED) {
                it.batteryLow = PenError.DETECTED
            }
            it.syncError = PenError.NOT_DETECTED
        }
    }

    /**
     * Never lowers the stored value. Example: downloaded sequence numbers 5, 6, 7 with stored 4
     * give 7. An empty list gives max(0, stored), which is the stored value.
     */
    private suspend fun determineHighestSyncedSequenceNumber(syncedInsulinDoses: List<LillyTsbInsulinDose>): Long {
        val lastSyncedSequenceNumber = retrieveLillyTsb().lastSyncedSequenceNumber
        return maxOf(
            syncedInsulinDoses.maxByOrNull { it.sequenceNumber }?.sequenceNumber?.toLong() ?: 0L,
            lastSyncedSequenceNumber,
        )
    }

    private suspend fun downloadInsulinDoses(): List<LillyTsbInsulinDose> {
        val lillyTsb = retrieveLillyTsb()
        val bondedDevice = lillyTsbConnectionManager.getBondedDevice(
            lillyTsb.macAddress,
        )
        val allDoses = mutableListOf<LillyTsbInsulinDose>()
        // The connection is required before any dose, count or event is read from the pen.
        bondedDevice.requireConnection()

        val nextSequenceNumber = lillyTsb.nextSequenceNumber.toInt()
        // With the default two attempts, the first failure is retried silently. A second failure
        // marks the sync error in the store and rethrows.
        val completeDoses = executeWithRetry(
            block = {
                bondedDevice.retrieveDosesFromSequenceNumber(nextSequenceNumber)
            },
            onError = {
                setSyncErrorInStore()
            },
        )

        // The pen's total dose count is read after the range download. It bounds the gap search
        // below.
        val doseCount = bondedDevice.retrieveDoseCount()
        val newIncompleteDoses = fetchOrCreateFullyIncompleteDoses(
            lillyTsb,
            bondedDevice,
            doseCount,
            completeDoses,
        )

        if (buildType != BuildType.RELEASE) {
            toast("TSB event count: ${bondedDevice.retrieveEventCount()}")
        }

        allDoses.addAll(completeDoses)
        allDoses.addAll(newIncompleteDoses)
        // Sorting by sequence number makes the last element the newest dose, which toastSuccess
        // relies on.
        return allDoses.sortedBy { it.sequenceNumber }
    }

    /**
     * A stored value of 0 is treated as nothing synced yet, so sync starts at 0. Otherwise it
     * starts one past it. Example: 0 gives 0, and 4 gives 5.
     */
    private val LillyTsb.nextSequenceNumber: Long get() {
        return if (lastSyncedSequenceNumber == 0L) {
            lastSyncedSequenceNumber
        } else {
            lastSyncedSequenceNumber + 1
        }
    }

    // Fetches the doses between the next sequence number and the dose count that were not downloaded,
    // creating fully incomplete doses for those the pen does not return
    private suspend fun fetchOrCreateFullyIncompleteDoses(
        lillyTsb: LillyTsb,
        lillyTsbConnectedDevice: ConnectedLillyTsb,
        doseCount: Int,
        completeDoses: List<LillyTsbInsulinDose>,
    ): List<LillyTsbInsulinDose> {
        val newIncompleteDoses = mutableListOf<LillyTsbInsulinDose>()
        // Example: stored 4 and complete doses 5 and 6 give a total of 6. A dose count of 9 then
        // gives the range 5..8. Removing 5 and 6 leaves 7 and 8, which are requested one by one.
        val totalDownloadedDoseCount = lillyTsb.lastSyncedSequenceNumber + completeDoses.size
        if (totalDownloadedDoseCount > doseCount) {
            // This IllegalStateException escapes sync() and is rethrown, not turned into a failure
            // result.
            throw IllegalStateException("Dose count can't be smaller than the total downloaded doses. This is an error in the SDK.")
        } else if (totalDownloadedDoseCount < doseCount) {
            val missingSequenceNumbers = (lillyTsb.nextSequenceNumber.toInt()..<doseCount)
                .except(completeDoses.map { it.sequenceNumber })
            missingSequenceNumbers.forEach { sequenceNumber ->
                val dose = lillyTsbConnectedDevice.retrieveDoseWithSequenceNumber(sequenceNumber)

                newIncompleteDoses +=
                    (dose ?: createFullyIncompleteLillyTsbInsulinDose(sequenceNumber))
            }
        }
        // Empty when the total equals the dose count.
        return newIncompleteDoses
    }

    /**
     * The return inside repeat leaves the whole function, because repeat is inline. A failure
     * before the last attempt is swallowed and the loop continues.
     */
    private suspend fun <T> executeWithRetry(block: suspend () -> T, onError: suspend () -> Unit, totalAttempts: Int = 2): T {
        repeat(totalAttempts) { attempt ->
            try {
                return block.invoke()
            } catch (e: Throwable) {
                if (attempt == totalAttempts - 1) {
                    onError()
                    throw e
                }
            }
        }
        // Reached only when totalAttempts is zero or negative, because any earlier exit returns or
        // throws.
        throw kotlin.IllegalStateException("Error while retrying request")
    }

    // Returns the numbers of the range that are not contained in the given list
    private infix fun IntRange.except(other: List<Int>): List<Int> {
        // Keeps the range's ascending order. Membership is checked against the list for each
        // element.
        return this.filterNot { it in other }
    }

    // Resets the sync error of the stored device and then marks it as detected
    private suspend fun setSyncErrorInStore() {
        // single() throws if no device, or more than one, matches the MAC address.
        val lillyTsb = DeviceTraitOperation(
            deviceStore,
            traitClass = LillyTsb::class.java,
            predicate = { it.macAddress == macAddress },
        ).get().single()
        deviceStore.save(lillyTsb.copy(syncError = PenError.NOT_DETECTED))
        // The two saves run in this order, so the stored value ends as DETECTED.
        deviceStore.save(lillyTsb.copy(syncError = PenError.DETECTED))
    }

    /**
     * Fire-and-forget: the toast is launched on the UI scope, and sync does not wait for it.
     */
    private fun toast(message: String) {
        uiCoroutineScope.launch {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    private suspend fun toastSuccess(insulinDoses: List<LillyTsbInsulinDose>) {
        // Reads the sync time that updateDevice has just stored.
        val lastSyncTime = retrieveLillyTsb().lastSyncTime
        val lastDose = if (insulinDoses.isNotEmpty()) {
            insulinDoses.last()
        } else {
            // With nothing new downloaded, the DAO is asked for the dose at the stored last synced
            // sequence number. This may be null, for example on a new pen.
            dosesDao.findBySequenceNumber(retrieveLillyTsb().lastSyncedSequenceNumber)
        }
        val toastMessage =
            "(TSB) Successful sync at $lastSyncTime." +
                " \n\n" + "Imported ${insulinDoses.size} doses." +
                " \n\n" + toastLastDose(lastDose)
        toast(toastMessage)
    }

    private fun toastLastDose(insulinDose: LillyTsbInsulinDose?, ) =
        if (insulinDose == null) {
            "No last dose. Is this a new pen?"
        } else {
            "The last dose: " +
                "\nNr. #${insulinDose.sequenceNumber + 1}, " +
                " \nTime: ${insulinDose.time}, " +
                "\nAmount: ${insulinDose.amount}, " +
                "\nType: ${insulinDose.getInsulinType()}, " +
                "\nBattery low: ${insulinDose.batteryLow}"
        }

    /**
     * Queries the store on each call, so it reflects earlier saves. It throws if no device, or
     * more than one, matches.
     */
    private suspend fun retrieveLillyTsb(): LillyTsb = DeviceTraitOperation(
        deviceStore,
        traitClass = LillyTsb::class.java,
        predicate = { it.macAddress == macAddress },
    ).get().single()

    private suspend fun generateSuccessfulPenSyncResult(): SuccessfulPenSyncResult {
        // Read after updateDevice, so lastSyncTime is the time written by this sync.
        val lillyTsb = retrieveLillyTsb()
        return SuccessfulPenSyncResult(
            LillyTsbDeviceModel.id,
            lillyTsb.lastSyncTime,
            macAddress,
        )
    }

    private suspend fun generateFailurePenSyncResult(throwable: Throwable): FailurePenSyncResult {
        // singleOrNull gives null when no device matches, or when more than one does. Both cases
        // take the removed-device message.
        val lillyTsb = DeviceTraitOperation(
            deviceStore,
            traitClass = LillyTsb::class.java,
            predicate = { it.macAddress == macAddress },
        ).get().singleOrNull()
        return if (lillyTsb != null) {
            generateFailurePenSyncResultInternal(
                lillyTsb.lastSyncTime,
                throwable.toString(),
            )
        } else {
            generateFailurePenSyncResultInternal(
                null,
                "The stored Lilly Tempo Smart Button was removed during an ongoing sync.",
            )
        }
    }

    private fun generateFailurePenSyncResultInternal(
        lastSuccessfulSync: OffsetDateTime?,
        message: String?,
    ): FailurePenSyncResult {
        // Takes the time from CurrentTime, not from the injected currentTimeProvider used for the
        // stored sync time.
        val currentTimeStamp = CurrentTime.nowZonedDateTime.toOffsetDateTime()
        toast("(TSB) Failed sync at $currentTimeStamp. Reason: $message")
        return FailurePenSyncResult(
            LillyTsbDeviceModel.id,
            lastSuccessfulSync,
            macAddress,
            message,
        )
    }
}
