/*
 * A settings card that lets the user pick blood-glucose meters or an explicit "none" option and
 * writes the picks into the view model's meters collection. On construction it injects its
 * dependencies, inflates the layout, hides meter buttons whose feature is disabled and wires click
 * listeners. Each click toggles a button, updates the model, then emits on a shared flow that
 * recomputes isSelectionValid from the buttons' current selected states. Selecting a meter clears
 * "none", and selecting "none" clears every meter.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsR

internal class SelectBgMetersCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel
) : LinearLayout(context), SimplifiedSettingsCard {

    @Inject
    internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject
    internal lateinit var simplifiedSettingsMeterDefinition: SimplifiedSettingsMeterDefinition

    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.BG_METER

    override val title: String = context.getString(R.string.simplified_settings_meters_title)

    override val backgroundColorResId: Int =
        SimplifiedSettingsR.color.simplified_settings_background_glucose_meter

    override val view = this

    /**
     * With replay = 1, a collector that subscribes after a click still gets the latest change, and
     * the extra buffer lets tryEmit succeed without suspending. Nothing is emitted until the first
     * click, so isSelectionValid yields no value before then.
     */
    private val selectionChangeFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 64
    )

    // Valid as soon as any meter or the "none" option is selected
    override val isSelectionValid: Flow<Boolean> = selectionChangeFlow.map {
        simplifiedSettingsMeterDefinition.meterDefinition.any {
            findViewById<View>(it.viewId)!!.isSelected
        } || findViewById<View>(SimplifiedSettingsR.id.simplified_settings_meter_none_button)!!.isSelected
    }

    private val noneButton: View

    /**
     * Injection has to run before the loop below, which reads the lateinit fields.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SimplifiedSettingsInjector).inject(this)
        // Inflating into this card must precede every findViewById call, which would otherwise
        // return null and fail on !!.
        View.inflate(context, SimplifiedSettingsR.layout.simplified_settings_card_glucose_meter, this)

        setBackgroundResource(SimplifiedSettingsR.drawable.simplified_settings_card)

        simplifiedSettingsMeterDefinition.meterDefinition.forEach {
            val meterButton = findViewById<View>(it.viewId)!!
            meterButton.setOnClickListener { button -> onMeterButtonClick(button) }
            meterButton.visibility = if (enabledFeatureProvider.isFeatureEnabled(
                    it.deviceModel.enabledFeature
                )
            ) View.VISIBLE else View.GONE
        }

        // updateModelData reads noneButton, which is safe because it is only called from click
        // handlers that exist after init finishes.
        noneButton = findViewById(SimplifiedSettingsR.id.simplified_settings_meter_none_button)!!
        noneButton.setOnClickListener { onNoneButtonClick() }
    }

    private fun onMeterButtonClick(button: View) {
        button.isSelected = !button.isSelected

        // single throws if no definition, or more than one, matches the clicked button's id.
        val meterDefinition =
            simplifiedSettingsMeterDefinition.meterDefinition.single { it.viewId == button.id }
        updateModelData(button.isSelected, meterDefinition.plistId)
        onSelectionChanged()
    }

    private fun onNoneButtonClick() {
        noneButton.isSelected = !noneButton.isSelected

        // Turning "none" off leaves the meters unselected, so the next emission is false.
        if (noneButton.isSelected) {
            simplifiedSettingsMeterDefinition.meterDefinition.forEach {
                findViewById<View>(it.viewId)!!.isSelected = false
                updateModelData(false, it.plistId)
            }
        }
        onSelectionChanged()
    }

    override fun onModelInvalidated() {
        // nothing to update
    }

    private fun onSelectionChanged() {
        selectionChangeFlow.tryEmit(Unit)
    }

    /**
     * For example, tapping an unselected meter while "none" is on turns "none" off and adds that
     * meter's plistId. A null plistId fails here only when selecting.
     */
    private fun updateModelData(isSelected: Boolean, meterId: String?) {
        if (isSelected) {
            noneButton.isSelected = false
            model.meters.add(meterId!!)
        } else {
            model.meters.remove(meterId)
        }
    }
}
