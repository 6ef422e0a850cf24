/*
 * Asks whether the user takes pills through two buttons and stores the answer as the boolean
 * usePills on the shared view model. Each click highlights its own button, clears the other,
 * writes the model and marks selectionDone, which serves as isSelectionValid.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SelectPillsCard(context: Context, private val model: SimplifiedSettingsViewModel) : FrameLayout(context), SimplifiedSettingsCard {
    override val view: SelectPillsCard = this

    /**
     * type and title are getters, so title reads the string resource on each access rather than
     * once at construction.
     */
    override val type: SimplifiedSettingsCardType
        get() = SimplifiedSettingsCardType.PILLS
    override val title: String
        get() = context.getString(StringResources.string.doYouTakePills)

    override val backgroundColorResId: Int = SimplifiedSettingsResources.color.simplified_settings_background_diabetes_therapy

    /**
     * Starts false until either button is clicked and is never set back, so the card counts as
     * valid from the first answer on; both answers, including no pills, are valid.
     */
    private val selectionDone = MutableStateFlow(false)
    override val isSelectionValid: Flow<Boolean> = selectionDone

    private val buttonUseMedication: View
    private val buttonNoMedication: View

    init {
        inflate(context, SimplifiedSettingsResources.layout.simplified_settings_card_pills, this)

        setBackgroundResource(SimplifiedSettingsResources.drawable.simplified_settings_card)
        // Looked up after inflate, which is what places these ids under this view.
        buttonUseMedication = findViewById(SimplifiedSettingsResources.id.therapy_card_use_medication)
        buttonNoMedication = findViewById(SimplifiedSettingsResources.id.therapy_card_no_medication)

        buttonUseMedication.setOnClickListener { selectUseMedication() }
        buttonNoMedication.setOnClickListener { selectNoMedication() }
    }

    override fun onModelInvalidated() {
    }

    private fun selectUseMedication() {
        buttonUseMedication.isSelected = true
        buttonNoMedication.isSelected = false

        model.usePills = true

        selectionDone.value = true
    }

    private fun selectNoMedication() {
        buttonUseMedication.isSelected = false
        buttonNoMedication.isSelected = true

        model.usePills = false

        selectionDone.value = true
    }
}
