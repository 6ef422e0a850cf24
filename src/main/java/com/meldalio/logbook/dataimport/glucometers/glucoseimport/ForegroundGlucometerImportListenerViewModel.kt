/*
 * Turns the outcome of a foreground glucometer import into a result that the screen shows to the
 * user. onDataReceived first posts a screen-update event on the event bus, then reads user
 * preferences to decide between the plain result and the one that carries the device model and the
 * app's glucose unit. getMessage picks the message text from the imported and updated counts in
 * the resolved entries.
 */
package com.meldalio.logbook.dataimport.glucometers.glucoseimport

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.track.Track
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.eventbus.UpdateScreenEvent
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class ForegroundGlucometerImportListenerViewModel @Inject constructor(
    private val eventBus: EventBus,
    private val userPreferences: UserPreferences,
    private val resourceProvider: ResourceProvider,
    private val bloodGlucoseFormatter: BloodGlucoseFormatter,
) {

    fun onDataReceived(
        importedLogEntries: ResolvedEntities<LogEntry>,
        deviceModel: DeviceModel
    ): ForegroundGlucometerImportListenerResult {
        eventBus.post(UpdateScreenEvent())

        val strips: Int = userPreferences.getValue(UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT)
        val isRoche = deviceModel.manufacturer == Roche
        // Pairing counts as required only for a Roche meter whose stored strips count is exactly
        // 0.
        val stripsPairingRequired = strips == 0 && isRoche

        // A session count of 0 marks the first import; non-Roche meters then get the units
        // warning.
        val isFirstImport = userPreferences.getValue<Int>(UserPreferenceKey.BG_IMPORT_SESSION_COUNT) == 0
        val isBgUnitsWarningNeeded = isFirstImport && !isRoche

        // The plain result is returned only when neither condition holds. If either holds, the
        // warning result is returned, so the strips case also produces ShowBgUnitsWarning.
        return if (!stripsPairingRequired && !isBgUnitsWarningNeeded) {
            ForegroundGlucometerImportListenerResult.Default(
                importMessage = getMessage(importedLogEntries)
            )
        } else {
            // A preference of MGDL maps to MG_DL, and every other preference value maps to MMOL_L.
            val bgUnit = if (userPreferences.getValue<UserPreferences.BloodGlucoseUnit>(
                    UserPreferenceKey.THERAPY_BG_UNIT
                ) == UserPreferences.BloodGlucoseUnit.MGDL
            ) Track.BgUnit.BgUnitType.MG_DL else Track.BgUnit.BgUnitType.MMOL_L
            ForegroundGlucometerImportListenerResult.ShowBgUnitsWarning(
                importMessage = getMessage(importedLogEntries),
                deviceModel = deviceModel,
                bgUnit = bgUnit
            )
        }
    }

    private fun getMessage(resolvedEntries: ResolvedEntities<LogEntry>): String =
        with(resolvedEntries) {
            // The branches are checked in order. For example, imported 1 and updated 0 gives the
            // single-entry text, imported 0 and updated 2 gives the duplicates text, and imported
            // 3 and updated 0 gives the summary.
            when {
                importedCount + updatedCount < 1 -> resourceProvider.getString(R.string.meterImportEmpty)
                importedCount == 1 && updatedCount == 0 -> {
                    val baseString = resourceProvider.getString(R.string.meterImport_SingleEntryResult)
                    // This branch is reached only when importedCount is 1, and the measurement is
                    // read from the first resolved entity. A null measurement falls back to the
                    // formatter's tileValueAboveAsString.
                    val value = resolvedEntries.resolvedEntities.first()
                    // The entry keeps its glucose in mg/dL; the formatter converts it to the
                    // display unit that its unit label names.
                    String.format(
                        baseString,
                        "%s %s".format(
                            value.bloodGlucoseMeasurement?.let { bloodGlucoseFormatter.format(it) }
                                ?: bloodGlucoseFormatter.tileValueAboveAsString,
                            bloodGlucoseFormatter.tileValueUnit
                        )
                    )
                }
                // This branch is reached only when the total is at least 1 and the single-entry
                // case did not match, so both counts fill the format string.
                updatedCount > 0 -> {
                    val baseString = resourceProvider.getString(R.string.meterImportSessionDescriptionWithDuplicates)
                    String.format(
                        baseString,
                        importedCount,
                        updatedCount
                    )
                }
                else -> {
                    val baseString = resourceProvider.getString(R.string.meterImportSessionSummary)
                    String.format(
                        baseString,
                        importedCount
                    )
                }
            }
        }
}
