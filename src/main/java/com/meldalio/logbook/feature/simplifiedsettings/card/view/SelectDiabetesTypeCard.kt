/*
 * Shows a card of six diabetes-type buttons, lets the user pick one, and writes the matching
 * DiabetesType to the shared view model. The click listeners registered in init all route to
 * onDiabetesTypeButtonClicked. That method moves the selected highlight, updates the model and
 * then sends a signal on selectionChangeFlow. isSelectionValid maps each signal to whether any
 * button has been picked, so it emits nothing until the first click.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.therapy.DiabetesType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class SelectDiabetesTypeCard(context: Context, private val model: SimplifiedSettingsViewModel) : LinearLayout(context), SimplifiedSettingsCard {

    override val view: View = this

    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.DIABETES_TYPE
    override val title: String = context.getString(StringResources.string.simplifiedSettingsDiabetesTypeTitle)

    override val backgroundColorResId: Int = SimplifiedSettingsResources.color.simplified_settings_background_diabetes_type

    /**
     * Id of the highlighted button, or View.NO_ID before the first click; it lets the next click
     * clear the old highlight without scanning every button.
     */
    private var lastSelectedId = View.NO_ID
    /**
     * Carries only change signals. A replay of 1 lets a collector that starts later still get one
     * evaluation, and the extra buffer gives tryEmit from the click handler room to succeed
     * without suspending.
     */
    private val selectionChangeFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 64,
    )
    /**
     * The map reads lastSelectedId when each signal is processed, not when it was sent, so a
     * replayed signal reports the current selection.
     */
    override val isSelectionValid: Flow<Boolean> = selectionChangeFlow.map { lastSelectedId != View.NO_ID }

    init {
        // Must run before the listeners are set, since setClickListenerForButton looks each button
        // up inside the inflated layout.
        inflate(context, SimplifiedSettingsResources.layout.simplified_settings_card_diabetes_type, this)

        setClickListenerForButton(SimplifiedSettingsResources.id.diabetesTypeType1Button)
        setClickListenerForButton(SimplifiedSettingsResources.id.diabetesTypeType2Button)
        setClickListenerForButton(SimplifiedSettingsResources.id.diabetesTypeLadaButton)
        setClickListenerForButton(SimplifiedSettingsResources.id.diabetesTypeModyButton)
        setClickListenerForButton(SimplifiedSettingsResources.id.diabetesTypeGestButton)
        setClickListenerForButton(SimplifiedSettingsResources.id.diabetesTypeOtherButton)

        setBackgroundResource(SimplifiedSettingsResources.drawable.simplified_settings_card)
    }

    override fun onModelInvalidated() {
    }

    private fun onDiabetesTypeButtonClicked(buttonId: Int) {
        // Clearing the previous button first keeps at most one button selected; clicking the same
        // button again clears it and then selects it again.
        if (lastSelectedId != View.NO_ID) {
            findViewById<View>(lastSelectedId).isSelected = false
        }

        findViewById<View>(buttonId).isSelected = true
        lastSelectedId = buttonId

        // buttonId is always one of the six ids registered in init, so no else branch is needed.
        when (buttonId) {
            SimplifiedSettingsResources.id.diabetesTypeType1Button -> {
                model.diabetesType = DiabetesType.TYPE1
            }

            SimplifiedSettingsResources.id.diabetesTypeType2Button -> {
                model.diabetesType = DiabetesType.TYPE2
            }

            SimplifiedSettingsResources.id.diabetesTypeLadaButton -> {
                model.diabetesType = DiabetesType.LADA
            }

            SimplifiedSettingsResources.id.diabetesTypeModyButton -> {
                model.diabetesType = DiabetesType.MODY
            }

            SimplifiedSettingsResources.id.diabetesTypeGestButton -> {
                model.diabetesType = DiabetesType.GEST
            }

            SimplifiedSettingsResources.id.diabetesTypeOtherButton -> {
                model.diabetesType = DiabetesType.OTHER
            }
        }

        selectionChangeFlow.tryEmit(Unit)
    }

    private fun setClickListenerForButton(buttonId: Int) {
        findViewById<View>(buttonId).setOnClickListener {
            onDiabetesTypeButtonClicked(buttonId)
        }
    }
}
