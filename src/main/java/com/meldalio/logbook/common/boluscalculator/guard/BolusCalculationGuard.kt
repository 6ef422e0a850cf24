/*
 * Decides whether a bolus calculation may go ahead, and refuses it by throwing a
 * BolusCalculationBlockedException subtype from check. Depending on a feature flag, check reads
 * pen-verified insulin records inside a lookback window either from the log entry repository or
 * from Dawn. It then takes the later of the newest such record time and a stored end of a pen
 * invalid period. That time is weighed with whether pen bolus calculation is enabled and whether a
 * pen is saved, and finally the transitioning-users use case gets the last say. shouldBlock turns
 * the same decision into a boolean.
 */
package com.meldalio.logbook.common.boluscalculator.guard

import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import com.quanoto.rmf.dawn.observe
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition.DetermineBCAccessForTransitioningUsersUseCase
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.pen.api.devicestore.isPenSaved
import com.meldalio.logbook.common.pen.api.isPen
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

public class BolusCalculationGuard(
    private val logEntryRepo: LogEntryRepo,
    private val deviceStore: DeviceStore,
    private val sourceTypeConverter: SourceTypeConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo,
    private val userPreferences: UserPreferences,
    private val determineBCAccessForTransitioningUsersUseCase: DetermineBCAccessForTransitioningUsersUseCase,
    private val dawn: Dawn,
) {

    /**
     * Brands that are neither basal nor bolus give null, and the Dawn branch of check then treats
     * that record as not basal.
     */
    private fun Insulin.insulinCategoryOrNull(): InsulinCategory? {
        val brand = when (this) {
            is Insulin.Administration -> dosage.brand
            is Insulin.Airshot -> dosage.brand
            is Insulin.Erroneous -> details.brand
        }
        return when (brand) {
            is InsulinBrand.BasalBrand -> InsulinCategory.BASAL
            is InsulinBrand.BolusBrand -> InsulinCategory.BOLUS
            else                       -> null
        }
    }

    private fun latestPenInvalidTimePeriodEnd(): Instant? {
        // The preference holds epoch seconds as a Number; when it is absent the result is null and
        // only the pen-verified time is used in check.
        return (userPreferences.getValue(UserPreferenceKey.PEN_LAST_INVALID_TIMERANGE_END) as Number?)
            ?.let { Instant.ofEpochSecond(it.toLong()) }
    }

    private suspend fun latestPenVerifiedLogEntries(
        since: Instant,
    ): List<LogEntry> {
        // Only the first emission of the flow is taken, so the result is a single snapshot of
        // entries since the given instant.
        return logEntryRepo.since(since).take(1)
            .map { it.onlyPenVerified() }
            .first()
    }

    /**
     * Returns null for an empty list, which leaves the pen-verified time out of the later
     * comparison.
     */
    private fun latestPenVerifiedLogEntryTime(logEntries: List<LogEntry>): Instant? {
        return logEntries
            .maxByOrNull { it.dateTime }
            ?.dateTime
            ?.toInstant()
    }

    /**
     * Keeps entries with at least one verification whose source type the converter classifies as a
     * pen.
     */
    internal fun List<LogEntry>.onlyPenVerified() = filter { logEntry ->
        logEntry.verifications.any { verification ->
            sourceTypeConverter.isPen(verification.sourceType)
        }
    }

    /**
     * Takes one snapshot of Insulin data overlapping the range from since to the maximum
     * timestamp, drops items that are not Valid, and keeps pen-sourced points.
     */
    private suspend fun penInsulinDataPointsFromDawn(since: Instant): List<DataPoint<*>> {
        return dawn
            .observe(
                Insulin::class,
                TimeRange(since.toTimestamp(), Timestamp.MAX),
                timeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
            )
            .first()
            .items
            .filterIsInstance<QueryItem.Valid<Insulin>>()
            .map { it.dataPoint }
            .filter { it.source?.type.isPen() }
    }

    public suspend fun check(
        firstBCPerSession: Boolean = true,
    ) {
        val isPenBEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)

        // The current settings must be the transient subtype, otherwise this cast throws
        // ClassCastException.
        val bcSettings =
            bolusCalculatorSettingsRepo.current() as BolusCalculatorSettings.TransientBolusCalculatorSettings
        // With no active duration the window is 60 × 9 = 540 minutes; an active duration of 240
        // gives a 240-minute window.
        val blockTimeMins = bcSettings.activeDurationMins?.toLong()
            ?: (TimeUnit.HOURS.toMinutes(1L) * BLOCK_TIME_HOURS)

        // Start of the lookback window; for example, at 12:00 with 540 minutes the window starts
        // at 03:00.
        val since: Instant = CurrentTime.nowInstant.minus(blockTimeMins, ChronoUnit.MINUTES)

        val isIncompletePenInjectionFound: Boolean
        val latestPenVerifiedLogEntryTime: Instant?

        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            val penVerifiedLogEntries = latestPenVerifiedLogEntries(since)
            latestPenVerifiedLogEntryTime = latestPenVerifiedLogEntryTime(penVerifiedLogEntries)
            // A null insulin type or category counts as not basal, so such an incomplete injection
            // still blocks.
            isIncompletePenInjectionFound = penVerifiedLogEntries.any { penVerified ->
                penVerified.containsIncompletePenInjection() &&
                        penVerified.penExtension?.insulinType?.insulinCategory != InsulinCategory.BASAL
            }
        } else {
            // On the Dawn path, an Erroneous insulin record stands for an incomplete injection.
            val penVerifiedInsulinDataPoints = penInsulinDataPointsFromDawn(since)
            latestPenVerifiedLogEntryTime = penVerifiedInsulinDataPoints
                .maxByOrNull { it.start }
                ?.start
                ?.toInstant()
            isIncompletePenInjectionFound = penVerifiedInsulinDataPoints.any {  penVerified ->
                val insulin = penVerified.value
                insulin is Insulin.Erroneous &&
                        insulin.insulinCategoryOrNull() != InsulinCategory.BASAL
            }
        }
        // Uses the later of the latest pen-verified time in the window and the invalid-period end,
        // whichever of them exist.
        val latestPenInjectionOrInvalidationTime = listOfNotNull(
            latestPenVerifiedLogEntryTime,
            latestPenInvalidTimePeriodEnd(),
        ).maxOrNull()

        // End of the block, for example a latest time of 10:00 plus 540 minutes gives 19:00; it is
        // null when neither time exists.
        val incompleteBlocked = latestPenInjectionOrInvalidationTime?.plus(
            blockTimeMins,
            ChronoUnit.MINUTES
        )
        // True only when the latest time lies strictly after the window start; a null time gives
        // false.
        val deliveredBlocked = latestPenInjectionOrInvalidationTime
            ?.isAfter(since) == true
        val isPenConnected = deviceStore.isPenSaved(firstBCPerSession)
        // With pen bolus calculation enabled, only an incomplete injection blocks; a match means
        // its list was non-empty, so a latest time was found and incompleteBlocked is set.
        if (isPenBEnabled && isIncompletePenInjectionFound) {
            throw BolusCalculationBlockedException.IncompletePenInjectionFound(
                requireNotNull(incompleteBlocked),
            )
        } else if (!isPenBEnabled && isPenConnected && !deliveredBlocked) {
            throw BolusCalculationBlockedException.PenConnected()
        } else if (!isPenBEnabled && !isPenConnected && deliveredBlocked) {
            throw BolusCalculationBlockedException.InjectionDelivered(
                requireNotNull(incompleteBlocked),
            )
        } else if (!isPenBEnabled && isPenConnected && deliveredBlocked) {
            throw BolusCalculationBlockedException.PenConnectedAndInjectionDelivered(
                requireNotNull(incompleteBlocked),
            )
        }

        // Reached only when none of the pen rules threw; a CalculationBlocked result rethrows its
        // exception and any other result lets the calculation proceed.
        val isBolusCalculatorAvailable = determineBCAccessForTransitioningUsersUseCase()
        when (isBolusCalculatorAvailable) {
            is DetermineBCAccessForTransitioningUsersUseCase.Result.CalculationBlocked -> {
                throw isBolusCalculatorAvailable.exception
            }

            else -> {}
        }
    }

    /**
     * Returns true if [check] throws a [BolusCalculationBlockedException].
     */
    public suspend fun shouldBlock(
        firstBCPerSession: Boolean = true,
    ): Boolean {
        // Only BolusCalculationBlockedException is turned into true; other failures, such as the
        // settings cast, still propagate to the caller.
        return try {
            check(firstBCPerSession)
            false
        } catch (_: BolusCalculationBlockedException) {
            true
        }
    }

    public companion object {
        /**
         * Fallback length of the lookback and block window when the settings give no active
         * duration.
         */
        internal const val BLOCK_TIME_HOURS = 9
    }
}
