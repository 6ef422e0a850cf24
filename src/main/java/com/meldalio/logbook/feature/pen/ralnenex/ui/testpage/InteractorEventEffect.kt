/*
 * Turns one SDK interactor event into a readable log line and dispatches it to the test view model
 * as a LogMessage action. Most events map to a fixed or templated string. A finished sync also
 * adds a report with three parts: the SDK's most recent invalidated logs period, the matching
 * stored pen's untrustworthy range, and a user preference. All timestamps in that report use the
 * current zone offset.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import com.meldalio.logbook.feature.pen.ralnenex.sdk.retrieveMostRecentInvalidatedLogsPeriod
import com.meldalio.time.core.CurrentTime
import java.time.Instant

class InteractorEventEffect(
    private val reductionScope: ReductionScope<RalneNexTestViewModel.Action.InteractorEventReceived, out RalneNexTestViewModel.Action, out RalneNexTestViewModel.State, RalneNexTestViewModel.ExternalEffect>,
    private val model: RalneNexTestViewModel
) : suspend (EffectActionScope<RalneNexTestViewModel.Action>) -> Unit {

    override suspend operator fun invoke(scope: EffectActionScope<RalneNexTestViewModel.Action>) {
        val event = reductionScope.action.event
        // This when is used as a value and has no else branch, so it must cover every event type;
        // a new event subtype won't compile until it gets a branch. Branches are tried top to
        // bottom, so keep the DownloadProgress check above the general SdkStateUpdate one.
        val message = when (event) {
            is NovoSdkInteractor.InteractorEvent.PairingStarted -> "Pairing process started"
            is NovoSdkInteractor.InteractorEvent.PairingFinished ->
                "Pen ${event.storedPen.serialNumber} successfully paired"

            is NovoSdkInteractor.InteractorEvent.PairingCancelled -> "Pairing failed with exception: ${event.throwable.message}"
            is NovoSdkInteractor.InteractorEvent.UnpairingFinished ->
                "Pen ${event.serialNumber} successfully unpaired"

            is NovoSdkInteractor.InteractorEvent.SyncStarted -> "Syncing process started"
            is NovoSdkInteractor.InteractorEvent.SyncFinished -> {
                val baseMessage =
                    "Pen ${event.syncedPen.serialNumber} successfully synchronized"
                // The details are appended after a newline, below the base line.
                val details = getPeriodDetails(event)
                "$baseMessage\n$details"
            }

            is NovoSdkInteractor.InteractorEvent.SyncingCancelled -> "Syncing failed with exception: ${event.throwable.message}"
            is NovoSdkInteractor.InteractorEvent.SdkStateUpdate.DownloadProgress ->
                "Progress: day ${event.daysTransferred}/${event.totalDays} (${event.progressInPercent}%)"

            is NovoSdkInteractor.InteractorEvent.SdkStateUpdate -> "State changed to $event"
            is NovoSdkInteractor.InteractorEvent.PersistenceManagerEvent -> "Persistence manager: $event"
            is NovoSdkInteractor.InteractorEvent.SyncResultNotSuccessful -> "Sync result not successful"
            is NovoSdkInteractor.InteractorEvent.IdentificationStarted -> "Pen identification started"
            is NovoSdkInteractor.InteractorEvent.IdentificationCancelled -> "Pen identification cancelled"
            is NovoSdkInteractor.InteractorEvent.IdentificationFinished -> "Pen identification finished"
        }
        scope.dispatch(RalneNexTestViewModel.Action.LogMessage(message))
    }

    /**
     * Returns a fixed notice when the SDK holds no invalidated period for the pen. Otherwise it
     * looks up the stored pen by serial number and formats all three sources.
     */
    private suspend fun getPeriodDetails(event: NovoSdkInteractor.InteractorEvent.SyncFinished): String {
        // requireNotNull throws IllegalArgumentException when the synced pen has no serial number,
        // which ends the effect before any message is dispatched.
        val sdkInvalidatedPeriod = with(model) {
            novoSdkPersistenceManager.retrieveMostRecentInvalidatedLogsPeriod(
                serialNumber = requireNotNull(event.syncedPen.serialNumber)
            )
        }
        return if (sdkInvalidatedPeriod == null) {
            "No invalid logs periods stored in SDK."
        } else {
            val operation = DeviceTraitOperation(
                deviceStore = model.deviceStore,
                deviceType = RalneNex::class.java,
                matcher = SyncedPenSerialMatcher(event)
            )
            // singleOrNull gives null when no stored pen matches or when several do, and the
            // stored-range lines then print null.
            invalidatedLogsDetails(sdkInvalidatedPeriod, operation.get().singleOrNull())
        }
    }

    private fun invalidatedLogsDetails(
        sdkInvalidatedLogsPeriod: DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod,
        storedPen: RalneNex?
    ): String {
        val lastInvalidTimeRangeEndMilliseconds: Long? =
            model.userPreferences.getValue<Number>(UserPreferenceKey.PEN_LAST_INVALID_TIMERANGE_END)?.toLong()

        val lastInvalidTimeRangeEnd =
            lastInvalidTimeRangeEndMilliseconds?.let { Instant.ofEpochSecond(it) }
        // The offset is read once, so all three blocks use the same one. For example, an instant
        // of 10:00Z with offset +02:00 prints as 12:00+02:00.
        val offset = CurrentTime.nowZonedDateTime.offset

        // The SDK period's start may be null and then prints as null; its end is read without a
        // null check.
        val periodDetails =
            "Most recent invalidated logs period in SDK:\n" +
                "\tStart: ${sdkInvalidatedLogsPeriod.start?.atOffset(offset)}\n" +
                "\tEnd: ${sdkInvalidatedLogsPeriod.end.atOffset(offset)}"
        val persistedLogsPeriodDetails =
            "\nMost recent invalidated logs period:\n" +
                "\tStart: ${storedPen?.untrustworthyRangeStart?.toInstant()?.atOffset(offset)}\n" +
                "\tEnd: ${storedPen?.untrustworthyRangeEnd?.toInstant()?.atOffset(offset)}"
        // Shows the converted instant followed by the raw stored number in parentheses; both print
        // null when the preference is unset.
        val prefLastInvalidTimeRangeEndDetails =
            "\nPref: last invalid time range end:\n" +
                "${lastInvalidTimeRangeEnd?.atOffset(offset)} ($lastInvalidTimeRangeEndMilliseconds)\n"
        return periodDetails + persistedLogsPeriodDetails + prefLastInvalidTimeRangeEndDetails
    }
}
