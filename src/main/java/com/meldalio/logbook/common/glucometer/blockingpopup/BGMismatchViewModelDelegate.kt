/*
 * Supplies the content and actions for a blocking popup shown when a meter's glucose unit differs
 * from the user's display unit. The meter unit is not read from any meter; it is derived from the
 * stored display unit, so every text and the positive action depend only on therapyDisplayUnit.
 */
package com.meldalio.logbook.common.glucometer.blockingpopup

import android.content.res.Resources
import com.meldalio.logbook.common.glucometer.R
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupData
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegate
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import javax.inject.Inject

class BGMismatchViewModelDelegate @Inject constructor(
    private val resources: Resources,
    private val therapyPreferences: BloodGlucoseMeasurementStore,
) : BlockingPopupViewModelDelegate {

    override fun getBlockingPopupData(): BlockingPopupData {

        // Example: with a display unit of mg/dL, body1 receives the mmol/L string followed by the
        // mg/dL string, and body2 receives mmol/L.
        return BlockingPopupData(
            iconRes = R.drawable.illustration_connect_bg_fail,
            titleString = resources.getString(R.string.connections_unit_mismatch_blocking_popup_title),
            contentTextPart1String = resources.getString(
                R.string.connections_unit_mismatch_blocking_popup_body1,
                getMeterBGUnitString(),
                getUserBGUnitString(),
            ),
            contentTextPart2String = resources.getString(
                R.string.connections_unit_mismatch_blocking_popup_body2,
                getMeterBGUnitString(),
            ),
            positiveString = resources.getString(R.string.connections_unit_mismatch_blocking_popup_cta1),
            negativeString = resources.getString(R.string.connections_unit_mismatch_blocking_popup_cta2),
        )
    }

    override fun handlePositiveAction() {
        // Switches the display unit to the derived meter unit, so mg/dL becomes mmol/L. Because
        // the meter unit is recomputed from the display unit, each further call flips it again.
        therapyPreferences.therapyDisplayUnit = getMeterBGUnit()
    }

    /**
     * Declining leaves the stored display unit unchanged.
     */
    override fun handleNegativeAction() {
    }

    private fun getUserBGUnitString(): String = getBGUnitAsString(getUserBGUnit())

    private fun getMeterBGUnitString(): String = getBGUnitAsString(getMeterBGUnit())

    private fun getUserBGUnit(): BloodGlucoseConcentration =
        therapyPreferences.therapyDisplayUnit

    // the meter is assumed to use the unit opposite to the user's display unit
    private fun getMeterBGUnit(): BloodGlucoseConcentration =
        when (therapyPreferences.therapyDisplayUnit) {
            BloodGlucoseConcentration.MG_DL -> BloodGlucoseConcentration.MMOL_L
            BloodGlucoseConcentration.MMOL_L -> BloodGlucoseConcentration.MG_DL
            else -> error("BloodGlucoseConcentration not supported.")
        }

    /**
     * As in getMeterBGUnit, any unit other than these two throws IllegalStateException from
     * error(). That exception propagates out of getBlockingPopupData and handlePositiveAction.
     */
    private fun getBGUnitAsString(unit: BloodGlucoseConcentration): String =
        when (unit) {
            BloodGlucoseConcentration.MG_DL -> {
                resources.getString(R.string.mg_dl)
            }
            BloodGlucoseConcentration.MMOL_L -> {
                resources.getString(R.string.mmol_l)
            }
            else -> error("BloodGlucoseConcentration not supported.")
        }

    companion object {
        const val TYPE = "BGMismatchViewModelDelegateInvalidTargetRangeViewModelDelegate"
    }
}
