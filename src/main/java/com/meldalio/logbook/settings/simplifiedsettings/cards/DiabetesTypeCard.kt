/*
 * Single-choice card for the diabetes type. Clicking any of the six buttons makes it the only
 * selected one, writes the matching DiabetesType into the shared model and reports through
 * setSelectionDone whether a button has been picked. The selection is tracked in lastSelectedId,
 * not read from the model, so refreshView reports completion from that field alone.
 */
package com.meldalio.logbook.settings.simplifiedsettings.cards

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.meldalio.android.domain.user.UserPreferences.DiabetesType
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.R
import com.meldalio.logbook.settings.simplifiedsettings.SimplifiedSettingsModel

class DiabetesTypeCard(context: Context, val model: SimplifiedSettingsModel, val setSelectionDone: (Boolean) -> Unit) :
    LinearLayout(context), SimplifiedSettingCard
{
    init {
        View.inflate(context, R.layout.simplified_settings_diabetes_type_card, this)
        setClickListenerForButton(R.id.diabetes_type_card_type1)
        setClickListenerForButton(R.id.diabetes_type_card_type2)
        setClickListenerForButton(R.id.diabetes_type_card_lada)
        setClickListenerForButton(R.id.diabetes_type_card_mody)
        setClickListenerForButton(R.id.diabetes_type_card_gest)
        setClickListenerForButton(R.id.diabetes_type_card_other)
        setBackgroundResource(R.drawable.rect_round_corners_white_7)
    }

    fun setClickListenerForButton(buttonId: Int) {
        findViewById<View>(buttonId).setOnClickListener {
            onDiabetesTypeButtonClicked(buttonId)
        }
    }

    // -1 means nothing has been picked yet. This initializer runs after the init block above, so
    // if init ever selected a button, its id would be overwritten back to -1.
    private var lastSelectedId: Int = -1

    // Clears the previous button before marking the new one, which keeps exactly one selected.
    // Clicking the button that is already selected leaves it selected and writes the same type
    // again.
    private fun onDiabetesTypeButtonClicked(id : Int) {
        if (lastSelectedId != -1)
            findViewById<View>(lastSelectedId).isSelected = false

        findViewById<View>(id).isSelected = true
        lastSelectedId = id
        when(id) {
            R.id.diabetes_type_card_type1 -> model.diabetesType = DiabetesType.TYPE1
            R.id.diabetes_type_card_type2 -> model.diabetesType = DiabetesType.TYPE2
            R.id.diabetes_type_card_lada -> model.diabetesType = DiabetesType.LADA
            R.id.diabetes_type_card_mody -> model.diabetesType = DiabetesType.MODY
            R.id.diabetes_type_card_gest -> model.diabetesType = DiabetesType.GEST
            R.id.diabetes_type_card_other -> model.diabetesType = DiabetesType.OTHER
        }
        updateSelectionDone()
    }

    // Reports done as soon as any button has been clicked, because nothing resets the selection to
    // none.
    fun updateSelectionDone() {
        setSelectionDone(lastSelectedId != -1)
    }

    override val trackingPointIdentifier: TrackingUtil.SimplifiedSettingsCardIdentifier
        get() = TrackingUtil.SimplifiedSettingsCardIdentifier.diabetestype

    override val title: String
        get() = context.getString(R.string.simplifiedSettingsDiabetesTypeTitle)
    override fun refreshView() {
        updateSelectionDone()
    }
}
