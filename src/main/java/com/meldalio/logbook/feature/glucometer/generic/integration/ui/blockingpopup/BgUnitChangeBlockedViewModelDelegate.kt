/*
 * Supplies the popup explaining that the blood glucose unit cannot be changed, naming the unit the
 * user would have switched to. Its positive action re-queues the mismatch popup by type, linking
 * back to BGMismatchViewModelDelegate through the shared queue.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup

import com.meldalio.logbook.common.cgm.core.opposite
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupData
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegate
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

class BgUnitChangeBlockedViewModelDelegate internal constructor(
    private val resourceProvider: ResourceProvider,
    private val therapyPreferences: GlucoseConcentrationMeasurementStore,
    private val popupActionQueue: PopupActionQueue,
) : BlockingPopupViewModelDelegate {

    private fun getDisallowedUnitString(): String {
        // The disallowed unit is derived the same way the mismatch popup derives the meter unit,
        // so both popups name the same unit for the same stored display unit.
        val disallowedUnit = therapyPreferences.therapyDisplayUnit.opposite()
        return when (disallowedUnit) {
            GlucoseConcentrationUnit.MG_DL -> resourceProvider.getString(R.string.mg_dl)
            GlucoseConcentrationUnit.MMOL_L -> resourceProvider.getString(R.string.mmol_l)
        }
    }

    /**
     * The question and positive action texts are empty strings, leaving only the acknowledgement
     * action labelled.
     */
    override val blockingPopupData: BlockingPopupData get() {
        return BlockingPopupData(
            topImage = com.meldalio.logbook.feature.glucometer.generic.integration.R.drawable.illustration_connect_bg_fail,
            titleText = resourceProvider.getString(R.string.changeUnit_dialog_title),
            explanationText = resourceProvider.getString(
                R.string.changeUnit_dialog_description,
                getDisallowedUnitString(),
            ),
            questionText = "",
            positiveActionText = "",
            negativeActionText = resourceProvider.getString(R.string.understand_button),
        )
    }

    override suspend fun handlePositiveAction() {
        // Enqueues by TYPE string, which DefaultBlockingPopupViewModelDelegateFactory maps back to
        // a fresh BGMismatchViewModelDelegate.
        popupActionQueue.enqueueAndShowPopup(BGMismatchViewModelDelegate.TYPE)
    }

    override fun handleNegativeAction() {
        // Do nothing
    }

    companion object {
        const val TYPE = "BgUnitChangeBlockedViewModelDelegate"
    }
}
