/*
 * Decides whether bolus calculation must be refused. It looks at pen-verified log entries from the
 * last nine hours, whether a pen is saved in the device store, and whether the pen bolus
 * calculator feature is enabled. check gathers these facts and throws a
 * BolusCalculationBlockedException subtype that names the reason. shouldBlock turns that into a
 * boolean for callers that only need yes or no.
 */
package com.meldalio.logbook.feature.editentry.boluscalculator

import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.pen.api.devicestore.isPenSaved
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class BolusCalculationGuard @Inject constructor(
    private val logEntryRepo: LogEntryRepo,
    private val deviceStore: DeviceStore,
    private val sourceTypeConverter: SourceTypeConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    /**
     * Returns true only when check throws a blocked exception; any other exception propagates.
     */
    suspend fun shouldBlock(): Boolean {
        return try {
            check()
            false
        } catch (_: BolusCalculationBlockedException) {
            true
        }
    }

    /**
     * Returns normally when no rule blocks.
     */
    suspend fun check() {
        val isPenBolusCalculatorEnabled =
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)
        // For example, at 20:00 the window starts at 11:00, so earlier entries are ignored.
        val watchEntriesSince = CurrentTime.getNowInstant().minus(BLOCK_TIME_HOURS, ChronoUnit.HOURS)
        val seenPenInjections = latestPenVerifiedLogEntries(watchEntriesSince)
        val lastInjectionDeliveredAt = latestPenVerifiedLogEntryTime(seenPenInjections)
        val unblockAfter = lastInjectionDeliveredAt?.plus(BLOCK_TIME_HOURS, ChronoUnit.HOURS)
        // Any pen-verified entry counts as recent, because the query already limits entries to the
        // nine-hour window.
        val lastInjectionDeliveredRecently = lastInjectionDeliveredAt != null
        val penConnected = deviceStore.isPenSaved(true)
        val hasIncompletePenInjection = seenPenInjections.any { it.containsIncompletePenInjection() }

        when {
            // With the feature enabled, only an incomplete pen injection blocks; a saved pen or a
            // recent injection alone does not.
            isPenBolusCalculatorEnabled && hasIncompletePenInjection ->
                throw BolusCalculationBlockedException.IncompletePenInjectionFound()

            // The remaining branches apply only with the feature disabled; with no saved pen and
            // no recent injection, nothing is thrown.
            !isPenBolusCalculatorEnabled && penConnected && !lastInjectionDeliveredRecently ->
                throw BolusCalculationBlockedException.PenConnected()

            // unblockAfter is non-null here because a recent injection implies a timestamp; an
            // injection at 12:30 unblocks at 21:30.
            !isPenBolusCalculatorEnabled && !penConnected && lastInjectionDeliveredRecently ->
                throw BolusCalculationBlockedException.InjectionDelivered(
                    unblockedAt = requireNotNull(unblockAfter),
                )

            !isPenBolusCalculatorEnabled && penConnected && lastInjectionDeliveredRecently ->
                throw BolusCalculationBlockedException.PenConnectedAndInjectionDelivered(
                    unblockedAt = requireNotNull(unblockAfter),
                )
        }
    }

    /**
     * Returns the newest entry's time, or null for an empty list.
     */
    private fun latestPenVerifiedLogEntryTime(entries: List<LogEntry>): Instant? {
        return entries
            .maxByOrNull { it.dateTime }
            ?.dateTime
            ?.toInstant()
    }

    /**
     * Takes only the first emission of the repo's flow as a snapshot, then keeps entries with at
     * least one pen-sourced verification.
     */
    private suspend fun latestPenVerifiedLogEntries(since: Instant): List<LogEntry> {
        return logEntryRepo
            .since(since)
            .take(1)
            .map { it.onlyPenVerified() }
            .first()
    }

    private fun List<LogEntry>.onlyPenVerified() = filter { logEntry ->
        logEntry.verifications.any { sourceTypeConverter.isPen(it.sourceType) }
    }

    companion object {
        /**
         * Serves as both the look-back window and the block length after the latest injection.
         */
        internal const val BLOCK_TIME_HOURS = 9L
    }
}
