/*
 * Presents a settings card where the user picks a blood glucose unit and a carb unit. Each pick is
 * written into the shared SimplifiedSettingsModel, and then setSelectionDone reports whether the
 * model holds all three required values. The carb buttons are filled from the region's carb ratio
 * list, and their selection is tracked by view id so the previous choice can be cleared.
 */
package com.meldalio.logbook.settings.simplifiedsettings.cards

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meldalio.android.domain.user.UserPreferences.BloodGlucoseUnit
import com.meldalio.android.util.tracking.TrackingUtil.SimplifiedSettingsCardIdentifier
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.settings.helper.CarbRatioHelper
import com.meldalio.logbook.settings.simplifiedsettings.SimplifiedSettingsModel
import javax.inject.Inject

class UnitsCard : FrameLayout, SimplifiedSettingCard {

    val model: SimplifiedSettingsModel
    val setSelectionDone: (Boolean) -> Unit
    private val buttonMgDl: View
    private val buttonMmol: View
    private val buttonCarbUnit1: TextView
    private val buttonCarbUnit2: TextView
    private val buttonCarbUnit3: TextView

    /**
     * View id of the currently selected carb button, or -1 before any carb button is tapped; the
     * click handler uses it to clear the old selection.
     */
    private var lastCarbsUnitSelectedUnit = -1

    @Inject
    internal lateinit var carbRatioHelper: CarbRatioHelper

    override val trackingPointIdentifier: SimplifiedSettingsCardIdentifier
        get() = SimplifiedSettingsCardIdentifier.units

    override val title: String
        get() = context.getString(R.string.simplifiedSettingsUnitsTitle)

    constructor(
        context: Context,
        model: SimplifiedSettingsModel,
        setSelectionDone: (Boolean) -> Unit
    ) : super(context) {
        this.model = model
        this.setSelectionDone = setSelectionDone

        // Injection must run before carbRatioHelper is read below, or the lateinit property would
        // throw.
        Injector.carbsComponent.inject(this)

        // The layout is inflated into this view first, so the find calls after it can locate its
        // children.
        inflate(context, R.layout.simplified_settings_units_card, this)
        buttonMgDl = find(R.id.units_cards_mgdl)
        buttonMmol = find(R.id.units_cards_mmol)
        buttonCarbUnit1 = find(R.id.units_cards_carbs_unit1)
        buttonCarbUnit2 = find(R.id.units_cards_carbs_unit2)
        buttonCarbUnit3 = find(R.id.units_cards_carbs_unit3)

        setBackgroundResource(R.drawable.rect_round_corners_white_7)

        // The two glucose buttons behave as a pair: a click on either one selects it and clears
        // the other.
        buttonMgDl.setOnClickListener {
            buttonMgDl.isSelected = true
            buttonMmol.isSelected = false

            model.bloodGlucoseUnit = BloodGlucoseUnit.MGDL
            updateSelectionDone()
        }

        buttonMmol.setOnClickListener {
            buttonMgDl.isSelected = false
            buttonMmol.isSelected = true

            model.bloodGlucoseUnit = BloodGlucoseUnit.MMOL_L
            updateSelectionDone()
        }

        val units = carbRatioHelper.carbRatiosForRegion

        for (i in units.indices) {
            // Only the first three carb units have a button
            val unitButton = when (i) {
                0 -> buttonCarbUnit1
                1 -> buttonCarbUnit2
                2 -> buttonCarbUnit3
                else -> null
            }

            if (unitButton != null) {
                unitButton.visibility = View.VISIBLE
                unitButton.text = units[i].unit
                // The handler captures the index i of the list entry whose button was tapped. It
                // copies that entry's id and default grams per unit into the model.
                unitButton.setOnClickListener { v ->
                    if (lastCarbsUnitSelectedUnit != -1) {
                        // For example, tapping unit1 and then unit2 stores unit1's id, so the
                        // second tap clears unit1 before selecting unit2.
                        findViewById<View>(lastCarbsUnitSelectedUnit).isSelected = false
                    }

                    v.isSelected = true
                    lastCarbsUnitSelectedUnit = v.id
                    model.carbsUnitId = units[i].id
                    model.carbsGramPerUnit = units[i].defaultGramsPerUnit
                    updateSelectionDone()
                }
            }
        }
    }

    /**
     * The result is true only when the glucose unit, carb unit id and grams per unit are all
     * non-null; after a glucose pick alone it is false.
     */
    fun updateSelectionDone() {
        setSelectionDone(
            model.bloodGlucoseUnit != null && model.carbsUnitId != null &&
                model.carbsGramPerUnit != null
        )
    }

    /**
     * This only resends completeness based on the model and leaves the buttons' selected states as
     * they are.
     */
    override fun refreshView() {
        updateSelectionDone()
    }
}
