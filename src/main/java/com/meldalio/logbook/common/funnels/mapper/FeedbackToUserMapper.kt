package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.common.entity.insulin.InsulinTypeNameResolver
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.ImportInfo
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

/**
 * Internal, not private: each case receives this mapper through applyMapping and reads these
 * dependencies from it.
 */
class FeedbackToUserMapper(
    internal val resourceProvider: ResourceProvider,
    internal val userPreferences: UserPreferences,
    internal val weightFormatter: WeightFormatter,
    internal val bloodPressureFormatter: BloodPressureFormatter,
    internal val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    internal val insulinTypeNameResolver: InsulinTypeNameResolver,
) {

    /**
     * If a new case inherits from [FeedbackToUserCases] it is important
     * that it remains an object and doesn't become a class or a data class, because
     * only the singleton objects are added to the list.
     */
    private fun getAvailableFeedbackToUserCases(): List<FeedbackToUserCases> =
        FeedbackToUserCases::class.sealedSubclasses.mapNotNull { it.objectInstance }

    internal fun mapToUserFeedback(importInfo: ImportInfo<*>): List<FeedbackToUserData> {
        // Only the first case whose predicate accepts the import is used, so predicates should not
        // overlap.
        val feedbackToUserCase = getAvailableFeedbackToUserCases().find { it.predicate(importInfo) }
        // No matching case throws IllegalStateException naming the device model id.
        return feedbackToUserCase?.applyMapping(this, importInfo)
            ?: error("Import from unsupported device ${importInfo.dataSourceDeviceModel.id} detected.")
    }
}
