/*
 * Builds a settings card where the user picks a glucose unit and a carbs unit, and writes each
 * choice into the shared view model. Each click handler updates the buttons' selected state,
 * writes to the model and then pings a replaying shared flow. isSelectionValid turns each ping
 * into a check of whether the model now holds a glucose unit, a carbs unit and grams per unit.
 * Injection must finish in init before the carbs buttons are built, because that step reads the
 * injected store and formatter.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

internal class SelectUnitsCard(context: Context, private val model: SimplifiedSettingsViewModel) :
    FrameLayout(context), SimplifiedSettingsCard {

    @Inject
    internal lateinit var carbsFormatter: CarbsFormatter

    @Inject
    internal lateinit var carbsMeasurementStore: CarbsMeasurementStore

    /**
     * replay = 1 lets a collector that subscribes after a click still get the latest signal, and
     * the extra buffer lets tryEmit succeed from click handlers while collectors lag.
     */
    private val selectionChangeFlow = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 64)

    /**
     * View id of the highlighted carbs button, or -1 before any carbs unit is picked.
     */
    private var lastCarbsUnitSelectedUnit: Int = -1

    /**
     * Nothing is emitted until the first click; after that each click re-checks the model, so
     * picking mmol before any carbs unit yields false.
     */
    override val isSelectionValid: Flow<Boolean> = selectionChangeFlow.map {
        model.glucoseConcentrationUnit != null &&
            model.carbsUnit != null &&
            model.carbsGramPerUnit != null
    }

    override val backgroundColorResId: Int = R.color.simplified_settings_background_units

    override val view: SelectUnitsCard = this

    private val glucoseTitle: TextView
    private val description: TextView
    private val buttonMgDl: View
    private val buttonMmol: View
    private val buttonCarbUnit1: TextView
    private val buttonCarbUnit2: TextView
    private val buttonCarbUnit3: TextView

    /**
     * Injection runs first; reading the lateinit fields before it would throw.
     */
    init {
        // Resolve the feature injector registered under the default id
        (Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SimplifiedSettingsInjector).inject(this)
        // The layout is inflated into this FrameLayout, and every findViewById below depends on
        // it; each !! throws if an id is absent.
        inflate(context, R.layout.simplified_settings_card_units, this)

        glucoseTitle = findViewById(R.id.units_cards_glucose_title)!!
        description = findViewById(R.id.units_cards_description)!!
        buttonMgDl = findViewById(R.id.units_cards_mgdl)!!
        buttonMmol = findViewById(R.id.units_cards_mmol)!!
        buttonCarbUnit1 = findViewById(R.id.units_cards_carbs_unit1)!!
        buttonCarbUnit2 = findViewById(R.id.units_cards_carbs_unit2)!!
        buttonCarbUnit3 = findViewById(R.id.units_cards_carbs_unit3)!!

        setBackgroundResource(R.drawable.simplified_settings_card)

        // Description visibility and title are read from the model once here and are not refreshed
        // later.
        description.visibility = if (model.showUnitsCardDescription) VISIBLE else GONE
        glucoseTitle.text = model.selectUnitsCardGlucoseTitle

        // The two glucose buttons act as a pair: each click selects itself and deselects the
        // other.
        buttonMgDl.setOnClickListener {
            buttonMgDl.isSelected = true
            buttonMmol.isSelected = false
            model.onBloodGlucoseUnitChanged(GlucoseConcentrationUnit.MG_DL)
            onSelectionChanged()
        }

        buttonMmol.setOnClickListener {
            buttonMgDl.isSelected = false
            buttonMmol.isSelected = true
            model.onBloodGlucoseUnitChanged(GlucoseConcentrationUnit.MMOL_L)
            onSelectionChanged()
        }

        // Up to three carbs unit buttons, one per available display unit
        carbsMeasurementStore.availableTherapyDisplayUnits.forEachIndexed { index, unit ->
            val button = when (index) {
                0 -> buttonCarbUnit1
                1 -> buttonCarbUnit2
                2 -> buttonCarbUnit3
                else -> null
            }

            if (button != null) {
                button.visibility = VISIBLE
                button.text = carbsFormatter.formatUnit(unit)
                button.setOnClickListener {
                    // Clears the previous highlight by its stored id; clicking the same button
                    // again clears it and then selects it again.
                    lastCarbsUnitSelectedUnit.takeIf { it != -1 }?.let {
                        findViewById<View>(it)!!.isSelected = false
                    }
                    button.isSelected = true
                    lastCarbsUnitSelectedUnit = button.id
                    model.carbsUnit = unit
                    // Grams per unit is copied from the chosen unit, so both carbs fields checked
                    // by isSelectionValid are set together.
                    model.carbsGramPerUnit = unit.gramsPerUnit
                    onSelectionChanged()
                }
            }
        }
    }

    private fun onSelectionChanged() {
        // Only signals a change; isSelectionValid reads current values from the model, not from
        // the emitted Unit.
        selectionChangeFlow.tryEmit(Unit)
    }

    override val title: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.simplifiedSettingsUnitsTitle)

    /**
     * Intentionally empty, so the card keeps showing its earlier state when the model is
     * invalidated.
     */
    override fun onModelInvalidated() {
    }

    override val type: SimplifiedSettingsCardType
        get() = SimplifiedSettingsCardType.UNITS

}
