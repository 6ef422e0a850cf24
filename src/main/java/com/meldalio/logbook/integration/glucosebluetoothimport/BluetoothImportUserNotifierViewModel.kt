/*
 * Turns the result of a glucose meter import into a message for the user and decides whether to
 * warn about blood glucose units. Each import callback first signals that log entry data changed.
 * It then compares the meter's unit, as mapped from the device, with the therapy display unit. A
 * first import from a meter with no mapped unit returns a warning that carries the device model
 * and tracking unit. A mapped unit that differs from the display unit returns the other warning,
 * and any other case returns the plain message.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport

import com.meldalio.android.track.Track
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.strings.R.string as CommonStringResources
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.NotificationData
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

class BluetoothImportUserNotifierViewModel(
    private val bgMeterUnitMapper: BGMeterUnitMapper,
    private val glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val logEntryDataChangeNotifier: LogEntryDataChangeNotifier,
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
) {
    /**
     * Every variant carries the same import text, so the variant alone tells the caller which unit
     * warning to show, if any.
     */
    sealed interface Result {
        val importMessage: String

        data class Default(
            override val importMessage: String,
        ) : Result

        data class ShowBgUnitsWarning(
            override val importMessage: String,
            val deviceModel: DeviceModel,
            val bgUnit: Track.BgUnit.BgUnitType,
        ) : Result

        data class ShowBgUnitsWarningNew(
            override val importMessage: String,
        ) : Result
    }

    /**
     * Only signals the data change: the feedback data is not read and no message is built.
     */
    fun onDataReceived(data: FeedbackToUserData) {
        logEntryDataChangeNotifier.emitLogEntryDataChange()
    }

    internal fun onDataReceived(notificationData: NotificationData): Result {
        logEntryDataChangeNotifier.emitLogEntryDataChange()

        val therapyDisplayUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit
        val deviceUnit = bgMeterUnitMapper.getGlucoseConcentrationUnit(notificationData.bloodGlucoseMeterDevice)

        // This check runs before the mismatch rule, so a first import from a meter whose unit
        // cannot be mapped returns here even though deviceUnit is null.
        if (isFirstImport(notificationData.bloodGlucoseMeterDevice) && deviceUnit == null) {
            val deviceModel = notificationData.bloodGlucoseMeterDevice.modelIdentifier
            // The when has no else branch, so it must cover every GlucoseConcentrationUnit value.
            // The therapy unit is reported here, not the meter's unit.
            val bgUnit = when (therapyDisplayUnit) {
                GlucoseConcentrationUnit.MG_DL -> Track.BgUnit.BgUnitType.MG_DL
                GlucoseConcentrationUnit.MMOL_L -> Track.BgUnit.BgUnitType.MMOL_L
            }
            return Result.ShowBgUnitsWarning(
                importMessage = generateImportMessage(notificationData),
                deviceModel = deviceModel,
                bgUnit = bgUnit,
            )
        }

        // A null device unit never reaches the mismatch warning, so an unmapped meter on a later
        // import gets the default result.
        return if (deviceUnit != null && deviceUnit != therapyDisplayUnit) {
            Result.ShowBgUnitsWarningNew(generateImportMessage(notificationData))
        } else {
            Result.Default(generateImportMessage(notificationData))
        }
    }

    private fun generateImportMessage(notificationData: NotificationData): String {
        // Format notification
        val recordCount = notificationData.newImportCount
        val duplicateCount = notificationData.updatedImportCount
        // Updated readings count toward the total, so an import of 0 new and 2 updated readings is
        // not reported as empty.
        val resultCount = recordCount + duplicateCount

        // Branch order sets priority: empty comes first, then the out-of-sync-period notice, then
        // the single-value text, then the duplicates summary, and last the new-only summary.
        return when {
            resultCount < 1 -> resourceProvider.getString(CommonStringResources.meterImportEmpty)
            notificationData.hasValuesOutsideSyncPeriod -> {
                resourceProvider.getString(CommonStringResources.dawnBGimport)
            }

            notificationData.hasSingleImportValue -> {
                val template = resourceProvider.getString(CommonStringResources.meterImport_SingleEntryResult)
                val value = notificationData.firstGlucoseConcentration
                    ?.let { glucoseConcentrationUserFormatter.formatValueWithUnit(it) }
                    ?: ("- ${glucoseConcentrationUserFormatter.formatUnit()}")
                String.format(template, value)
            }

            duplicateCount > 0 -> {
                // For example, 3 new and 2 updated readings fill the template's two placeholders
                // in that order.
                String.format(
                    resourceProvider.getString(CommonStringResources.meterImportSessionDescriptionWithDuplicates),
                    notificationData.newImportCount,
                    notificationData.updatedImportCount,
                )
            }

            else -> {
                String.format(
                    resourceProvider.getString(CommonStringResources.meterImportSessionSummary),
                    notificationData.newImportCount,
                )
            }
        }
    }

    /**
     * Roche meters are judged by the stored strips count and other meters by the stored import
     * session count. Only a stored value equal to 0 counts, and a null value never equals 0.
     */
    private fun isFirstImport(device: BloodGlucoseMeterDevice): Boolean {
        val strips = userPreferences.getValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT) as Number?
        val isRoche = device.modelIdentifier.manufacturer == Roche
        val isAccuChekFirst = strips == 0 && isRoche
        val importSessionCount = userPreferences.getValue(UserPreferenceKey.BG_IMPORT_SESSION_COUNT) as Number?
        val isAnotherDeviceWithoutSessionCount = importSessionCount == 0 && !isRoche
        return isAccuChekFirst || isAnotherDeviceWithoutSessionCount
    }
}
