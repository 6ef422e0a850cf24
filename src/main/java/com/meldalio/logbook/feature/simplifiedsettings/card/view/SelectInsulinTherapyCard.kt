/*
 * Shows three insulin-therapy buttons (pen, pump, no insulin), keeps exactly one highlighted after
 * the first click, and stores the choice as an InsulinTherapyType on the shared view model. Each
 * click handler sets all three highlights, then the model, then selectionDone, which is exposed
 * directly as isSelectionValid.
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
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SelectInsulinTherapyCard(context: Context, private val model: SimplifiedSettingsViewModel) : FrameLayout(context), SimplifiedSettingsCard {
    /**
     * Overrides with the concrete card type, so callers holding this class get it without a cast.
     */
    override val view: SelectInsulinTherapyCard = this

    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.DIABETES_THERAPY
    override val title: String = context.getString(StringResources.string.simplifiedSettingsTherapyTitle)

    override val backgroundColorResId: Int = SimplifiedSettingsResources.color.simplified_settings_background_diabetes_therapy

    /**
     * Starts false, so collectors see an invalid state at once. Nothing resets it, so after any
     * click it stays true, and StateFlow drops the repeated true from later clicks.
     */
    private val selectionDone = MutableStateFlow(false)
    override val isSelectionValid: Flow<Boolean> = selectionDone

    private val buttonPen: View
    private val buttonPump: View
    private val buttonNoInsulin: View

    init {
        inflate(context, SimplifiedSettingsResources.layout.simplified_settings_card_insulin_therapy, this)

        setBackgroundResource(SimplifiedSettingsResources.drawable.simplified_settings_card)

        // These lookups depend on the inflate call above having added the layout to this view.
        buttonPen = findViewById(SimplifiedSettingsResources.id.therapy_card_pen)
        buttonPump = findViewById(SimplifiedSettingsResources.id.therapy_card_pump)
        buttonNoInsulin = findViewById(SimplifiedSettingsResources.id.therapy_card_no_insulin)

        buttonPen.setOnClickListener { selectPen() }
        buttonPump.setOnClickListener { selectPump() }
        buttonNoInsulin.setOnClickListener { selectNoInsulin() }
    }

    override fun onModelInvalidated() {
    }

    private fun selectPen() {
        // All three flags are set on every selection, so the highlight never depends on which
        // button was chosen before.
        buttonPen.isSelected = true
        buttonPump.isSelected = false
        buttonNoInsulin.isSelected = false

        model.insulinTherapyType = InsulinTherapyType.PEN

        selectionDone.value = true
    }

    private fun selectPump() {
        buttonPen.isSelected = false
        buttonPump.isSelected = true
        buttonNoInsulin.isSelected = false

        model.insulinTherapyType = InsulinTherapyType.PUMP

        selectionDone.value = true
    }

    private fun selectNoInsulin() {
        buttonPen.isSelected = false
        buttonPump.isSelected = false
        buttonNoInsulin.isSelected = true

        model.insulinTherapyType = InsulinTherapyType.NO_INSULIN

        selectionDone.value = true
    }
}
