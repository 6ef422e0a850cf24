/*
 * Picks the user-facing feedback messages for a finished import from an ImportInfo, with one
 * sealed case object per kind of outcome. Each case pairs a predicate with an applyMapping that
 * builds FeedbackToUserData from the mapper's resource provider. ImportInfo.select takes two
 * lambdas: one for imports holding a ResolvedLogEntryList and one for imports holding
 * ImportedMeasurementInformation. This lets each case judge pen origin, counts and updates
 * separately for the two kinds. The two isFromPen extensions at the end give each kind its own
 * test of pen origin.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.ImportInfo
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.strings.R

sealed class FeedbackToUserCases {

    /**
     * Decides from the import result alone whether this case should produce the feedback.
     */
    abstract fun predicate(
        importInfo: ImportInfo<*>
    ): Boolean

    /**
     * A null result means the case matched but found no message to show.
     */
    abstract fun applyMapping(
        feedbackToUserMapper: FeedbackToUserMapper,
        importInfo: ImportInfo<*>
    ): List<FeedbackToUserData>?


    data object PenImportCase : FeedbackToUserCases() {
        override fun predicate(importInfo: ImportInfo<*>): Boolean {
            // The emptiness guard matters because the log-entry isFromPen uses all, which is true
            // for an empty list. Without it, an empty import would count as a pen import.
            return importInfo.data.isNotEmpty() && importInfo.select(
                { it.isFromPen() },
                { it.isFromPen() }
            )
        }

        override fun applyMapping(
            feedbackToUserMapper: FeedbackToUserMapper,
            importInfo: ImportInfo<*>
        ): List<FeedbackToUserData> {
            // Hands each import kind to its own FeedbackToUserPenImportCase factory, passing along
            // the mapper's resource provider and insulin type resolver.
            return importInfo.select(
                {
                    FeedbackToUserPenImportCase.fromLogEntryImport(
                        resourceProvider = feedbackToUserMapper.resourceProvider,
                        logEntryList = it,
                        insulinTypeNameResolver = feedbackToUserMapper.insulinTypeNameResolver
                    )
                },
                {
                    FeedbackToUserPenImportCase.fromDawnImport(
                        resourceProvider = feedbackToUserMapper.resourceProvider,
                        importedMeasurementInformation = it,
                        insulinTypeNameResolver = feedbackToUserMapper.insulinTypeNameResolver
                    )
                }
            )
        }
    }


    data object SingleMeterImportCase : FeedbackToUserCases() {
        override fun predicate(importInfo: ImportInfo<*>): Boolean {
            // Matches exactly one imported value from a non-pen source. Log-entry imports must
            // also have no updated entries, since updates are left to MergedMeterImportCase.
            return importInfo.select(
                { it.importCount == 1 && it.updatedCount == 0 && !it.isFromPen() },
                { it.importCount == 1 && !it.isFromPen() }
            )
        }

        /**
         * Finds the single-import cases by reflection: objectInstance is null for subclasses that
         * are not objects, so those are dropped. If no case accepts the device model, the result
         * is null.
         */
        override fun applyMapping(
            feedbackToUserMapper: FeedbackToUserMapper,
            importInfo: ImportInfo<*>
        ): List<FeedbackToUserData>? {
            // Uses the first single-import case object whose predicate accepts the device
            return FeedbackToUserSingleImportCases::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .firstOrNull { it.predicate(importInfo.dataSourceDeviceModel) }
                ?.applyMapping(
                    feedbackToUserMapper,
                    importInfo,
                    importInfo.dataSourceDeviceModel
                )
        }
    }


    data object MergedMeterImportCase : FeedbackToUserCases() {
        override fun predicate(importInfo: ImportInfo<*>): Boolean {
            // Only log-entry imports can report updated entries, so a measurement-information
            // import never matches here.
            return importInfo.select(
                { it.updatedCount != 0 && !it.isFromPen() },
                { false }
            )
        }

        override fun applyMapping(
            feedbackToUserMapper: FeedbackToUserMapper,
            importInfo: ImportInfo<*>
        ): List<FeedbackToUserData> {
            // The description receives the import count and the updated count in that order; for
            // example, 5 imported with 2 updated fills the placeholders with 5 and 2.
            val text = feedbackToUserMapper.resourceProvider.getString(
                R.string.meterImportSessionDescriptionWithDuplicates
            ).format(
                importInfo.importCount,
                importInfo.select(
                    { it.updatedCount },
                    { 0 }
                )
            )

            return listOf(
                FeedbackToUserData(
                    message = text,
                    navigationAction = LogbookNavigationAction.GoToLogbook,
                    dataSourceModel = importInfo.dataSourceDeviceModel
                )
            )
        }
    }


    data object MultipleMeterImportCase : FeedbackToUserCases() {
        override fun predicate(importInfo: ImportInfo<*>): Boolean {
            // Matches more than one imported value from a non-pen source. For log-entry imports,
            // any update sends the result to MergedMeterImportCase instead.
            return importInfo.select(
                { it.importCount > 1 && it.updatedCount == 0 && !it.isFromPen() },
                { it.importCount > 1 && !it.isFromPen() }
            )
        }

        override fun applyMapping(
            feedbackToUserMapper: FeedbackToUserMapper,
            importInfo: ImportInfo<*>
        ): List<FeedbackToUserData> {
            // The device type chooses the message text, and importCount fills its placeholder; for
            // example, 3 values from a scale use the scale's multiple-values text with 3.
            val stringRef = importInfo.dataSourceDeviceModel.type.getStringRes()
            val text = feedbackToUserMapper.resourceProvider.getString(
                stringRef,
                importInfo.importCount
            )

            return listOf(
                FeedbackToUserData(
                    message = text,
                    navigationAction = LogbookNavigationAction.GoToLogbook,
                    dataSourceModel = importInfo.dataSourceDeviceModel
                )
            )
        }

        private fun DeviceType.getStringRes(): Int {
            // Blood pressure monitors and scales get their own wording; every other device type
            // falls back to the general meter summary.
            return when (this) {
                is BloodPressureMonitor -> R.string.Bloodpressuremonitor_Notification_Imported_Multiple_Values
                is BodyWeightScale -> R.string.Scale_Notification_Imported_Multiple_Values
                else -> R.string.meterImportSessionSummary
            }
        }

    }

    data object EmptyImportCase : FeedbackToUserCases() {
        override fun predicate(importInfo: ImportInfo<*>): Boolean {
            // Looks only at the data being empty, regardless of the device or import kind.
            return importInfo.data.isEmpty()
        }

        override fun applyMapping(
            feedbackToUserMapper: FeedbackToUserMapper,
            importInfo: ImportInfo<*>
        ): List<FeedbackToUserData> {

            val text = feedbackToUserMapper.resourceProvider.getString(
                R.string.meterImportEmpty
            )

            // No navigation follows; the message is shown as a toast, and the positional false
            // fills the fourth constructor parameter.
            return listOf(
                FeedbackToUserData(
                    message = text,
                    navigationAction = LogbookNavigationAction.NoOp,
                    dataSourceModel = importInfo.dataSourceDeviceModel,
                    false,
                    showToast = true
                )
            )
        }
    }


    /**
     * Pen origin of a measurement import is decided only by the device model's type.
     */
    fun ImportedMeasurementInformation.isFromPen(): Boolean {
        return dataSourceDeviceModel.type == Pen
    }

    /**
     * Every entry must carry a pen extension; this is true for an empty list, which is why
     * PenImportCase checks for data first.
     */
    fun ResolvedLogEntryList.isFromPen(): Boolean {
        return data.all { it.penExtension != null }
    }

}
