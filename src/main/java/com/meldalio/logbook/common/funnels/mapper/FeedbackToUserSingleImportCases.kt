/*
 * Builds the one-item feedback message shown after a single measurement is imported from a glucose
 * meter, a blood pressure monitor or a scale. Each nested object supplies a device-type check, a
 * unit read from user preferences, a string resource and a value formatter. applyMapping ties
 * these together: it resolves the unit, formats the value into the string and picks where tapping
 * the message should navigate. ImportInfo arrives in one of two shapes, handled through select: an
 * already resolved log entry list, or raw imported measurement data that is read in fixed device
 * units and shown in the user's unit.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.ImportInfo
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.LogbookNavigationAction
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.UnitType
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure as BloodPressureValue

/**
 * T is the unit type a case resolves from preferences and passes to its formatter, so
 * resolvePreferenceUnit and resolveFormattedValue must agree on it at compile time.
 */
internal sealed class FeedbackToUserSingleImportCases<T : UnitType> {

    /**
     * Matches a case to a device by the model's type; applyMapping does not call it, so the caller
     * must pick the case first.
     */
    abstract fun predicate(deviceModel: DeviceModel): Boolean

    /**
     * A null result makes applyMapping return null, which means no feedback is produced.
     */
    abstract fun resolvePreferenceUnit(userPreferences: UserPreferences): T?

    abstract fun resolveFormattedValue(
        importInfo: ImportInfo<*>,
        unit: T,
        userFeedbackMapper: FeedbackToUserMapper,
    ): String

    /**
     * String resource id whose single format argument is filled with the formatted measurement.
     */
    abstract val stringResource: Int

    /**
     * Returns a one-element list, or null when no unit resolves. A resolved entry list navigates
     * to its entry, and imported data navigates to its cluster.
     */
    fun applyMapping(
        userFeedbackMapper: FeedbackToUserMapper,
        importInfo: ImportInfo<*>,
        dataSourceModel: DeviceModel,
    ): List<FeedbackToUserData>?
    {
        val resourceProvider = userFeedbackMapper.resourceProvider
        // No feedback without a configured unit preference
        val unit = resolvePreferenceUnit(userFeedbackMapper.userPreferences) ?: return null

        // The resolved-list branch calls single(), so zero or several entries throw rather than
        // falling back to the logbook.
        return listOf(
            FeedbackToUserData(
                resourceProvider.getString(
                    stringResource,
                    resolveFormattedValue(importInfo, unit, userFeedbackMapper)
                ),
                importInfo.select(
                    { resolvedLogEntryList: ResolvedLogEntryList ->
                        LogbookNavigationAction.GoToLogEntry(
                            ReadonlyEntryId.LogEntryId(resolvedLogEntryList.data.single().id)
                        )
                    },
                    { importedMeasurementInformation: ImportedMeasurementInformation ->
                        importedMeasurementInformation.dataPointIds.takeIf { it.size == 1 }?.let {
                            // Only a list of exactly one data point id becomes the cluster id; for
                            // example, zero or two ids make takeIf yield null, and the elvis falls
                            // back to GoToLogbook.
                            LogbookNavigationAction.GoToLogEntry(
                                ReadonlyEntryId.ClusterId(DataPointCluster.Id(it))
                            )
                        } ?: LogbookNavigationAction.GoToLogbook
                    },
                ),
                dataSourceModel,
            )
        )
    }

    /**
     * Glucose case, which produces no feedback until the user has set a glucose unit.
     */
    data object SingleImportBloodGlucose : FeedbackToUserSingleImportCases<GlucoseConcentrationUnit>() {
        override fun predicate(deviceModel: DeviceModel): Boolean
        {
            return deviceModel.type is BloodGlucoseMeter
        }

        override fun resolveFormattedValue(
            importInfo: ImportInfo<*>,
            unit: GlucoseConcentrationUnit,
            userFeedbackMapper: FeedbackToUserMapper,
        ): String
        {
            // The formatter captures the preferred unit, so both branches render in the user's
            // unit whatever unit the value arrived in.
            val formatter = { glucoseConcentration: GlucoseConcentration ->
                userFeedbackMapper.glucoseConcentrationFormatter.formatValueWithUnit(
                    glucoseConcentration,
                    unit
                )
            }

            // A resolved entry must carry bloodGlucose, or requireNotNull throws
            // IllegalArgumentException. Imported data must hold exactly one BloodGlucose item,
            // whose raw number is taken as mg/dL before formatting.
            return importInfo.select(
                { resolvedLogEntryList: ResolvedLogEntryList ->
                    requireNotNull(
                        resolvedLogEntryList
                            .data
                            .single()
                            .bloodGlucose
                    ).run(formatter)
                },
                { importedMeasurementInformation: ImportedMeasurementInformation ->
                    GlucoseConcentration.from(
                        importedMeasurementInformation.data.filterIsInstance<BloodGlucose>().single().value.value.toDouble(),
                        GlucoseConcentrationUnit.MG_DL
                    ).run(formatter)
                },
            )
        }

        override val stringResource = R.string.meterImport_SingleEntryResult

        /**
         * The unchecked cast assumes the stored value is a BloodGlucoseUnit or null, and a missing
         * preference maps to null.
         */
        override fun resolvePreferenceUnit(userPreferences: UserPreferences) =
            (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT) as UserPreferences.BloodGlucoseUnit?).let {
                when (it) {
                    null -> null
                    UserPreferences.BloodGlucoseUnit.MGDL -> GlucoseConcentrationUnit.MG_DL
                    UserPreferences.BloodGlucoseUnit.MMOL_L -> GlucoseConcentrationUnit.MMOL_L
                }
            }
    }

    /**
     * Blood pressure case, which always has a unit because of the mmHg fallback below.
     */
    data object SingleImportBloodPressure : FeedbackToUserSingleImportCases<BloodPressureUnit>() {
        override fun predicate(deviceModel: DeviceModel): Boolean
        {
            return deviceModel.type is BloodPressureMonitor
        }

        override fun resolveFormattedValue(
            importInfo: ImportInfo<*>,
            unit: BloodPressureUnit,
            userFeedbackMapper: FeedbackToUserMapper,
        ): String
        {
            // Captures the preferred unit, so both systolic and diastolic are shown in it.
            val mapper = { bloodPressure: BloodPressureReadings ->
                userFeedbackMapper
                    .bloodPressureFormatter
                    .formatReadingsWithUnit(bloodPressure, unit)
            }

            // A resolved entry must carry bloodPressureReadings. Imported data must hold exactly
            // one BloodPressure item, and single() throws otherwise.
            return importInfo.select(
                { resolvedLogEntryList: ResolvedLogEntryList ->
                    requireNotNull(
                        resolvedLogEntryList
                            .data
                            .single()
                            .bloodPressureReadings
                    ).run(mapper)
                },
                { importedMeasurementInformation: ImportedMeasurementInformation ->
                    importedMeasurementInformation.data.filterIsInstance<BloodPressure>().single().let {
                        // Raw systolic and diastolic numbers are read as mmHg and paired, then
                        // converted to the preferred unit by the formatter.
                        BloodPressureReadings(
                            BloodPressureValue.from(it.systolic, BloodPressureUnit.MMHG),
                            BloodPressureValue.from(it.diastolic, BloodPressureUnit.MMHG)
                        )
                    }.run(mapper)
                },
            )
        }

        override val stringResource = R.string.bloodpressuremonitor_Notification_Imported_Single_Value

        /**
         * Unlike glucose and weight, a missing preference falls back to mmHg, so this case never
         * returns null and never suppresses feedback.
         */
        override fun resolvePreferenceUnit(userPreferences: UserPreferences) =
            (userPreferences.getValue(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_UNIT) as UserPreferences.BloodpressureUnit?).let {
                when (it) {
                    null -> BloodPressureUnit.MMHG
                    UserPreferences.BloodpressureUnit.MMHG -> BloodPressureUnit.MMHG
                    UserPreferences.BloodpressureUnit.KPA -> BloodPressureUnit.KPA
                }
            }
    }

    /**
     * Weight case, which gives no feedback until a weight unit is set.
     */
    data object SingleImportBodyWeight : FeedbackToUserSingleImportCases<WeightUnit>() {
        override fun predicate(deviceModel: DeviceModel): Boolean
        {
            return deviceModel.type is BodyWeightScale
        }

        override fun resolveFormattedValue(
            importInfo: ImportInfo<*>,
            unit: WeightUnit,
            userFeedbackMapper: FeedbackToUserMapper,
        ): String
        {
            // Captures the preferred unit so kilogram input can be shown in pounds when the user
            // chose LBS.
            val weightValueFormatter = { weight: Weight ->
                userFeedbackMapper.weightFormatter.formatValueWithUnit(weight, unit)
            }

            // A resolved entry must carry bodyWeight. Imported data must hold exactly one
            // BodyWeight item, whose raw value is taken as kilograms.
            return importInfo.select(
                { resolvedLogEntryList: ResolvedLogEntryList ->
                    requireNotNull(
                        resolvedLogEntryList
                            .data
                            .single()
                            .bodyWeight
                    ).run(weightValueFormatter)
                },
                { importedMeasurementInformation: ImportedMeasurementInformation ->
                    Weight.from(
                        importedMeasurementInformation.data.filterIsInstance<BodyWeight>().single().value.toDouble(),
                        WeightUnit.KG
                    ).run(weightValueFormatter)
                },
            )
        }

        override val stringResource = R.string.Scale_Notification_Imported_Single_Value

        /**
         * A null preference yields null and suppresses feedback, and the preference LBS maps to
         * the measurement unit LB.
         */
        override fun resolvePreferenceUnit(userPreferences: UserPreferences) =
            (userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT) as UserPreferences.WeightUnit?).let {
                when (it) {
                    null -> null
                    UserPreferences.WeightUnit.KG -> WeightUnit.KG
                    UserPreferences.WeightUnit.LBS -> WeightUnit.LB
                }
            }
    }
}
