/*
 * Settings card view that lets the user pick a blood glucose unit and a carbs unit, and writes
 * each choice into the shared view model. Construction injects dependencies, inflates the layout,
 * looks up the child views, then wires the click listeners. Each click updates which buttons show
 * as selected, writes the model, and emits into a replaying flow. isSelectionValid maps that flow
 * to whether the model now holds a glucose unit, a carbs unit and a grams-per-unit value.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class SelectUnitsCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel,
) : FrameLayout(context), SimplifiedSettingsCard {

    private val glucoseTitle: TextView
    private val description: TextView
    private val buttonMgDl: View
    private val buttonMmol: View
    private val buttonCarbUnit1: TextView
    private val buttonCarbUnit2: TextView
    private val buttonCarbUnit3: TextView

    @Inject
    internal lateinit var carbsMeasurementStore: CarbsMeasurementStore

    @Inject
    internal lateinit var carbsFormatter: CarbsFormatter


    /**
     * Replay of 1 lets a collector that subscribes after a click still get the latest change, and
     * the extra buffer lets tryEmit succeed from click listeners without suspending. Nothing is
     * emitted until the first click, so isSelectionValid yields no value before then.
     */
    private val selectionChangeFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 64,
    )

    // View id of the currently selected carbs unit button, or -1 if none is selected
    private var lastCarbsUnitSelectedUnit = -1

    override val view: SelectUnitsCard = this

    override val title: String
        get() = context.getString(StringResources.string.simplifiedSettingsUnitsTitle)

    override val type: SimplifiedSettingsCardType
        get() = SimplifiedSettingsCardType.UNITS

    override val backgroundColorResId = SimplifiedSettingsResources.color.simplified_settings_background_units

    /**
     * Injection must come first because the carbs loop below reads the lateinit store and
     * formatter, which throw if read before they are set.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    SimplifiedSettingsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as SimplifiedSettingsInjector
            ).inject(this)

        inflate(context, SimplifiedSettingsResources.layout.simplified_settings_card_units, this)

        glucoseTitle = findViewById(SimplifiedSettingsResources.id.units_cards_glucose_title)
        description = findViewById(SimplifiedSettingsResources.id.units_cards_description)
        buttonMgDl = findViewById(SimplifiedSettingsResources.id.units_cards_mgdl)
        buttonMmol = findViewById(SimplifiedSettingsResources.id.units_cards_mmol)
        buttonCarbUnit1 = findViewById(SimplifiedSettingsResources.id.units_cards_carbs_unit1)
        buttonCarbUnit2 = findViewById(SimplifiedSettingsResources.id.units_cards_carbs_unit2)
        buttonCarbUnit3 = findViewById(SimplifiedSettingsResources.id.units_cards_carbs_unit3)
        setBackgroundResource(SimplifiedSettingsResources.drawable.simplified_settings_card)

        description.visibility = if (model.showUnitsCardDescription) {
            VISIBLE
        } else {
            GONE
        }

        glucoseTitle.text = model.selectUnitsCardGlucoseTitle

        // The glucose buttons are toggled by hand so that after either click exactly one of the
        // two shows as selected.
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

        // Only the first three available units get a button: for index 3 or above the when yields
        // null and that unit is skipped. Buttons are made visible only here, so with two units the
        // third keeps whatever visibility the layout gives it.
        carbsMeasurementStore
            .availableTherapyDisplayUnits
            .forEachIndexed { index, carbsUnit ->
                val carbsButton = when (index) {
                    0 -> buttonCarbUnit1
                    1 -> buttonCarbUnit2
                    2 -> buttonCarbUnit3
                    else -> null
                }

                carbsButton?.apply {
                    visibility = VISIBLE
                    text = carbsFormatter.formatUnit(carbsUnit)
                    setOnClickListener { view ->
                        if (lastCarbsUnitSelectedUnit != -1) {
                            this@SelectUnitsCard.findViewById<View>(lastCarbsUnitSelectedUnit).isSelected = false
                        }

                        view.isSelected = true
                        lastCarbsUnitSelectedUnit = view.id

                        // Both carbs fields come from the same unit, so the validity check sees a
                        // matching pair.
                        model.carbsUnit = carbsUnit
                        model.carbsGramPerUnit = carbsUnit.gramsPerUnit
                        onSelectionChanged()
                    }
                }
            }
    }

    private fun onSelectionChanged() {
        // Non-suspending emit, so it can be called directly from click listeners.
        selectionChangeFlow.tryEmit(Unit)
    }

    /**
     * The emitted value is always Unit, and each emission re-reads the model, so the result
     * reflects the model at the moment of emission.
     */
    override val isSelectionValid: Flow<Boolean> = selectionChangeFlow.map {
        model.glucoseConcentrationUnit != null &&
            model.carbsUnit != null &&
            model.carbsGramPerUnit != null
    }

    override fun onModelInvalidated() {
        // Ignore
    }
}
