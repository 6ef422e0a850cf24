/*
 * Looks up a pen bolus log entry and returns the ID of the best matching other insulin entry
 * within a configured time window, or null. Work runs on the IO dispatcher. Each check that fails
 * ends the search with null: missing entry, no pen extension, an airshot, non-bolus insulin, no
 * pen verification, or a device model without a fixed step.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.historysync.bolus.InsulinStepSize
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.merge.MergeCandidateFinder
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.core.filterEntriesNeedConfirmationForDelivery
import com.meldalio.logbook.common.merge.core.findBestMatchingEntry
import com.meldalio.logbook.common.merge.core.toMergeCandidate
import com.meldalio.logbook.common.pen.api.devicestore.FixedInsulinStepSizeTrait
import kotlinx.coroutines.withContext

class PenMergeCandidateFinder(
    private val insulinDataService: InsulinDataService,
    private val bolusMergeConfiguration: BolusMergeConfiguration,
    private val logEntryRepo: LogEntryRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val sourceTypeConverter: SourceTypeConverter,
) : MergeCandidateFinder {
    override suspend fun findBestMergeCandidate(logEntryId: String): String? = withContext(dispatcherProvider.io) {
        // An unknown ID yields null rather than an error.
        val logEntry = logEntryRepo.getLogEntryById(logEntryId) ?: return@withContext null

        val penExt = logEntry.penExtension ?: return@withContext null
        if (penExt.airshotAmount != null) return@withContext null
        if (penExt.insulinType?.insulinCategory != InsulinCategory.BOLUS) return@withContext null

        val candidates = insulinDataService
            .getInsulinEntries(
                startDate = (logEntry.dateTime - bolusMergeConfiguration.maximumMergeCandidateTimeDifference).toOffsetDateTime(),
                endDate = (logEntry.dateTime + bolusMergeConfiguration.maximumMergeCandidateTimeDifference).toOffsetDateTime(),
            )
            .filter { it.id?.value != logEntryId }

        // The first pen-sourced verification decides which device model supplies the step size.
        val verification = logEntry.verifications.firstOrNull { sourceTypeConverter.isPen(it.sourceType) } ?: return@withContext null
        val sourceType = verification.sourceType ?: return@withContext null
        val deviceModel = sourceTypeConverter.toDeviceModel(sourceType)
        val fixedInsulinStepSizeTrait = deviceModel as? FixedInsulinStepSizeTrait ?: return@withContext null
        // The device's single fixed step fills both InsulinStepSize arguments.
        val stepSize = InsulinStepSize(fixedInsulinStepSizeTrait.step, fixedInsulinStepSizeTrait.step)

        // The reference is reloaded through the insulin service by the entry's own id before
        // conversion.
        val reference = insulinDataService.getInsulinEntry(logEntry.id)?.toMergeCandidate(stepSize) ?: return@withContext null

        return@withContext reference
            .findBestMatchingEntry(
                logEntries = candidates.filterEntriesNeedConfirmationForDelivery(),
                bolusMergeConfiguration = bolusMergeConfiguration,
            )
            ?.id
            ?.value
    }
}
