/*
 * Asks whether pills are taken, using two mutually exclusive buttons, and stores the answer as a
 * Boolean in model.usePills. Buttons are found after inflation, and each listener sets both
 * selection states. A state flow going from false to true reports validity once either button has
 * been clicked.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class SelectPillsCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel,
) : FrameLayout(context), SimplifiedSettingsCard {

    override val view = this
    /**
     * Uses the same background colour resource as the insulin therapy card.
     */
    override val backgroundColorResId: Int = R.color.simplified_settings_background_diabetes_therapy

    private val buttonUseMedication: View
    private val buttonNoMedication: View

    private val selectionDone = MutableStateFlow(false)

    init {
        inflate(context, R.layout.simplified_settings_card_pills, this)
        setBackgroundResource(R.drawable.simplified_settings_card)
        buttonUseMedication = findViewById(R.id.therapy_card_use_medication)!!
        buttonNoMedication = findViewById(R.id.therapy_card_no_medication)!!

        // Both listeners write both buttons' selected state, so switching answers clears the
        // earlier one. The model changes only on a click.
        buttonUseMedication.setOnClickListener {
            buttonUseMedication.isSelected = true
            buttonNoMedication.isSelected = false
            model.usePills = true
            selectionDone.value = true
        }
        buttonNoMedication.setOnClickListener {
            buttonUseMedication.isSelected = false
            buttonNoMedication.isSelected = true
            model.usePills = false
            selectionDone.value = true
        }
    }

    /**
     * Resolved from the context on every read, unlike the other two cards, which read their title
     * once at construction.
     */
    override val title: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.doYouTakePills)

    override val type: SimplifiedSettingsCardType
        get() = SimplifiedSettingsCardType.PILLS

    /**
     * False until the first click, then true for the life of the card, since nothing sets it back.
     */
    override val isSelectionValid: Flow<Boolean>
        get() = selectionDone

    override fun onModelInvalidated() {}
}
