/*
 * Shows a card with pen, pump and no-insulin buttons. A click selects one of them, clears the
 * other two and writes the matching InsulinTherapyType into the shared view model. The three
 * buttons are looked up once after inflation and kept as fields so that each listener can reach
 * the others. A state flow that starts false and turns true on the first click reports whether a
 * choice has been made.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class SelectInsulinTherapyCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel,
) : FrameLayout(context), SimplifiedSettingsCard {

    override val type = SimplifiedSettingsCardType.DIABETES_THERAPY

    override val title = context.getString(R.string.simplifiedSettingsTherapyTitle)
    override val backgroundColorResId: Int =
        com.meldalio.logbook.feature.simplifiedsettings.R.color.simplified_settings_background_diabetes_therapy
    override val view = this

    private val buttonPen: View
    private val buttonPump: View
    private val buttonNoInsulin: View

    /**
     * Starts false so collectors get a value before any click; being a state flow, later clicks
     * set the same true and emit nothing further.
     */
    private val selectionDone = MutableStateFlow(false)

    init {
        inflate(context, com.meldalio.logbook.feature.simplifiedsettings.R.layout.simplified_settings_card_insulin_therapy, this)
        setBackgroundResource(com.meldalio.logbook.feature.simplifiedsettings.R.drawable.simplified_settings_card)
        // These lookups must follow inflation; a missing id throws here, during construction.
        buttonPen = findViewById(com.meldalio.logbook.feature.simplifiedsettings.R.id.therapy_card_pen)!!
        buttonPump = findViewById(com.meldalio.logbook.feature.simplifiedsettings.R.id.therapy_card_pump)!!
        buttonNoInsulin = findViewById(com.meldalio.logbook.feature.simplifiedsettings.R.id.therapy_card_no_insulin)!!

        // Each listener sets the selected state of all three buttons, leaving exactly one of them
        // selected.
        buttonPen.setOnClickListener {
            buttonPen.isSelected = true
            buttonPump.isSelected = false
            buttonNoInsulin.isSelected = false
            model.insulinTherapyType = InsulinTherapyType.PEN
            selectionDone.value = true
        }
        buttonPump.setOnClickListener {
            buttonPen.isSelected = false
            buttonPump.isSelected = true
            buttonNoInsulin.isSelected = false
            model.insulinTherapyType = InsulinTherapyType.PUMP
            selectionDone.value = true
        }
        buttonNoInsulin.setOnClickListener {
            buttonPen.isSelected = false
            buttonPump.isSelected = false
            buttonNoInsulin.isSelected = true
            model.insulinTherapyType = InsulinTherapyType.NO_INSULIN
            selectionDone.value = true
        }
    }

    /**
     * Returns the same state flow on every read, exposed read-only as a Flow.
     */
    override val isSelectionValid: Flow<Boolean>
        get() = selectionDone

    override fun onModelInvalidated() {
    }
}
