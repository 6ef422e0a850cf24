/*
 * Shows a card of six diabetes-type buttons, keeps at most one of them selected, and writes the
 * matching DiabetesType into the shared view model on each click. Every button sends its click to
 * one handler. The handler moves the selected state, records the chosen view id, sets the model
 * and then signals a change. Validity comes from that signal: collectors see nothing until the
 * first click, and true after it.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.therapy.DiabetesType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

internal class SelectDiabetesTypeCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel,
) : LinearLayout(context), SimplifiedSettingsCard {

    override val type = SimplifiedSettingsCardType.DIABETES_TYPE

    override val title = context.getString(R.string.simplifiedSettingsDiabetesTypeTitle)
    override val backgroundColorResId: Int =
        com.meldalio.logbook.feature.simplifiedsettings.R.color.simplified_settings_background_diabetes_type
    override val view: View = this

    /**
     * Id of the selected button, or -1 while none is chosen; the click handler uses it to clear
     * the previous selection.
     */
    private var lastSelectedId = -1

    init {
        // Inflates the layout into this card so the button ids below can be found; if any id is
        // missing from it, the `!!` in the click registration throws a NullPointerException during
        // construction.
        inflate(context, com.meldalio.logbook.feature.simplifiedsettings.R.layout.simplified_settings_card_diabetes_type, this)
        setClickListenerForButton(com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeType1Button)
        setClickListenerForButton(com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeType2Button)
        setClickListenerForButton(com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeLadaButton)
        setClickListenerForButton(com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeModyButton)
        setClickListenerForButton(com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeGestButton)
        setClickListenerForButton(com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeOtherButton)
        setBackgroundResource(com.meldalio.logbook.feature.simplifiedsettings.R.drawable.simplified_settings_card)
    }

    /**
     * Replay of 1 gives the latest change to collectors that start after a click. The extra buffer
     * lets the non-suspending tryEmit in the click handler store values while collectors lag.
     * Although it is declared after init, it is set before construction ends, so before any click
     * can reach it.
     */
    private val selectionChangeFlow = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 64)
    override val isSelectionValid: Flow<Boolean> = selectionChangeFlow.map {
        // Evaluated when a collector receives the value, not when it is emitted; since every emit
        // follows the assignment of a real id, each value produced is true.
        lastSelectedId != -1
    }

    private fun onDiabetesTypeButtonClicked(viewId: Int) {
        // Example: with Type 1 selected, tapping LADA clears Type 1, selects LADA and sets the
        // model to LADA. Tapping the selected button again clears and reselects it, with the same
        // result.
        if (lastSelectedId != -1) findViewById<View>(lastSelectedId)!!.isSelected = false
        findViewById<View>(viewId)!!.isSelected = true
        lastSelectedId = viewId
        when (viewId) {
            com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeType1Button -> model.diabetesType = DiabetesType.TYPE1
            com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeType2Button -> model.diabetesType = DiabetesType.TYPE2
            com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeLadaButton -> model.diabetesType = DiabetesType.LADA
            com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeModyButton -> model.diabetesType = DiabetesType.MODY
            com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeGestButton -> model.diabetesType = DiabetesType.GEST
            com.meldalio.logbook.feature.simplifiedsettings.R.id.diabetesTypeOtherButton -> model.diabetesType = DiabetesType.OTHER
        }
        // Emitted last, once both the model and lastSelectedId hold the new choice.
        selectionChangeFlow.tryEmit(Unit)
    }

    private fun setClickListenerForButton(viewId: Int) {
        findViewById<View>(viewId)!!.setOnClickListener { onDiabetesTypeButtonClicked(viewId) }
    }

    /**
     * Leaves the current selection and the flow as they are when the model is invalidated.
     */
    override fun onModelInvalidated() {
    }
}
