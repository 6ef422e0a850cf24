/*
 * Turns finished Bluetooth imports into a data-change signal, tracking events and, for glucose
 * meters, a user-facing summary with an optional glucose-unit warning. Both onDataReceived
 * overloads first emit a log entry data change so that listeners refresh. The blood pressure and
 * scale overload then records a tracking event. The glucose overload returns a Result whose
 * variant comes from the meter's mapped unit, the therapy display unit and whether this counts as
 * a first import. Every variant carries the same count-based message built by
 * generateImportMessage.
 */
package com.meldalio.logbook.dataimport.glucometers.glucoseimport

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.track.Track
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

class BluetoothImportUserNotifierViewModel(
    private val appActivationObserver: AppActivationObserver,
    private val bgMeterUnitMapper: BGMeterUnitMapper,
    private val bloodGlucoseFormatter: BloodGlucoseFormatter,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val logEntryDataChangeNotifier: LogEntryDataChangeNotifier,
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
) {
    /**
     * Every variant carries the import message, and the variant tells the caller which unit
     * warning, if any, to show alongside it.
     */
    sealed interface Result {
        val importMessage: String

        data class Default(override val importMessage: String) : Result

        /**
         * Carries the meter model and the therapy display unit, converted to the tracking enum,
         * for the first-import warning.
         */
        data class ShowBgUnitsWarning(
            override val importMessage: String,
            val deviceModel: DeviceModel,
            val bgUnit: Track.BgUnit.BgUnit,
        ) : Result

        data class ShowBgUnitsWarningNew(override val importMessage: String) : Result
    }

    /**
     * Used for non-glucose devices: there is no message or unit check, only a refresh signal and
     * tracking.
     */
    fun onDataReceived(data: FeedbackToUserData) {
        logEntryDataChangeNotifier.emitLogEntryDataChange()
        trackImportFinished(data.dataSourceModel)
    }

    fun onDataReceived(
        importedLogEntries: ResolvedEntities<LogEntry>, bloodGlucoseMeterDevice: BloodGlucoseMeterDevice
    ): Result {
        logEntryDataChangeNotifier.emitLogEntryDataChange()

        val therapyDisplayUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit
        // Null means the mapper could not resolve a unit for this meter; this case drives the
        // first branch below.
        val glucoseConcentrationUnit = bgMeterUnitMapper.getGlucoseConcentrationUnit(bloodGlucoseMeterDevice)

        // The branches are checked in order. An unknown meter unit warns only on a first import,
        // and a known unit that differs from the therapy unit warns on every import. An unknown
        // unit after the first import falls through to Default.
        return if (this.isFirstImport(bloodGlucoseMeterDevice) && glucoseConcentrationUnit == null) {
            val modelIdentifier = bloodGlucoseMeterDevice.modelIdentifier
            // Exhaustive over the two therapy units, so no else branch is needed.
            val bgUnit = when (therapyDisplayUnit) {
                GlucoseConcentrationUnit.MMOL_L -> Track.BgUnit.BgUnit.MMOL_L
                GlucoseConcentrationUnit.MG_DL -> Track.BgUnit.BgUnit.MG_DL
            }
            Result.ShowBgUnitsWarning(
                deviceModel = modelIdentifier,
                bgUnit = bgUnit,
                importMessage = generateImportMessage(importedLogEntries)
            )
        } else if (glucoseConcentrationUnit != null && glucoseConcentrationUnit != therapyDisplayUnit) {
            Result.ShowBgUnitsWarningNew(importMessage = generateImportMessage(importedLogEntries))
        } else {
            Result.Default(importMessage = generateImportMessage(importedLogEntries))
        }
    }
    /**
     * Picks one message from the imported and updated counts. For example, 3 imported and 2
     * updated gives the duplicates text formatted with (3, 2). 3 imported and 0 updated gives the
     * summary with 3. 1 imported and 0 updated shows the single reading's value.
     */
    private fun generateImportMessage(resolvedEntries: ResolvedEntities<LogEntry>): String {
        val importedCount = resolvedEntries.importedCount
        val updatedCount = resolvedEntries.updatedCount
        return when {
            importedCount + updatedCount < 1 -> {
                resourceProvider.getString(R.string.meterImportEmpty)
            }
            importedCount == 1 && updatedCount == 0 -> {
                val messageTemplate = resourceProvider.getString(R.string.meterImport_SingleEntryResult)
                // The first resolved entity is taken as the one imported entry, which relies on
                // importedCount being 1.
                val importedEntry = resolvedEntries.resolvedEntities.first()
                // The formatter holds state, so setLogEntry must run before its tile value and
                // unit are read.
                bloodGlucoseFormatter.setLogEntry(importedEntry)
                messageTemplate.format("${bloodGlucoseFormatter.tileValueAboveAsString} ${bloodGlucoseFormatter.tileValueUnit}")
            }
            updatedCount > 0 -> {
                resourceProvider.getString(R.string.meterImportSessionDescriptionWithDuplicates).format(importedCount, updatedCount)
            }
            else -> {
                resourceProvider.getString(R.string.meterImportSessionSummary).format(importedCount)
            }
        }
    }

    /**
     * Roche meters count as new when the stored test-strip count is 0. All other meters count as
     * new when the import session count is 0. Neither counter is changed here.
     */
    private fun isFirstImport(bloodGlucoseMeterDevice: BloodGlucoseMeterDevice): Boolean {
        val numberOfTestStrips = userPreferences.getValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT)
        val numberOfSessions = userPreferences.getValue(UserPreferenceKey.BG_IMPORT_SESSION_COUNT)
        val isAccuChekDevice = bloodGlucoseMeterDevice.modelIdentifier.manufacturer == Roche
        return 0 == numberOfTestStrips && isAccuChekDevice || 0 == numberOfSessions && !isAccuChekDevice
    }

    private fun trackImportFinished(deviceModel: DeviceModel) {
        // A false foreground value is reported as a background import.
        val isInBackground = appActivationObserver.foregroundChanges.value.not()
        when (deviceModel.type) {
            BloodPressureMonitor ->
                Track.BpmOrBodyWeightDevice.importBpmFinished(deviceModel.id, isInBackground)

            BodyWeightScale ->
                Track.BpmOrBodyWeightDevice.importScaleFinished(deviceModel.id, isInBackground)

            else -> {
                // no-op for other device types
            }
        }
    }
}
