/*
 * Asks two questions through mutually exclusive button groups: how insulin is delivered (pen, pump
 * or none) and whether medication is used. Each click selects its button, clears the others in the
 * same group, writes the answer to the shared model and rechecks completion. The card is reported
 * done only when the model holds an answer to both questions. refreshView only repeats that check.
 */
package com.meldalio.logbook.settings.simplifiedsettings.cards

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.settings.simplifiedsettings.SimplifiedSettingsModel

/**
 * setSelectionDone receives whether both questions have an answer in the model.
 */
class TherapyCard(context : Context, val model : SimplifiedSettingsModel, val setSelectionDone : (Boolean) -> Unit) : FrameLayout(context), SimplifiedSettingCard {

    /**
     * This is the insulin group, in which each click leaves exactly one button selected.
     */
    private val buttonPen : View
    private val buttonPump : View
    private val buttonNoInsulin : View

    /**
     * This is the medication group, which sets model.usePills to true or false.
     */
    private val buttonUseMedication : View
    private val buttonNoMedication : View

    init {
        View.inflate(context, R.layout.simplified_settings_insulin_therapy_card, this)
        setBackgroundResource(R.drawable.rect_round_corners_white_7)

        buttonPen = find(R.id.therapy_card_pen)
        buttonPump = find(R.id.therapy_card_pump)
        buttonNoInsulin = find(R.id.therapy_card_no_insulin)

        buttonUseMedication = find(R.id.therapy_card_use_medication)
        buttonNoMedication = find(R.id.therapy_card_no_medication)

        buttonPen.setOnClickListener { view ->
            buttonPen.isSelected = true
            buttonPump.isSelected = false
            buttonNoInsulin.isSelected = false

            model.insulinType = UserPreferences.InsulinType.PEN
            updateSelectionDone()
        }
        buttonPump.setOnClickListener { view ->
            buttonPen.isSelected = false
            buttonPump.isSelected = true
            buttonNoInsulin.isSelected = false

            model.insulinType = UserPreferences.InsulinType.PUMP
            updateSelectionDone()
        }
        buttonNoInsulin.setOnClickListener { view ->
            buttonPen.isSelected = false
            buttonPump.isSelected = false
            buttonNoInsulin.isSelected = true

            model.insulinType = UserPreferences.InsulinType.NO_INSULIN
            updateSelectionDone()
        }
        buttonUseMedication.setOnClickListener { view ->
            buttonUseMedication.isSelected = true
            buttonNoMedication.isSelected = false

            model.usePills = true
            updateSelectionDone()
        }
        buttonNoMedication.setOnClickListener { view ->
            buttonUseMedication.isSelected = false
            buttonNoMedication.isSelected = true

            model.usePills = false
            updateSelectionDone()
        }
    }

    /**
     * Passes true only when usePills and insulinType are both non-null, whoever set them.
     */
    fun updateSelectionDone(){
        setSelectionDone(model.usePills != null && model.insulinType != null)
    }

    override fun getTrackingPointIdentifier(): TrackingUtil.SimplifiedSettingsCardIdentifier {
        return TrackingUtil.SimplifiedSettingsCardIdentifier.diabetestherapy
    }

    override fun getTitle(): String {
        return context.getString(R.string.simplifiedSettingsTherapyTitle)
    }

    /**
     * Within this class, button selection changes only on clicks, so a refresh re-reports
     * completeness from the model and leaves the buttons as they are.
     */
    override fun refreshView() {
        updateSelectionDone()
    }

}
