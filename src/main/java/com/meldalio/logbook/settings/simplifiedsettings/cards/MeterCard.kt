/*
 * Multi-choice card for blood glucose meters, with a separate None button. Only meters that pass
 * the availability check are shown. Clicking a meter toggles it and adds or removes its plistId in
 * model.meters, while None clears every meter button and its id. Selecting any meter clears None,
 * so the two kinds of choice stay exclusive. After each click the card reports through
 * setSelectionDone whether at least one meter or None is selected.
 */
package com.meldalio.logbook.settings.simplifiedsettings.cards

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.hardware.glucometers.DeviceAvailabilityChecker
import com.meldalio.logbook.hardware.glucometers.GlucometerConstants
import com.meldalio.logbook.settings.simplifiedsettings.SimplifiedSettingsModel

class MeterCard(context: Context, val model: SimplifiedSettingsModel, val setSelectionDone: (Boolean) -> Unit) :
        LinearLayout(context), SimplifiedSettingCard
{
    companion object {
        /*
            Each entry maps a meter button to the id stored in the meter settings (plistId)
            and to the name checked for device availability (meterId).
         */
        val METER_DEFINITIONS: List<MeterDefinition> = arrayListOf(
                MeterDefinition(R.id.simplified_settings_meter_guide, GlucometerConstants.GUIDE_PLIST_ID, "AccuChekGuide"),
                MeterDefinition(R.id.simplified_settings_meter_aviva_connect, GlucometerConstants.AVIVA_CONNECT_PLIST_ID, "AccuChekAviva"),
                MeterDefinition(R.id.simplified_settings_meter_performa_connect, GlucometerConstants.PERFORMA_CONNECT_PLIST_ID, "AccuChekPerforma"),
                MeterDefinition(R.id.simplified_settings_meter_gl50, GlucometerConstants.GL50_EVO_PLIST_ID, "GL50evo")
        )
    }

    // Built in init from the injected user settings and used only to decide which meter buttons
    // are visible.
    private  val deviceAvailabilityChecker: DeviceAvailabilityChecker

    private val buttonContainer: LinearLayout

    private val noneButton: View

    init {
        val glucoseUserSettings = CoreInjector.coreComponent.userSettings
        deviceAvailabilityChecker = DeviceAvailabilityChecker(glucoseUserSettings)

        View.inflate(context, R.layout.simplified_settings_meter_selection_card, this)
        setBackgroundResource(R.drawable.rect_round_corners_white_7)
        buttonContainer = find(R.id.simplified_settings_meters_container)
        // Buttons for meters that are not enabled are set to GONE, so the user cannot select them
        // and their ids never reach the model.
        METER_DEFINITIONS.forEach {
            val view = find<View>(it.viewId)
            view.setOnClickListener { view -> onMeterButtonClick(view) }
            val visibility = if (isFeatureEnabled(it.meterId)) View.VISIBLE else View.GONE
            view.visibility = visibility
        }

        noneButton = find(R.id.simplified_settings_meter_none_button)
        noneButton.setOnClickListener { onNoneButtonClick() }
    }

    override val trackingPointIdentifier: TrackingUtil.SimplifiedSettingsCardIdentifier
        get() = TrackingUtil.SimplifiedSettingsCardIdentifier.meterSelection

    override val title: String
        get() = context.getString(R.string.simplified_settings_meters_title)

    private fun isFeatureEnabled(featureName: String): Boolean {
        return deviceAvailabilityChecker.isEnabled(featureName)
    }

    override fun refreshView() {
        updateSelectionDone()
    }

    // Reads the selection back from the buttons' selected state, not from model.meters. None alone
    // counts as done, even though model.meters is then empty of card meters.
    private fun updateSelectionDone() {
        var selectionDone = false
        val selectionExists = METER_DEFINITIONS.any {
            findViewById<View>(it.viewId).isSelected
        }

        if (selectionExists || findViewById<View>(R.id.simplified_settings_meter_none_button).isSelected) {
            selectionDone = true
        }

        setSelectionDone(selectionDone)
    }

    private fun onMeterButtonClick(it: View) {
        val isSelected = !it.isSelected
        it.isSelected = isSelected
        // single matches the clicked view to its definition. It throws unless exactly one
        // definition has that view id, which holds for the buttons wired in init.
        val meterName = METER_DEFINITIONS.single { md -> md.viewId == it.id }.plistId
        updateModelData(isSelected, meterName)
        updateSelectionDone()
    }

    // Removing an id here only drops it from this session's choices. saveMeters unions with the
    // stored list, so deselecting a meter does not remove one stored earlier.
    private fun updateModelData(isSelected: Boolean, meterName: String) {
        if (isSelected) {
            noneButton.isSelected = false
            model.meters.add(meterName)
        } else {
            model.meters.remove(meterName)
        }
    }

    // Deselecting None only clears None itself. The meter buttons were already cleared, so the
    // card then reports not done.
    private fun onNoneButtonClick() {
        val isSelected = !noneButton.isSelected
        noneButton.isSelected = isSelected
        if (isSelected) {
            METER_DEFINITIONS.forEach {
                find<View>(it.viewId).isSelected = false
                model.meters.remove(it.plistId)
            }
        }

        updateSelectionDone()
    }

    data class MeterDefinition(val viewId: Int, val plistId: String, val meterId : String)
}
