/*
 * Supplies the blocking popup shown when the meter's glucose unit differs from the user's display
 * unit. It builds the popup texts from string resources. On confirmation it either switches the
 * display unit to the meter unit or queues the popup saying the change is blocked. The meter unit
 * is taken as opposite() of the stored display unit rather than read from the meter.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup

import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase
import com.meldalio.logbook.common.cgm.core.opposite
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupData
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegate
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

class BGMismatchViewModelDelegate internal constructor(
    private val resourceProvider: ResourceProvider,
    private val therapyPreferences: GlucoseConcentrationMeasurementStore,
    private val getActiveBgUnitRestriction: GetActiveBgUnitRestrictionUseCase,
    private val popupActionQueue: PopupActionQueue,
) : BlockingPopupViewModelDelegate {

    /**
     * Maps the unit to its string resource.
     * @param unit [GlucoseConcentrationUnit] the BG unit
     * @return [String] the string value
     */
    private fun getBGUnitAsString(unit: GlucoseConcentrationUnit): String {
        // Covers both enum cases with no else branch, so a new unit constant would stop this when
        // from compiling until it is mapped.
        return when (unit) {
            GlucoseConcentrationUnit.MG_DL -> resourceProvider.getString(R.string.mg_dl)
            GlucoseConcentrationUnit.MMOL_L -> resourceProvider.getString(R.string.mmol_l)
        }
    }

    /**
     * Returns user preferred BG unit
     * @return [GlucoseConcentrationUnit] user preferred BG unit
     */
    private fun getUserBGUnit(): GlucoseConcentrationUnit {
        return therapyPreferences.therapyDisplayUnit
    }

    private fun getUserBGUnitString(): String {
        return getBGUnitAsString(getUserBGUnit())
    }

    /**
     * Returns the meter's BG unit, the opposite of the user's display unit
     * @return [GlucoseConcentrationUnit] meter BG unit
     */
    private fun getMeterBGUnit(): GlucoseConcentrationUnit {
        return therapyPreferences.therapyDisplayUnit.opposite()
    }

    private fun getMeterBGUnitString(): String {
        return getBGUnitAsString(getMeterBGUnit())
    }

    /**
     * A getter rather than a stored value: the texts are rebuilt on every read, so they follow the
     * current display unit.
     */
    override val blockingPopupData: BlockingPopupData get() {
        return BlockingPopupData(
            topImage = com.meldalio.logbook.feature.glucometer.generic.integration.R.drawable.illustration_connect_bg_fail,
            titleText = resourceProvider.getString(R.string.connections_unit_mismatch_blocking_popup_title),
            explanationText = resourceProvider.getString(
                R.string.meterImportUnitMismatchMessage_info,
                getMeterBGUnitString(),
                getUserBGUnitString(),
            ),
            questionText = resourceProvider.getMarkdown(
                R.string.meterImportUnitMismatchMessage_change,
                getMeterBGUnitString(),
            ).toString(),
            positiveActionText = resourceProvider.getString(R.string.connections_unit_mismatch_blocking_popup_cta1),
            negativeActionText = resourceProvider.getString(R.string.connections_unit_mismatch_blocking_popup_cta2),
        )
    }

    override suspend fun handlePositiveAction() {
        // A null result means no unit restriction is active, and the switch then always goes
        // ahead.
        val activeUnitRestrictionConsentDate = getActiveBgUnitRestriction()
        val meterBGUnit = getMeterBGUnit()
        // Blocked only when a restriction exists and the meter unit differs from it. For example,
        // restriction MG_DL with meter unit MMOL_L queues the blocked popup, while restriction
        // MMOL_L lets the display unit change.
        if (activeUnitRestrictionConsentDate != null && meterBGUnit != activeUnitRestrictionConsentDate) {
            popupActionQueue.enqueueAndShowPopup(BgUnitChangeBlockedViewModelDelegate.TYPE)
        } else {
            // Writing the opposite unit flips the display unit, so the units named by this popup
            // swap on its next read.
            therapyPreferences.therapyDisplayUnit = meterBGUnit
        }
    }

    override fun handleNegativeAction() {
        // Do nothing
    }

    companion object {
        const val TYPE = "BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate"
    }
}
